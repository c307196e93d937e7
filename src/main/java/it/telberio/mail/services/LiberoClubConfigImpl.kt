/*
 * Supplies the club API's base URLs and relative paths. DataModule builds LiberoClubService and
 * LiberoClubV2Service on a config's baseUrl, and LiberoClubRepositoryImpl receives both configs
 * with their path lists.
 */
package it.telberio.mail.services

import it.telberio.mail.services.data.rest.club.ApiPathList
import it.telberio.mail.services.data.rest.club.ApiV2PathList
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config

/**
 * The club API the library calls: the local stand-in on this machine (port 3001), like the other
 * endpoints in EndPoint.
 */
class LiberoClubConfigImpl : LiberoClubConfig {
    /**
     * Retrofit requires a base URL that ends in "/". The paths below have no leading slash, so
     * "order" resolves under this club/ prefix and not at the host root.
     */
    override val baseUrl: String = "http://localhost:3001/club/"
    override val apiPathList: ApiPathList = ApiPathList(
        addOrder = "order",
        addProduct = "cart",
        catalogue = "catalogue",
        catalogueAssociation = "catalogue/association",
        catalogueCategoriesLevel = "catalogue/categories",
        checkPayment = "payment",
        evidence = "evidence",
        getAddresses = "addresses",
        getComuni = "comuni",
        getProvince = "province",
        liberoStandard = "standard",
        loginCheck = "logincheck",
        productSlider = "slider/products",
        slider = "slider",
        transactionStatus = "transaction",
    )
}

/**
 * The version 2 club API, on the same local stand-in.
 */
class LiberoClubV2ConfigImpl : LiberoClubV2Config {
    /**
     * This is the version 1 base with v2/ appended. The names catalogueAssociation and evidence
     * appear in both lists with the same text, but they reach different resources.
     */
    override val baseUrl: String = "http://localhost:3001/club/v2/"
    override val apiV2PathList: ApiV2PathList = ApiV2PathList(
        brand = "brand",
        brandAnonymous = "brand/anonymous",
        catalogueAssociation = "catalogue/association",
        catalogueBrand = "catalogue/brand",
        catalogueProduct = "catalogue/product",
        evidence = "evidence",
        evidenceAnonymous = "evidence/anonymous",
        loginMobile = "login/mobile",
    )
}
