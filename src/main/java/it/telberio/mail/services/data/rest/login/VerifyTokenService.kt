/*
 * Declares one form-encoded POST that sends a login id and a LibLogAppCk token to a caller-given
 * path. It returns VerifyTokenResponse on success or ErrorResponse through NetworkResponse.
 */
package it.telberio.mail.services.data.rest.login

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Path
import retrofit2.http.POST
import it.telberio.mail.services.data.cookie.LibLogAppCk
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.login.model.ErrorResponse
import it.telberio.mail.services.data.rest.login.model.VerifyTokenResponse

interface VerifyTokenService {
    @FormUrlEncoded
    @POST("{path}")
    suspend fun verify(
        @Path("path", encoded = true) path: String,
        @Field("loginid") loginId: String,
        @Field("logintoken") loginToken: LibLogAppCk,
        @Field("lookup") lookup: Int = 2,
    ): NetworkResponse<VerifyTokenResponse, ErrorResponse>
}
