/*
 * Contract for a suspending call taking the invoice data to store and returning the outcome of the
 * update.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult

interface UpdateInvoiceDataUseCase {
    suspend operator fun invoke(params: InvoiceData): ApiResult<UpdateInvoiceDataResult>
}
