/*
 * Sends the given invoice data to the premium repository and wraps its update result in a success
 * ApiResult. The input is passed on unchanged and is not validated here.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class UpdateInvoiceDataUseCaseImpl(private val premiumRepository: ApiPremiumRepository) :
    RestUseCase<InvoiceData, UpdateInvoiceDataResult>(),
    UpdateInvoiceDataUseCase {

    override suspend fun execute(params: InvoiceData): ApiResult<UpdateInvoiceDataResult> {
        // Whatever result the repository reports, including any outcome it treats as rejected, is
        // still wrapped as success. Only a thrown exception, which is not caught here, skips that.
        val updateInvoiceDataResult = premiumRepository.updateInvoiceData(params)
        return ApiResult.success(updateInvoiceDataResult)
    }
}
