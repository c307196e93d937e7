/*
 * Declares the two form-encoded POST calls of the login flow. Both post login id, password,
 * timestamp and digest to a caller-given path below the factory's base URL. check returns a
 * NetworkResponse carrying either LoginCheckResponse or ErrorResponse. createSession returns the
 * raw Retrofit Response so the caller reads status, headers and body itself.
 */
package it.telberio.mail.services.data.rest.login

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Path
import retrofit2.http.POST
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.login.model.ErrorResponse
import it.telberio.mail.services.data.rest.login.model.LoginCheckResponse
import it.telberio.mail.services.data.rest.login.model.LoginCheckServiceIdRequestParam
import it.telberio.mail.services.data.rest.login.model.LoginCheckTimeStamp
import okhttp3.ResponseBody
import retrofit2.Response

interface LoginService {

    @FormUrlEncoded
    @POST("{path}")
    suspend fun check(
        @Path("path", encoded = true) path: String,
        @Field("loginid") loginId: String,
        @Field("password") password: String,
        @Field("timestamp") timestamp: LoginCheckTimeStamp = LoginCheckTimeStamp(),
        @Field("digest") digest: String,
        @Field("ticket") ticket: Int = 1,
        @Field("service_id") serviceId: LoginCheckServiceIdRequestParam,
        @Field("version") version: Int = 3
    ): NetworkResponse<LoginCheckResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("{path}")
    suspend fun createSession(
        @Path("path", encoded = true) path: String,
        @Field("loginid") loginId: String,
        @Field("password") password: String,
        @Field("timestamp") timestamp: LoginCheckTimeStamp = LoginCheckTimeStamp(),
        @Field("digest") digest: String,
        @Field("ticket") ticket: Int = 2,
        @Field("service_id") serviceId: String = "mailapp",
        @Field("version") version: Int = 3
    ): Response<ResponseBody>
}
