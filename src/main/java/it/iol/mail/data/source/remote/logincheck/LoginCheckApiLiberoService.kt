/*
 * Posts a form-encoded login check to a path chosen by the caller and returns the raw Response
 * wrapping the parsed LoginCheckResponse.
 */
package it.iol.mail.data.source.remote.logincheck

import it.iol.mail.models.LoginCheckResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginCheckApiLiberoService {

    /**
     * The path is substituted into the URL on each call. Retrofit leaves a null ticket out of the
     * form, and version defaults to 3.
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
