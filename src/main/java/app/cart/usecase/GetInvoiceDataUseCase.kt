/*
 * Contract for a suspending call taking Unit and returning invoice data.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.InvoiceData

interface GetInvoiceDataUseCase {
    suspend operator fun invoke(params: Unit): ApiResult<InvoiceData>
}
