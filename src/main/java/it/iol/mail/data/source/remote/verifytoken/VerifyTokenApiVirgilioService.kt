package it.iol.mail.data.source.remote.verifytoken

import it.iol.mail.models.VerifyTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Contains method for fetching user data from the verifytoken service
 */
interface VerifyTokenApiVirgilioService {
    /**
     * Posts the login id and login token as form data to the given path.
     *
     * @param path Path of the endpoint, used as already encoded.
     * @param loginId Login id of the account.
     * @param loginToken Token string retrieved during the authentication process.
     * @param lookup Lookup value sent to the service, 2 by default.
     *
     * @return Representation of the JSON response from the verifytoken backend.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun verify(
        @Path(value = "path", encoded = true) path: String,
        @Field("loginid") loginId: String,
        @Field("logintoken") loginToken: String,
        @Field("lookup") lookup: Int = 2,
    ): VerifyTokenResponse
}
