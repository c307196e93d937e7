/*
 * Retrofit form POST to api.php that fetches account info. cmd and env have defaults, so callers
 * pass only the username, domain and token.
 */
package it.telberio.mpa.rest

import it.telberio.mpa.model.GetAccountIdResponse
import it.telberio.mpa.model.GetAccountIdTok
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountInfoService {

  @FormUrlEncoded
  @POST("api.php")
  suspend fun fetchAccountInfo(
    @Field("cmd") cmd: String = "get_accountId",
    @Field("env") env: String = "libero",
    @Field("username") username: String,
    @Field("domain") domain: String,
    @Field("tok") tok: GetAccountIdTok
  ): GetAccountIdResponse

}
