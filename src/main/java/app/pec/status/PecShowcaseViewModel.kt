/*
 * Holds the PEC showcase screen state. refreshShowcaseCoroutine fills the showcase, loading state
 * and account label. addProductCoroutine fills the add-product result and cart details.
 */
package app.pec.status

import androidx.lifecycle.MutableLiveData
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import it.telberio.mpa.tracker.Tracker
import pec.GetPecShowcaseUseCase
import ui.PaymentStringUtils
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PecShowcaseViewModel(
    val catalogueRepository: GetPecShowcaseUseCase,
    val addProductUseCase: AddProductUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker
) : BaseViewModel() {
    val showcaseLiveData = MutableLiveData<ShowcaseConfig>()
    /**
     * Both labels start from the lowercased enum name and pass through
     * PaymentStringUtils.capitalizeFirst. Only the Libero label gets " Mail" appended.
     */
    val liberoLabel = "${PaymentStringUtils.capitalizeFirst(AccountType.LIBERO.name.lowercase())} Mail"
    val virgilioLabel = PaymentStringUtils.capitalizeFirst(AccountType.VIRGILIO.name.lowercase())
    val loadingEvents = SingleLiveEvent<Resource<Unit>>()
    /**
     * This is nullable and stays unset until addProductCoroutine succeeds.
     */
    val cartDetailsLiveData = MutableLiveData<CartDetails?>()
    val addProductEvents = SingleLiveEvent<Resource<CartDetails>>()
    val accountLabelLiveData = MutableLiveData<String>()
}
