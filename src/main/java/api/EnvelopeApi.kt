/*
 * Declares the envelope fetch and refresh calls. Each sends a publisher id, repeated identifier
 * type and value query pairs, a consent type and value, and an Origin header.
 */
package api

import com.selmemex.ats.model.EnvelopeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EnvelopeApi {
    /**
     * Retrofit adds repeated names such as it and iv to the query in parameter order, so each type
     * must stay next to its value; a null argument leaves out only that one query entry.
     */
    @GET("identity/v2/envelope?")
    suspend fun getEnvelope(@Query("pid") publisherID: Int?,
                    @Query("it") identifierType1: Int?,
                    @Query("iv") hashedID1: String?,
                    @Query("it") identifierType2: Int?,
                    @Query("iv") hashedID2: String?,
                    @Query("it") identifierType3: Int?,
                    @Query("iv") hashedID3: String?,
                    @Query("it") identifierType4: Int?,
                    @Query("iv") customId: String?,
                    @Query("ct") consentType: Int?,
                    @Query("cv") consentValue: String?,
                    @Header("Origin") origin: String?): Response<EnvelopeResponse>

    /**
     * Uses the same layout as getEnvelope, but with two envelope type and value pairs instead of
     * four identifier pairs.
     */
    @GET("identity/v2/envelope/refresh?")
    suspend fun refreshEnvelope(@Query("pid") publisherID: Int?,
                    @Query("it") envelopeType1: Int?,
                    @Query("iv") lrEnvelope: String?,
                    @Query("it") envelopeType2: Int?,
                    @Query("iv") fbEnvelope: String?,
                    @Query("ct") consentType: Int?,
                    @Query("cv") consentValue: String?,
                    @Header("Origin") origin: String?): Response<EnvelopeResponse>
}
