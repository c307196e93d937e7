/*
 * Registers the library's ViewModels in one multibound map keyed by class, which Dagger passes to
 * ViewModelFactory as its creators. Each abstract method pairs @IntoMap with a @ViewModelKey
 * naming the same class as its parameter. The factory's exact lookup therefore finds a Provider
 * that builds that class through Dagger. Because the module extends BaseFactory, it also brings in
 * the ViewModelProvider.Factory binding that reads this map.
 */
package it.telberio.mail.services.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import checkout.AddItemToCartViewModel
import checkout.CartSummaryViewModel
import checkout.CompanyInvoiceViewModel
import checkout.InsertCityProvViewModel
import checkout.InsertPromoCodeViewModel
import checkout.PayPalIFrameViewModel
import checkout.PaymentMethodListViewModel
import checkout.PaymentSuccessViewModel
import checkout.ZuoraIFrameViewModel

import club.LiberoClubAddAddressSectionViewModel
import club.LiberoClubAnonShowcaseViewModel
import club.LiberoClubCartSummaryViewModel
import club.LiberoClubProductDetailViewModel
import club.LiberoClubProductsListFilterViewModel
import club.LiberoClubProductsListViewModel
import club.LiberoClubRegistrationSummaryFieldsViewModel
import club.LiberoClubShippingAddressesViewModel
import club.LiberoClubShowcaseViewModel
import club.LiberoClubThankYouPageViewModel

import pay.PayThankYouPageViewModel
import pay.PaytipperIFrameViewModel

import telegram.LsbTelegramChoosePredefinedSentenceViewModel
import telegram.LsbTelegramAddContentViewModelProvider
import telegram.LsbTelegramSenderViewModel

import solberio.SolbeRioInsertCustomDomainViewModel
import solberio.SolbeRioInsertNewDomainViewModel
import solberio.SolbeRioShowcaseViewModel

import alradex.AlraDexShowcaseViewModel

import pay.CaptureBarcodeViewModel
import pay.PayCompileBolloAutoViewModel
import pay.PayCompileBulletinViewModel
import pay.PayCompileFrecciaViewModel
import pay.PayCompileMavRavViewModel
import pay.PagopaCompileViewModel
import pay.PayErrorPageViewModel
import pay.PayProfileViewModel
import pay.PayShowcaseViewModel
import pay.PaySummaryViewModel

import telegram.LsbTelegramAddContentViewModel
import telegram.LsbTelegramAddRecipientViewModel
import telegram.LsbTelegramChooseFlowersViewModel

import pec.CreatePecAccountViewModel
import pec.PecShowcaseViewModel
import pec.RecoverValidatedPecAccountViewModel

import pecdata.PecInsertCompanyDataViewModel
import pecdata.PecInsertFreelancerDataViewModel
import pecdata.PecInsertPrivateUserDataViewModel
import pecdata.PecInsertUserDataViewModel

import showcase.ShowcaseViewModel

import liberofun.CreateLiberoFunAccountViewModel
import liberofun.LiberoFunShowcaseViewModel

import checkout.InvoiceViewModel as PrivateUserInvoiceViewModel

@Module
abstract class ViewModelModule : BaseFactory() {

    /**
     * The parameter type tells Dagger what to build, and the key tells ViewModelFactory where to
     * find it. In this entry and in every entry below, both name the same class, and the
     * exact-match lookup depends on that.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddItemToCartViewModel::class)
    abstract fun addItemToCartViewModel(viewModel: AddItemToCartViewModel): ViewModel

    /**
     * If a key named a different class from its parameter, the factory would return this object
     * under that key. The unchecked cast inside create would not catch the mismatch, so it would
     * only show up where the caller uses the result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CaptureBarcodeViewModel::class)
    abstract fun captureBarcodeViewModel(viewModel: CaptureBarcodeViewModel): ViewModel

    /**
     * These entries add no scope of their own. Unless the bound class is scoped, each
     * Provider.get() builds a new instance; reuse within a screen comes from ViewModelProvider's
     * store, not from Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CartSummaryViewModel::class)
    abstract fun cartSummaryViewModel(viewModel: CartSummaryViewModel): ViewModel

    /**
     * These opt-in markers let the method refer to a class that needs them; removing them turns
     * the reference into an opt-in warning or error.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    @Binds
    @IntoMap
    @ViewModelKey(CompanyInvoiceViewModel::class)
    abstract fun companyInvoiceViewModel(viewModel: CompanyInvoiceViewModel): ViewModel

    /**
     * Dagger reads only the annotations and the parameter type. Method names like this one can be
     * renamed without changing any lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateLiberoFunAccountViewModel::class)
    abstract fun createLiberoFunAccountViewModel(viewModel: CreateLiberoFunAccountViewModel): ViewModel

    /**
     * Removing an entry still compiles, because the factory reads the map at runtime. A request
     * for the removed class then fails with the 'unknown model class' IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InsertCityProvViewModel::class)
    abstract fun insertCityProvViewModel(viewModel: InsertCityProvViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InsertPromoCodeViewModel::class)
    abstract fun insertPromoCodeViewModel(viewModel: InsertPromoCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubAddAddressSectionViewModel::class)
    abstract fun liberoClubAddAddressSectionViewModel(viewModel: LiberoClubAddAddressSectionViewModel): ViewModel

    /**
     * The method name spells the screen differently from LiberoClubAnonShowcaseViewModel. Callers
     * must pass the key class, not anything derived from the method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubAnonShowcaseViewModel::class)
    abstract fun liberoClubAnonimoShowcaseViewModel(viewModel: LiberoClubAnonShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubCartSummaryViewModel::class)
    abstract fun liberoClubCartSummaryViewModel(viewModel: LiberoClubCartSummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubProductDetailViewModel::class)
    abstract fun liberoClubProductDetailViewModel(viewModel: LiberoClubProductDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubProductsListFilterViewModel::class)
    abstract fun liberoClubProductsListFilterViewModel(viewModel: LiberoClubProductsListFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubProductsListViewModel::class)
    abstract fun liberoClubProductsListViewModel(viewModel: LiberoClubProductsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubRegistrationSummaryFieldsViewModel::class)
    abstract fun liberoClubRegistrationSummaryFieldsViewModel(viewModel: LiberoClubRegistrationSummaryFieldsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubShippingAddressesViewModel::class)
    abstract fun liberoClubShippingAddressesViewModel(viewModel: LiberoClubShippingAddressesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubShowcaseViewModel::class)
    abstract fun liberoClubShowcaseViewModel(viewModel: LiberoClubShowcaseViewModel): ViewModel

    /**
     * Dagger rejects two entries with the same key at compile time, so each class can appear only
     * once in this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiberoClubThankYouPageViewModel::class)
    abstract fun liberoClubThankYouPageViewModel(viewModel: LiberoClubThankYouPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiberoFunShowcaseViewModel::class)
    abstract fun liberoFunShowcaseViewModel(viewModel: LiberoFunShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LsbTelegramAddContentViewModel::class)
    abstract fun lsbTelegramAddContentViewModel(viewModel: LsbTelegramAddContentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LsbTelegramAddRecipientViewModel::class)
    abstract fun lsbTelegramAddRecipientViewModel(viewModel: LsbTelegramAddRecipientViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LsbTelegramChooseFlowersViewModel::class)
    abstract fun lsbTelegramChooseFlowersViewModel(viewModel: LsbTelegramChooseFlowersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LsbTelegramChoosePredefinedSentenceViewModel::class)
    abstract fun lsbTelegramChoosePredefinedSentenceViewModel(viewModel: LsbTelegramChoosePredefinedSentenceViewModel): ViewModel

    /**
     * The key is LsbTelegramAddContentViewModelProvider, so this entry is found only when that
     * class or one of its supertypes is requested. The method name lsbTelegramCommonViewModel has
     * no effect.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LsbTelegramAddContentViewModelProvider::class)
    abstract fun lsbTelegramCommonViewModel(viewModel: LsbTelegramAddContentViewModelProvider): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LsbTelegramSenderViewModel::class)
    abstract fun lsbTelegramSenderViewModel(viewModel: LsbTelegramSenderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SolbeRioInsertCustomDomainViewModel::class)
    abstract fun solbeRioInsertCustomDomainViewModel(viewModel: SolbeRioInsertCustomDomainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SolbeRioInsertNewDomainViewModel::class)
    abstract fun solbeRioInsertNewDomainViewModel(viewModel: SolbeRioInsertNewDomainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SolbeRioShowcaseViewModel::class)
    abstract fun solbeRioShowcaseViewModel(viewModel: SolbeRioShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlraDexShowcaseViewModel::class)
    abstract fun alraDexShowcaseViewModel(viewModel: AlraDexShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayCompileBolloAutoViewModel::class)
    abstract fun payCompileBolloAutoViewModel(viewModel: PayCompileBolloAutoViewModel): ViewModel

    /**
     * Declaration order does not affect exact lookups. It could matter only when the factory's
     * fallback scans the map for an assignable key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayCompileBulletinViewModel::class)
    abstract fun payCompileBulletinViewModel(viewModel: PayCompileBulletinViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayCompileFrecciaViewModel::class)
    abstract fun payCompileFrecciaViewModel(viewModel: PayCompileFrecciaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayCompileMavRavViewModel::class)
    abstract fun payCompileMavRavViewModel(viewModel: PayCompileMavRavViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PagopaCompileViewModel::class)
    abstract fun payCompilePagoPAViewModel(viewModel: PagopaCompileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayErrorPageViewModel::class)
    abstract fun payErrorPageViewModel(viewModel: PayErrorPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayPalIFrameViewModel::class)
    abstract fun payPalIFrameViewModel(viewModel: PayPalIFrameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayProfileViewModel::class)
    abstract fun payProfileViewModel(viewModel: PayProfileViewModel): ViewModel

    /**
     * If a caller asks for a shared supertype instead of a concrete class, the fallback returns
     * the first assignable entry in map iteration order. Callers should request the exact class
     * bound here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayShowcaseViewModel::class)
    abstract fun payShowcaseViewModel(viewModel: PayShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaySummaryViewModel::class)
    abstract fun paySummaryViewModel(viewModel: PaySummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayThankYouPageViewModel::class)
    abstract fun payThankYouPageViewModel(viewModel: PayThankYouPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodListViewModel::class)
    abstract fun paymentMethodListViewModel(viewModel: PaymentMethodListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentSuccessViewModel::class)
    abstract fun paymentSuccessViewModel(viewModel: PaymentSuccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaytipperIFrameViewModel::class)
    abstract fun paytipperIFrameViewModel(viewModel: PaytipperIFrameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePecAccountViewModel::class)
    abstract fun pecCreateAccountViewModel(viewModel: CreatePecAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PecInsertCompanyDataViewModel::class)
    abstract fun pecInsertCompanyDataViewModel(viewModel: PecInsertCompanyDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PecInsertFreelancerDataViewModel::class)
    abstract fun pecInsertFreelancerDataViewModel(viewModel: PecInsertFreelancerDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PecInsertPrivateUserDataViewModel::class)
    abstract fun pecInsertPrivateUserDataViewModel(viewModel: PecInsertPrivateUserDataViewModel): ViewModel

    /**
     * This class and the company, freelancer and private-user data classes above are four separate
     * keys. A screen gets only the one it requests by its exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PecInsertUserDataViewModel::class)
    abstract fun pecInsertUserDataViewModel(viewModel: PecInsertUserDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PecShowcaseViewModel::class)
    abstract fun pecShowcaseViewModel(viewModel: PecShowcaseViewModel): ViewModel

    /**
     * PrivateUserInvoiceViewModel is an import alias for checkout.InvoiceViewModel, so the key is
     * that class and requests for InvoiceViewModel resolve here. It carries the same opt-in
     * markers as the company invoice entry.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    @Binds
    @IntoMap
    @ViewModelKey(PrivateUserInvoiceViewModel::class)
    abstract fun privateUserInvoiceViewModel(viewModel: PrivateUserInvoiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecoverValidatedPecAccountViewModel::class)
    abstract fun recoverValidatedPecAccountViewModel(viewModel: RecoverValidatedPecAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShowcaseViewModel::class)
    abstract fun showcaseViewModel(viewModel: ShowcaseViewModel): ViewModel

    /**
     * The method is named mirilioIFrameViewModel but binds ZuoraIFrameViewModel; lookups depend
     * only on the ZuoraIFrameViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZuoraIFrameViewModel::class)
    abstract fun mirilioIFrameViewModel(viewModel: ZuoraIFrameViewModel): ViewModel
}
