/*
 * Declares the club API endpoints as Retrofit suspend functions. Each call returns a
 * NetworkResponse holding either the decoded body or an ApiClubErrorDTO. The caller supplies the
 * route in apiPath, which is inserted unencoded so it may contain slashes. Most calls send an
 * X-CACHE-TTL header that defaults to 3600. Authenticated calls add an x-auth-token header, while
 * login and the anonymous calls omit it.
 */
package it.telberio.mail.services.data.rest.club

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.club.model.AddIolWT
import it.telberio.mail.services.data.rest.club.model.ApiClubErrorDTO
import it.telberio.mail.services.data.rest.club.model.BrandCategoriesFirstLevelResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueAssociationResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueEvidenceAnonymousResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueEvidenceBrandResponse
import it.telberio.mail.services.data.rest.club.model.CatalogueProductResponse
import it.telberio.mail.services.data.rest.club.model.ClubBrandResponse
import it.telberio.mail.services.data.rest.club.model.ClubLoginMobileResponse
import it.telberio.mail.services.data.rest.club.model.ClubTypeTC
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiberoClubV2Service {
    /**
     * Posts the AddIolWT body to the caller's path without an x-auth-token header and decodes
     * ClubLoginMobileResponse on success.
     */
    @POST("{apiPath}")
    suspend fun loginMobile(
        @Path("apiPath", encoded = true) apiPath: String,
        @Body iolwt: AddIolWT
    ): NetworkResponse<ClubLoginMobileResponse, ApiClubErrorDTO>

    /**
     * Brand list without a token header. tc defaults to STANDARD and, being non-null, is always
     * sent as a query value.
     */
    @GET("{apiPath}")
    suspend fun getBrandAnonymous(
        @Path("apiPath", encoded = true) apiPath: String,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @Query("tc") tc: ClubTypeTC = ClubTypeTC.STANDARD
    ): NetworkResponse<List<ClubBrandResponse>, ApiClubErrorDTO>

    /**
     * The token has no default and comes after cacheTtl, so keeping the default TTL requires named
     * arguments.
     */
    @GET("{apiPath}")
    suspend fun getBrand(
        @Path("apiPath", encoded = true) apiPath: String,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @retrofit2.http.Header("x-auth-token") xAuthToken: String,
        @Query("tc") tc: ClubTypeTC = ClubTypeTC.STANDARD
    ): NetworkResponse<List<ClubBrandResponse>, ApiClubErrorDTO>

    /**
     * Builds apiPath/idBrand/categories. Left at its default, idBrand is still written into the
     * path as -1 rather than dropped.
     */
    @retrofit2.http.GET("{apiPath}/{idBrand}/categories")
    suspend fun getBrandCategoriesFirstLevel(
        @Path("apiPath", encoded = true) apiPath: String,
        @Path("idBrand", encoded = true) idBrand: Int = -1,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @retrofit2.http.Header("x-auth-token") xAuthToken: String,
        @Query("tc") tc: ClubTypeTC = ClubTypeTC.STANDARD,
    ): NetworkResponse<List<BrandCategoriesFirstLevelResponse>, ApiClubErrorDTO>

    /**
     * Appends idCategory after the brand's categories segment and reuses the first-level response
     * type. Both ids default to -1 and go into the path as they are.
     */
    @retrofit2.http.GET("{apiPath}/{idBrand}/categories/{idCategory}")
    suspend fun getBrandCategoriesSecondLevel(
        @Path("apiPath", encoded = true) apiPath: String,
        @Path("idBrand", encoded = true) idBrand: Int = -1,
        @Path("idCategory", encoded = true) idCategory: Int = -1,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @retrofit2.http.Header("x-auth-token") xAuthToken: String,
        @Query("tc") tc: ClubTypeTC = ClubTypeTC.STANDARD,
    ): NetworkResponse<List<BrandCategoriesFirstLevelResponse>, ApiClubErrorDTO>

    /**
     * Fetches associations for the id appended to apiPath. Unlike the brand calls, it sends no tc
     * parameter.
     */
    @retrofit2.http.GET("{apiPath}/{id}")
    suspend fun getCatalogueAssociation(
        @Path("apiPath", encoded = true) apiPath: String,
        @Path("id", encoded = true) id: Int = -1,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @retrofit2.http.Header("x-auth-token") xAuthToken: String
    ): NetworkResponse<List<CatalogueAssociationResponse>, ApiClubErrorDTO>

    /**
     * Retrofit drops only null query values, so each filter left at -1 is still sent. For example,
     * with no price bounds the request carries min_price=-1 and max_price=-1. searchWord and tags
     * have no default and must always be given.
     */
    @GET("{apiPath}/{idBrand}")
    suspend fun getCatalogueBrand(
        @Path("apiPath", encoded = true) apiPath: String,
        @Path("idBrand", encoded = true) idBrand: Int = -1,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @retrofit2.http.Header("x-auth-token") xAuthToken: String,
        @Query("tc") tc: ClubTypeTC = ClubTypeTC.STANDARD,
        @Query("id_category") idCategory: Int = -1,
        @Query("id_subcategory") idSubcategory: Int = -1,
        @Query("max_price") maxPrice: Int = -1,
        @Query("min_price") minPrice: Int = -1,
        @Query("search_word") searchWord: String,
        @Query("tags") tags: String,
    ): NetworkResponse<List<CatalogueEvidenceBrandResponse>, ApiClubErrorDTO>

    /**
     * Takes only the path, TTL and token, with no id or filters, and decodes into the brand
     * catalogue type.
     */
    @GET("{apiPath}")
    suspend fun getCatalogueEvidence(
        @Path("apiPath", encoded = true) apiPath: String,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @retrofit2.http.Header("x-auth-token") xAuthToken: String,
    ): NetworkResponse<List<CatalogueEvidenceBrandResponse>, ApiClubErrorDTO>

    /**
     * id has no default here, and the body is a single CatalogueProductResponse rather than a
     * list.
     */
    @retrofit2.http.GET("{apiPath}/{id}")
    suspend fun getCatalogueProduct(
        @Path("apiPath", encoded = true) apiPath: String,
        @Path("id", encoded = true) id: Int,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L,
        @retrofit2.http.Header("x-auth-token") xAuthToken: String
    ): NetworkResponse<CatalogueProductResponse, ApiClubErrorDTO>

    /**
     * Anonymous counterpart of getCatalogueEvidence: no token header, and the items decode into
     * CatalogueEvidenceAnonymousResponse.
     */
    @GET("{apiPath}")
    suspend fun getCatalogueEvidenceAnonymous(
        @Path("apiPath", encoded = true) apiPath: String,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600L
    ): NetworkResponse<List<CatalogueEvidenceAnonymousResponse>, ApiClubErrorDTO>
}
