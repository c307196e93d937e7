/*
 * Fragment base whose lateinit fields are filled by the library's dependency graph, so subclasses
 * can use the account holder, cookie manager, configuration, validation rules, view model factory
 * and the other services without building them.
 */
package it.telberio.mail.services.fragment

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import invoice.CheckPecInInvoiceUseCase
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.ServicesLibraryConfiguration
import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import javax.inject.Inject
import validation.CommonValidationRules

abstract class DaggerFragment : BaseFragment() {

    @Inject lateinit var accountInfoHolder: AccountInfoHolder
    @Inject lateinit var cookieManager: CookieManager
    @Inject lateinit var servicesLibraryConfiguration: ServicesLibraryConfiguration
    @Inject lateinit var commonValidationRules: CommonValidationRules
    @Inject lateinit var checkPecInInvoiceUseCase: CheckPecInInvoiceUseCase
    @Inject lateinit var configVetrinaData: ConfigVetrinaData
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var buildConfigProvider: BuildConfigProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, before onCreate and every view callback, so reading these
        // lateinit fields any earlier throws UninitializedPropertyAccessException.
        ServicesLibrary.instance.libraryDependenciesGraph.inject(this)
    }
}
