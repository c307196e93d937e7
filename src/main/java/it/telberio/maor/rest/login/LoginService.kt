/*
 * Declares the form-encoded POST that LoginRepositoryImpl calls. The path is inserted unencoded
 * after the client's base URL, and each field is sent as its toString text, so timestamp goes as
 * epoch seconds and serviceId as its raw value.
 */
package it.telberio.maor.rest.login

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginService {
    @FormUrlEncoded
    @POST("{path}")
    suspend fun check(
        @Path(value = "path", encoded = true) path: String,
        @Field("loginid") loginId: String,
        @Field("password") password: String,
        @Field("timestamp") timestamp: LoginCheckTimeStamp = LoginCheckTimeStamp(),
        @Field("digest") digest: String,
        @Field("ticket") ticket: Int,
        @Field("service_id") serviceId: LoginCheckServiceIdRequestParam,
        @Field("euconsent") euconsent: String,
        @Field("version") version: Int = 3,
    ): Response<ResponseBody>
}
