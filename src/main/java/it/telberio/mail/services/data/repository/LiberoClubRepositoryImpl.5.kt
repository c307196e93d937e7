package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubComune
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import javax.inject.Inject

/**
 * Implementation of [LiberoClubRepository] backed by two Club API connections:
 * - Club V1 API: catalogue products by association and comuni
 * - Club V2 API: catalogue evidence and individual product details
 */
@LibraryScoped
internal class LiberoClubRepositoryImpl @Inject constructor(
    /**
     * Club V1 service.
     */
    private val liberoClubService: LiberoClubService,

    /**
     * Configuration for Club V1 service operations, including the API path list.
     */
    private val liberoClubConfig: LiberoClubConfig,

    /**
     * Club V2 service.
     */
    private val liberoClubV2Service: LiberoClubV2Service,

    /**
     * Configuration for Club V2 service operations, including the API V2 path list.
     */
    private val liberoClubV2Config: LiberoClubV2Config,
) : BaseRepository(), LiberoClubRepository {

    // ============================================
    // CLUB V2 EVIDENCE & PRODUCT OPERATIONS
    // ============================================

    /**
     * Retrieves the catalogue evidence brands from the Club V2 API using the user's auth token.
     *
     * @return List<CatalogueEvidenceBrand> mapped from the evidence response
     */
    override suspend fun getCatalogueEvidence(): List<CatalogueEvidenceBrand> = handleResponseWithRetry {
        // The path and the auth token are both read inside the block, so each run of the block
        // uses the current config value and a freshly fetched token rather than ones captured
        // before the first attempt.
        val evidence = liberoClubV2Config.apiV2PathList.evidence
        liberoClubV2Service.getCatalogueEvidence(
            evidence = evidence,
            authToken = getAuthToken(),
        )
    }.map { it.toDomain() }

    /**
     * Retrieves the catalogue evidence brands from the Club V2 API without an auth token.
     */
    override suspend fun getCatalogueEvidenceAnonymous(): List<CatalogueEvidenceBrand> =
        handleResponseWithRetry {
            // This variant uses its own evidenceAnonymous path and sends no auth token, so no
            // token is fetched here.
            val evidenceAnonymous = liberoClubV2Config.apiV2PathList.evidenceAnonymous
            liberoClubV2Service.getCatalogueEvidenceAnonymous(
                evidence = evidenceAnonymous,
            )
        }.map { it.toDomain() }

    /**
     * Retrieves a single catalogue product from the Club V2 API.
     *
     * @param productId Identifier of the product to retrieve
     * @return CatalogueProduct mapped from the product response
     */
    override suspend fun getCatalogueProduct(productId: Int) =
        handleResponseWithRetry {
            val catalogueProduct = liberoClubV2Config.apiV2PathList.catalogueProduct
            liberoClubV2Service.getCatalogueProduct(
                product = catalogueProduct,
                productId = productId,
                authToken = getAuthToken(),
            )
        }.toDomain()

    // ============================================
    // CLUB V1 CATALOGUE & ASSOCIATION OPERATIONS
    // ============================================

    /**
     * Retrieves the catalogue products of a specific association from the Club V1 API.
     *
     * @param associationId Identifier of the association to filter products by
     * @return List<LegacyCatalogueProduct> mapped from the association response
     */
    override suspend fun getCatalogueProductsByAssociation(associationId: Int) =
        handleResponseWithRetry {
            // The V1 path comes from liberoClubConfig, not the V2 config, while the token is still
            // fetched inside the block as in the V2 calls.
            val catalogueAssociation = liberoClubConfig.apiPathList.catalogueAssociation
            liberoClubService.catalogueProductsByAssociation(
                associationPath = catalogueAssociation,
                associationId = associationId,
                authToken = getAuthToken(),
            )
        }.map {
            // Each response item is converted on its own; an empty response yields an empty list.
            it.toDomain()
        }

    // ============================================
    // CLUB V1 COMUNI OPERATIONS
    // ============================================

    override suspend fun getComuni(filter: String): List<ClubComune> {
        return handleResponseWithRetry {
            // The filter string is forwarded unchanged; no trimming or empty check is done before
            // the request.
            val getComuni = liberoClubConfig.apiPathList.getComuni
            liberoClubService.getComuni(
                getComunisPath = getComuni,
                filter = filter,
                authToken = getAuthToken()
            )
        }.map {
            it.toDomain()
        }
    }
}
