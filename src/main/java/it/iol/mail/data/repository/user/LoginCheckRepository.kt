package it.iol.mail.data.repository.user

import it.iol.mail.data.Result
import it.iol.mail.models.LoginCheckResponse
import retrofit2.Response

interface LoginCheckRepository {
    /**
     * ticket is the only nullable argument. On success, the Response body may still be null.
     */
    suspend fun getLoginCheck(
        type: Int,
        loginId: String,
        password: String,
        timestamp: Long,
        digest: String,
        ticket: Int?,
        service_id: String,
        cause: String,
        euconsent: String,
    ): Result<Response<LoginCheckResponse>>
}
