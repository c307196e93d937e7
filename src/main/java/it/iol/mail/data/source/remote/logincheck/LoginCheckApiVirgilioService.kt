/*
 * Posts the same form-encoded login check as the Libero service, with an identical parameter list,
 * and returns the raw Response.
 */
package it.iol.mail.data.source.remote.logincheck

import it.iol.mail.models.LoginCheckResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginCheckApiVirgilioService {

    /**
     * Callers pass every field except version, which defaults to 3. Retrofit omits the ticket
     * field when it is null.
     */
    @POST("{path}")
    @FormUrlEncoded
    suspend fun getLoginCheck(
        @Path("path") path: String,
        @Field("loginid") loginid: String,
        @Field("password") password: String,
        @Field("timestamp") timestamp: Long,
        @Field("digest") digest: String,
        @Field("ticket") ticket: Int?,
        @Field("cause") cause: String,
        @Field("service_id") service_id: String,
        @Field("euconsent") euconsent: String,
        @Field("version") version: Int = 3
    ): Response<LoginCheckResponse>

}
