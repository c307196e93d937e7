/*
 * A base fragment that fills its shared dependencies from the component of the ServicesLibrary
 * singleton when it is attached, so subclasses can use them from onAttach onward. All of these
 * fields are lateinit, and reading one before onAttach throws
 * UninitializedPropertyAccessException. Some field names differ from the component properties they
 * receive: navigationController holds formValidators and preferences holds the PEC invoice check
 * use case. Go by the assignments, not the names.
 */
package app.ui

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mpa.tracker.Tracker

import app.club.SessionInfo

import app.model.FormValidators

import app.validation2.CheckPecInInvoiceUseCase


abstract class BaseServicesFragment : BaseFragment2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var configProvider: BuildConfigProvider
    lateinit var accountInfoHolder: AccountInfoHolder
    lateinit var cookieManager: CookieManager
    lateinit var sessionStore: SessionInfo
    lateinit var navigationController: FormValidators
    lateinit var preferences: CheckPecInInvoiceUseCase

    lateinit var vetrinaConfig: ConfigVetrinaData

    lateinit var tracker: Tracker

    override fun onAttach(context: Context) {
        // super.onAttach runs first. The fields are set again on every attach, replacing earlier
        // values.
        super.onAttach(context)
        val appComponent = ServicesLibrary.getInstance().component

        // Maps each view model class to the provider that creates it
        viewModelFactory = appComponent.viewModelFactory()
        configProvider = appComponent.buildConfigProvider
        accountInfoHolder = appComponent.accountInfoHolder
        cookieManager = appComponent.cookieManager
        sessionStore = appComponent.sessionStore
        navigationController = appComponent.formValidators
        preferences = appComponent.checkPecInvoiceUseCase
        vetrinaConfig = appComponent.configVetrinaData
        tracker = appComponent.tracker
    }
}
