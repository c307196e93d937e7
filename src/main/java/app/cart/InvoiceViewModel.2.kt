package app.cart

import androidx.lifecycle.MutableLiveData
import app.cart.usecase.GetInvoiceDataUseCase
import app.cart.usecase.UpdateInvoiceDataUseCase
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

/**
 * Holds invoice state for subclasses. updateResult is set by updateInvoiceDataSuspend, first to
 * Loading and then to Success or Error.
 */
abstract class InvoiceViewModel(
    val useCase: GetInvoiceDataUseCase,
    val paymentUseCase: UpdateInvoiceDataUseCase
) : BaseViewModel() {

    val updateResult: SingleLiveEvent<Resource<UpdateInvoiceDataResult>> = SingleLiveEvent()

    val invoiceDataResult: SingleLiveEvent<Resource<InvoiceData>> = SingleLiveEvent()
    val companyInvoiceData = MutableLiveData<InvoiceData.CompanyInvoiceData>()
    val privateInvoiceData = MutableLiveData<InvoiceData.PrivateInvoiceData>()

}
