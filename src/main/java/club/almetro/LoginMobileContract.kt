package club.almetro

import it.telberio.mail.services.domain.model.ApiResult

/**
 * Starts the club login with a mobile number.
 */
interface LoginMobileContract {
    suspend operator fun invoke(s: String): ApiResult<String>
}
