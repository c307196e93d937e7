/*
 * Declares a suspending lookup of a biller's name by id, returned as an ApiResult.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult

interface BillerNameUseCase {
    suspend fun getBillerName(billerId: Long): ApiResult<String>
}
