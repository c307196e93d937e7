package it.iol.mail.data.repository.user

import it.iol.mail.data.Result
import it.iol.mail.models.LoginCheckResponse
import pv.a0_2

interface LoginCheckRepository {
    /**
     * ticket is the only nullable argument. On success, both the a0_2 and its payload may be null.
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
    ): Result<a0_2<LoginCheckResponse?>?>
}
