/*
 * Reads invoice data from the premium repository and returns it unchanged as a success ApiResult.
 * A repository exception is not caught here, so this method never builds a failure result itself.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class GetInvoiceDataUseCaseImpl(private val premiumRepository: ApiPremiumRepository) :
    RestUseCase<Unit, InvoiceData>(),
    GetInvoiceDataUseCase {

    override suspend fun execute(params: Unit): ApiResult<InvoiceData> {
        val invoiceData = premiumRepository.getInvoiceData()
        return ApiResult.success(invoiceData)
    }
}
