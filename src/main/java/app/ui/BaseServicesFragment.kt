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

import app.cart.AddItemToCartViewModel
import app.cart.CartSummaryViewModel
import app.cart.CompanyInvoiceViewModel
import app.cart.InsertCityProvViewModel
import app.cart.InsertPromoCodeViewModel
import app.cart.PayPalIFrameViewModel
import app.cart.PaymentSuccessViewModel
import app.cart.PaymentSuccessViewModel2
import app.cart.PrivateUserInvoiceViewModel
import app.cart.MirilioIFrameViewModel

import club.dorreria.CartThankYouViewModel
import club.dorreria.ClubAnonShowcaseViewModel
import club.dorreria.ClubCartSummaryViewModel
import club.dorreria.ClubCatalogueViewModel
import club.dorreria.ClubEmptyViewModel
import club.dorreria.ClubEmptyViewModelFactory
import club.dorreria.ClubPlaceholderViewModel
import club.dorreria.ClubPlaceholderViewModelFactory
import club.dorreria.ClubProductsListViewModel
import club.dorreria.ClubProfileFieldsViewModel
import club.dorreria.ClubRegistrationConfirmViewModel
import club.dorreria.ClubShowcaseViewModel
import club.dorreria.ClubVetrinaViewModelFactory
import club.dorreria.LiberoClubEditAddressSectionViewModel
import club.dorreria.LiberoClubMyOrderDetailsViewModel
import club.dorreria.LiberoClubShippingAddressesViewModel
import club.dorreria.LiberoClubShowcaseViewModel
import club.dorreria.MyOrdersViewModel
import club.dorreria.PlaceholderViewModel
import club.dorreria.PlaceholderViewModelFactory
import club.dorreria.ProductDetailViewModel
import club.dorreria.ShopClubEntryPointViewModel
import club.dorreria.ShopClubTabProdottiViewModel
import club.dorreria.ShopClubTabTuttiViewModel
import club.dorreria.ShowcaseTabCoursesViewModel

import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel
import app.solberio.viewmodel.SolbeRioShowcaseViewModel
import app.solberio.viewmodel.StoreDomainViewModel

import app.pay.viewmodel.FrecciaCompileViewModel
import app.pay.viewmodel.MavRavCompileViewModel
import app.pay.viewmodel.PagoPaCompileViewModel
import app.pay.viewmodel.PayCompileBulletinViewModel
import app.pay.viewmodel.PayLoadingViewModel
import app.pay.viewmodel.PayProfileViewModel
import app.pay.viewmodel.PayShowcaseViewModel
import app.pay.viewmodel.PaySummaryViewModel
import app.pay.viewmodel.PayThankYouPageViewModel
import app.pay.viewmodel.PayTrackerViewModel
import app.pay.viewmodel.PaytipperFormViewModel
import app.pay.viewmodel.PaytipperIFrameViewModel

import app.validation2.CheckPecInInvoiceUseCase

import app.pec.status.CreatePecAccountViewModel
import app.pec.status.PecNavigationViewModel
import app.pec.status.PecShowcaseViewModel

import app.pec.viewmodel.CompanyDataViewModel
import app.pec.viewmodel.PrivacyFlagViewModel
import app.pec.viewmodel.StorePecDataViewModel
import app.pec.viewmodel.VatNumberViewModel

import alradex.showcase2.AlraDexShowcaseViewModel
import alradex.showcase2.QuotaShowcaseViewModel

import showcase3.ShowcaseViewModel

import app.di6.AppComponent
import app.di6.ViewModelFactory

import java.util.Collections

/**
 * Every lateinit field below is assigned in onAttach, so it can be used from onCreate onward, and
 * reading one before attach throws UninitializedPropertyAccessException.
 */
abstract class BaseServicesFragment : BaseFragment2() {

    /**
     * Rebuilt on every onAttach, including each time the fragment is attached again.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These fields are each resolved once per attach through their provider's get() and are not
     * refreshed later in the fragment's life.
     */
    lateinit var configProvider: BuildConfigProvider
    lateinit var accountInfoHolder: AccountInfoHolder
    lateinit var cookieManager: CookieManager
    lateinit var sessionStore: SessionInfo
    lateinit var navigationController: FormValidators
    lateinit var preferences: CheckPecInInvoiceUseCase

    lateinit var vetrinaConfig: ConfigVetrinaData

    lateinit var tracker: Tracker

    /**
     * super.onAttach runs first so the fragment is attached before any dependency is resolved.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if appSettings is not an AppComponent, which must
        // therefore be set before any subclass attaches. In the map below each view model class
        // may appear only once, since mapOf keeps the last value for a repeated key and silently
        // drops the earlier one. Three entries use shared InstanceHolder.INSTANCE factories
        // instead of component providers. The map is wrapped unmodifiable, so the factory cannot
        // change it after construction.
        val appComponent = ServicesLibrary.getInstance().appSettings as AppComponent

        // Maps each view model class to the provider that creates it
        viewModelFactory = ViewModelFactory(
            Collections.unmodifiableMap(
                mapOf(
                    ShowcaseViewModel::class.java to appComponent.checkoutCoordinator,
                    AddItemToCartViewModel::class.java to appComponent.cartActions,
                    CartSummaryViewModel::class.java to appComponent.invoicingFlow,
                    CompanyInvoiceViewModel::class.java to appComponent.invoiceCoordinator,
                    PrivateUserInvoiceViewModel::class.java to appComponent.invoiceRouter,
                    PaymentSuccessViewModel2::class.java to appComponent.purchaseFlow,

                    PecShowcaseViewModel::class.java to appComponent.pecFlow,
                    CreatePecAccountViewModel::class.java to appComponent.pecDataCoordinator,
                    PecNavigationViewModel::class.java to appComponent.pecStatusCoordinator,
                    StorePecDataViewModel::class.java to appComponent.pecStoreCoordinator,
                    PrivacyFlagViewModel::class.java to appComponent.promoCodeCoordinator,
                    VatNumberViewModel::class.java to appComponent.pecCoordinator,
                    CompanyDataViewModel::class.java to appComponent.pecActions,

                    InsertPromoCodeViewModel::class.java to appComponent.promoCodeFlow,
                    MirilioIFrameViewModel::class.java to appComponent.mirilioPageFlow,

                    PayShowcaseViewModel::class.java to appComponent.paymentProfileFlow,
                    PayProfileViewModel::class.java to appComponent.payDataFlow,

                    PayPalIFrameViewModel::class.java to appComponent.paytipperFlow,
                    PayCompileBulletinViewModel::class.java to appComponent.paytipperFlowBiller,
                    PagoPaCompileViewModel::class.java to appComponent.paytipperReceiptFlow,
                    MavRavCompileViewModel::class.java to appComponent.paytipperVpayFlow,
                    PaytipperFormViewModel::class.java to appComponent.paytipperCompleteFlow,
                    FrecciaCompileViewModel::class.java to appComponent.paytipperCoordinator,
                    PaySummaryViewModel::class.java to appComponent.paytipperSignFlow,
                    PaytipperIFrameViewModel::class.java to appComponent.paytipperIFrameFlow,
                    PayThankYouPageViewModel::class.java to appComponent.paytipperReceiptFlow2,

                    AlraDexShowcaseViewModel::class.java to appComponent.alraDexShowcaseFlow,
                    QuotaShowcaseViewModel::class.java to appComponent.alraDexActions,

                    PaymentSuccessViewModel::class.java to appComponent.paymentMethodActions,

                    InsertCityProvViewModel::class.java to appComponent.cityProvFlow,
                    PayTrackerViewModel::class.java to appComponent.cityProvActions,
                    PayLoadingViewModel::class.java to appComponent.cityProvCoordinator,

                    LiberoClubShowcaseViewModel::class.java to appComponent.catalogueFlow,

                    ProductDetailViewModel::class.java to appComponent.clubProductFlow,
                    ClubProductsListViewModel::class.java to appComponent.catalogueBrandFlow,
                    ClubCartSummaryViewModel::class.java to appComponent.clubCartFlow,

                    LiberoClubShippingAddressesViewModel::class.java to appComponent.addressFlow,
                    LiberoClubEditAddressSectionViewModel::class.java to appComponent.addressActions,

                    CartThankYouViewModel::class.java to appComponent.transactionFlow,
                    ClubAnonShowcaseViewModel::class.java to appComponent.anonVetrinaFlow,
                    ClubRegistrationConfirmViewModel::class.java to appComponent.agreementFlow,
                    ClubProfileFieldsViewModel::class.java to appComponent.sessionFlow,
                    ClubCatalogueViewModel::class.java to appComponent.brandCategoriesFlow,

                    SolbeRioShowcaseViewModel::class.java to appComponent.solbeRioFlow,
                    SolbeRioInsertCustomDomainViewModel::class.java to appComponent.domainCustomFlow,
                    StoreDomainViewModel::class.java to appComponent.domainNewFlow,

                    MyOrdersViewModel::class.java to appComponent.orderListFlow,
                    LiberoClubMyOrderDetailsViewModel::class.java to appComponent.orderFlow,
                    ShopClubEntryPointViewModel::class.java to appComponent.orderActions,
                    ClubVetrinaViewModelFactory::class.java to appComponent.orderCoordinator,
                    ClubEmptyViewModel::class.java to ClubEmptyViewModelFactory.InstanceHolder.INSTANCE,

                    ShopClubTabTuttiViewModel::class.java to appComponent.showcaseFlow,
                    ShopClubTabProdottiViewModel::class.java to appComponent.showcaseTabProductsFlow,
                    PlaceholderViewModel::class.java to PlaceholderViewModelFactory.InstanceHolder.INSTANCE,
                    ClubPlaceholderViewModel::class.java to ClubPlaceholderViewModelFactory.InstanceHolder.INSTANCE,
                    ShowcaseTabCoursesViewModel::class.java to appComponent.showcaseTabCoursesFlow,
                    ClubShowcaseViewModel::class.java to appComponent.showcaseTabTicketsFlow
                )
            )
        )
        // These run after the factory is built, so a failure while building the map leaves every
        // field below unset.
        configProvider = appComponent.buildConfigProvider.get()
        accountInfoHolder = appComponent.accountInfoHolder.get()
        cookieManager = appComponent.cookieManager.get()
        sessionStore = appComponent.sessionStore.get()
        navigationController = appComponent.formValidators.get()
        preferences = appComponent.checkPecInvoiceUseCase.get()
        vetrinaConfig = appComponent.configVetrinaData.get()
        // Assigned last, so an exception from any earlier get() leaves it uninitialized.
        tracker = appComponent.tracker.get()
    }
}
