/*
 * Declares the Retrofit calls that read the Libero Club's static content: footer, showcase
 * (regular and anonymous), search settings and the separate showcase sections. Every call returns
 * a NetworkResponse whose error side is decoded as ApiClubErrorDTO. A failed answer with a
 * readable body therefore arrives as ApiError carrying the club's error.
 */
package it.telberio.mail.services.data.rest.club

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.club.model.ApiClubErrorDTO
import it.telberio.mail.services.data.rest.club.model.GetVetrinaClubAnonResponse
import it.telberio.mail.services.data.rest.club.model.LiberoCLubFooterResponse
import it.telberio.mail.services.data.rest.club.model.LiberoClubVetrinaV3Response
import it.telberio.mail.services.data.rest.club.model.SearchSettingsResponse
import it.telberio.mail.services.data.rest.club.model.ShowcaseCardCategoriesResponse
import it.telberio.mail.services.data.rest.club.model.ShowcaseGiftCardResponse
import it.telberio.mail.services.data.rest.club.model.ShowcaseInspirationResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The static Libero Club configuration. Paths taken as arguments come from
 * LiberoClubConfigEndPoint; the showcase sections have fixed paths under the same base URL.
 * None of these calls carries an auth token.
 */
interface LiberoClubConfigService {

    /**
     * encoded = true sends the given path as it is, so its slashes are not percent-escaped.
     */
    @GET("{path}")
    suspend fun liberoClubFooter(
        @Path(value = "path", encoded = true) path: String
    ): NetworkResponse<List<LiberoCLubFooterResponse>, ApiClubErrorDTO>

    @GET("{path}")
    suspend fun liberoClubVetrina(
        @Path(value = "path", encoded = true) path: String
    ): NetworkResponse<LiberoClubVetrinaV3Response, ApiClubErrorDTO>

    @GET("{path}")
    suspend fun liberoClubVetrinaAnon(
        @Path(value = "path", encoded = true) path: String
    ): NetworkResponse<GetVetrinaClubAnonResponse, ApiClubErrorDTO>

    @GET("{path}")
    suspend fun getSearchSettings(
        @Path(value = "path", encoded = true) path: String
    ): NetworkResponse<List<SearchSettingsResponse>, ApiClubErrorDTO>

    /**
     * Fixed paths have no leading slash, so Retrofit appends them to the base URL's path instead
     * of replacing that path. For this to work, the base URL has to end in a slash.
     */
    @GET("showcase/courses")
    suspend fun getShowcaseCourses(): NetworkResponse<List<ShowcaseCardCategoriesResponse>, ApiClubErrorDTO>

    @GET("showcase/giftcard")
    suspend fun getShowcaseGiftCard(): NetworkResponse<List<ShowcaseGiftCardResponse>, ApiClubErrorDTO>

    @GET("showcase/inspiration")
    suspend fun getShowcaseInspiration(): NetworkResponse<List<ShowcaseInspirationResponse>, ApiClubErrorDTO>

    /**
     * The tab and ticket sections share ShowcaseCardCategoriesResponse with getShowcaseCourses;
     * among the showcase sections, only giftcard and inspiration have their own response types.
     */
    @GET("showcase/tab_tickets")
    suspend fun getShowcaseTabTickets(): NetworkResponse<List<ShowcaseCardCategoriesResponse>, ApiClubErrorDTO>

    @GET("showcase/tab_corsi")
    suspend fun getShowcaseTabCorsi(): NetworkResponse<List<ShowcaseCardCategoriesResponse>, ApiClubErrorDTO>

    @GET("showcase/tab_products")
    suspend fun getShowcaseTabProducts(): NetworkResponse<List<ShowcaseCardCategoriesResponse>, ApiClubErrorDTO>

    @GET("showcase/ticket")
    suspend fun getShowcaseTicket(): NetworkResponse<List<ShowcaseCardCategoriesResponse>, ApiClubErrorDTO>
}
