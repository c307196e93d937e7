package club.almetro

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubLoginCheck

/**
 * Checks the club login of the current account.
 */
interface LoginCheckContract {
    suspend operator fun invoke(unit: Unit): ApiResult<ClubLoginCheck>
}
