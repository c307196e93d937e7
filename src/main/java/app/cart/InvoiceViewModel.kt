/*
 * Loads the account's invoice data on each getInvoiceData call and publishes Loading, then Success
 * or Error, on invoiceDataResult. On success it also routes the data by kind into
 * companyInvoiceData or privateInvoiceData for subclass forms. sendTypeOf maps a recipient string
 * to a send type.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import app.cart.usecase.GetInvoiceDataUseCase
import app.cart.usecase.UpdateInvoiceDataUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent
import androidx.lifecycle.MutableLiveData

/**
 * Open so subclasses share the invoice loading and its LiveData. updateResult is set by
 * updateInvoiceDataSuspend, first to Loading and then to Success or Error.
 */
open class InvoiceViewModel(
    val useCase: GetInvoiceDataUseCase,
    val paymentUseCase: UpdateInvoiceDataUseCase
) :
    BaseViewModel() {

    val updateResult: SingleLiveEvent<Resource<UpdateInvoiceDataResult>> = SingleLiveEvent()

    val invoiceDataResult = SingleLiveEvent<Resource<InvoiceData>>()
    val companyInvoiceData = MutableLiveData<InvoiceData.CompanyInvoiceData>()
    val privateInvoiceData = MutableLiveData<InvoiceData.PrivateInvoiceData>()

    fun getInvoiceData() {
        viewModelScope.launch {
            Logger2.d("ViewModels - Step Start")
            invoiceDataResult.value = Resource.Loading
            // The use case takes no input, so Unit is passed.
            when (val invoiceDataResponse = useCase.invoke(Unit)) {
                is ApiResult.Success -> {
                    Logger2.d("ViewModels - Step Success: ${invoiceDataResponse.data}")
                    val invoiceData = invoiceDataResponse.data
                    invoiceDataResult.value = Resource.Success(invoiceData)
                    when (invoiceData) {
                        is InvoiceData.CompanyInvoiceData -> companyInvoiceData.value = invoiceData
                        // NoInvoiceData leaves both typed LiveData untouched, so values from an
                        // earlier load remain.
                        InvoiceData.NoInvoiceData -> {}
                        is InvoiceData.PrivateInvoiceData -> privateInvoiceData.value = invoiceData
                    }
                }
                is ApiResult.Error -> {
                    Logger2.i("Unable to getInvoiceData ${invoiceDataResponse.throwable}")
                    Logger2.d("ViewModels - Step Failed: ${invoiceDataResponse.throwable}")
                    // On failure only invoiceDataResult changes; companyInvoiceData and
                    // privateInvoiceData keep their previous values.
                    invoiceDataResult.value = Resource.Error(invoiceDataResponse.throwable)
                }
            }
        }
    }

    /** How the invoice is sent: to an SDI code (seven letters or digits), a PEC address, or not. */
    fun sendTypeOf(recipient: String?): InvoiceData.InvoiceSendType = when {
        // Null, empty or whitespace-only recipients disable sending.
        recipient.isNullOrBlank() -> InvoiceData.InvoiceSendType.DISABLED
        // matches needs the whole string to fit, and the class allows uppercase only. "AB12C34"
        // gives SDI, while "ab12c34", an eight-character code or any email address gives PEC.
        Regex("[A-Z0-9]{7}").matches(recipient) -> InvoiceData.InvoiceSendType.SDI
        else -> InvoiceData.InvoiceSendType.PEC
    }
}
