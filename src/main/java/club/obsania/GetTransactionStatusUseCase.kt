/*
 * Contract for looking up a transaction's status by its id, returned as an ApiResult.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.TransactionStatus

interface GetTransactionStatusUseCase {
    suspend operator fun invoke(
        transactionId: String,
    ): ApiResult<TransactionStatus>
}
