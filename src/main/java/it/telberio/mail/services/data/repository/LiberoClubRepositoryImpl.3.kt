package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service
import it.telberio.mail.services.data.rest.club.model.BrandCategoriesFirstLevelResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueAssociationResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueEvidenceBrandResponse
import it.telberio.mail.services.data.rest.club.model.ClubBrandResponse
import it.telberio.mail.services.data.rest.club.model.ClubTypeTC
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.model.CatalogueAssociation
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.domain.repository.LiberoClubRepository

// Repository for the club, which fetches brands, brand categories, the cart and catalogue data.
@LibraryScoped
internal class LiberoClubRepositoryImpl(
    private val liberoClubService: LiberoClubService,
    private val liberoClubConfig: LiberoClubConfig,
    private val liberoClubV2Service: LiberoClubV2Service,
    private val liberoClubV2Config: LiberoClubV2Config
) : BaseRepository(), LiberoClubRepository {

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getBrandAnonymous(key: ClubTypeTCKey): List<ClubBrand> = handleResponseWithRetry {
        // Anonymous variant: no auth token is sent, and the call goes to the separate
        // brandAnonymous path rather than the brand path.
        liberoClubV2Service.getBrandAnonymous(
            url = liberoClubV2Config.apiV2PathList.brandAnonymous,
            tc = ClubTypeTC.fromDomain(key)
        )
    }.map(ClubBrandResponse::toDomain)

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getBrandCategoriesFirstLevel(tc: ClubTypeTCKey, idBrand: Int): List<BrandCategoriesLevels> =
        handleResponseWithRetry {
            liberoClubV2Service.getBrandCategoriesFirstLevel(
                url = liberoClubV2Config.apiV2PathList.brand,
                id = idBrand,
                tc = ClubTypeTC.fromDomain(tc),
                token = getAuthToken()
            )
        }.map(BrandCategoriesFirstLevelResponse::toDomain)

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getBrandCategoriesSecondLevel(
        key: ClubTypeTCKey,
        firstLevelId: Int,
        secondLevelId: Int
    ): List<BrandCategoriesLevels> = handleResponseWithRetry {
        // Second-level categories come back in the same response shape as the first level, so both
        // levels map through BrandCategoriesFirstLevelResponse.
        liberoClubV2Service.getBrandCategoriesSecondLevel(
            url = liberoClubV2Config.apiV2PathList.brand,
            token = getAuthToken(),
            tc = ClubTypeTC.fromDomain(key),
            firstLevelId = firstLevelId,
            secondLevelId = secondLevelId
        )
    }.map(BrandCategoriesFirstLevelResponse::toDomain)

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getCart(): GetCartClub = handleResponseWithRetry {
        // This is the only call that uses the v1 service and config; every other method here goes
        // through the V2 pair.
        liberoClubService.getCart(
            url = liberoClubConfig.apiPathList.addProduct,
            token = getAuthToken()
        )
    }.toDomain()

    @Throws(ClubNetworkResponseException::class)
    override suspend fun getCatalogueAssociation(associationId: Int): List<CatalogueAssociation> =
        handleResponseWithRetry {
            liberoClubV2Service.getCatalogueAssociation(
                url = liberoClubV2Config.apiV2PathList.catalogueAssociation,
                associationId = associationId,
                token = getAuthToken()
            )
        }.map(CatalogueAssociationResponse::toDomain)

    /**
     * The parameter-count rule is suppressed because every filter is forwarded as its own argument
     * to the V2 call.
     */
    @Suppress("LongParameterList")
    @Throws(ClubNetworkResponseException::class)
    override suspend fun getCatalogueBrand(
        brandPage: Int,
        key: ClubTypeTCKey,
        sortBy: Int,
        pageSize: Int,
        priceMin: Int,
        priceMax: Int,
        searchText: String,
        languageCode: String
    ): List<CatalogueEvidenceBrand> = handleResponseWithRetry {
        // The conversion to domain models runs on the result of handleResponseWithRetry, outside
        // the block it is given, so a mapping failure does not cause another request.
        liberoClubV2Service.getCatalogueBrand(
            url = liberoClubV2Config.apiV2PathList.catalogueBrand,
            brandPage = brandPage,
            token = getAuthToken(),
            tc = ClubTypeTC.fromDomain(key),
            sortBy = sortBy,
            page = pageSize,
            priceMin = priceMin,
            priceMax = priceMax,
            searchText = searchText,
            languageCode = languageCode
        )
    }.map(CatalogueEvidenceBrandResponse::toDomain)
}
