package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.model.LiberoStandardTC
import it.telberio.mail.services.domain.model.CatalogueCategory
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class LiberoClubRepositoryImpl(
    private val liberoClubService: LiberoClubService,
    private val liberoClubConfig: LiberoClubConfig
) : BaseRepository(), LiberoClubRepository {

    private val authTokenAnon: String

    override suspend fun getCatalogueByBrand(
        brandId: Int?,
        key: LiberoStandardTcKey,
        page: Int?,
        pageSize: Int?,
        minPrice: Float?,
        maxPrice: Float?,
        search: String?
    ): List<LegacyCatalogueProduct> = handleResponseWithRetry {
        // Null arguments are sent as -1, -1.0f or an empty search string, so every query parameter
        // is always present. The anonymous variant below repeats these defaults, so keep the two
        // in sync.
        liberoClubService.catalogueByBrand(
            path = liberoClubConfig.apiPathList.catalogue,
            authToken = authToken,
            brandId = brandId ?: -1,
            stc = LiberoStandardTC.fromDomain(key),
            page = page ?: -1,
            pageSize = pageSize ?: -1,
            minPrice = minPrice ?: -1.0f,
            maxPrice = maxPrice ?: -1.0f,
            search = search ?: ""
        )
    }.map { it.toDomain() }

    // Same query as getCatalogueByBrand, authenticated with the anonymous token.
    override suspend fun getCatalogueByBrandAsAnon(
        brandId: Int?,
        key: LiberoStandardTcKey,
        page: Int?,
        pageSize: Int?,
        minPrice: Float?,
        maxPrice: Float?,
        search: String?
    ): List<LegacyCatalogueProduct> = handleResponseWithRetry {
        // Differs from getCatalogueByBrand only in the token. Any change to the argument defaults
        // must be made in both places.
        liberoClubService.catalogueByBrand(
            path = liberoClubConfig.apiPathList.catalogue,
            authToken = authTokenAnon,
            brandId = brandId ?: -1,
            stc = LiberoStandardTC.fromDomain(key),
            page = page ?: -1,
            pageSize = pageSize ?: -1,
            minPrice = minPrice ?: -1.0f,
            maxPrice = maxPrice ?: -1.0f,
            search = search ?: ""
        )
    }.map { it.toDomain() }

    /**
     * productId is non-nullable, so it is passed through with no sentinel.
     */
    override suspend fun getCatalogueByProduct(productId: Int): LegacyCatalogueProduct =
        handleResponseWithRetry {
            liberoClubService.catalogueByProduct(
                path = liberoClubConfig.apiPathList.catalogue,
                id = productId,
                authToken = authToken
            )
        }.toDomain()

    override suspend fun getCatalogueCategoriesLevel1(
        brandId: Int?,
        tc: LiberoStandardTcKey
    ): List<CatalogueCategory> = handleResponseWithRetry {
        // A null brandId becomes 0 here, not the -1 used by the catalogue calls. The two sentinels
        // are separate, so changing one leaves the other alone.
        liberoClubService.catalogueCategoriesLevel1(
            path = liberoClubConfig.apiPathList.catalogueCategoriesLevel1,
            authToken = authToken,
            brandId = brandId ?: 0,
            stc = LiberoStandardTC.fromDomain(tc)
        )
    }.map { it.toDomain() }

    override suspend fun getCatalogueCategoriesLevel2(
        brandId: Int?,
        categoryId: Int?,
        tc: LiberoStandardTcKey
    ): List<CatalogueCategory> = handleResponseWithRetry {
        // In this one request, brandId defaults to 0 while categoryId defaults to -1.
        liberoClubService.catalogueCategoriesLevel2(
            path = liberoClubConfig.apiPathList.catalogueCategoriesLevel2,
            authToken = authToken,
            brandId = brandId ?: 0,
            categoryId = categoryId ?: -1,
            stc = LiberoStandardTC.fromDomain(tc)
        )
    }.map { it.toDomain() }
}
