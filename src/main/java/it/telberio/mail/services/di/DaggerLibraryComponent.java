/*
 * Wires the services library's object graph: it builds every provider for configuration, HTTP,
 * REST services, repositories, use cases and view models, then hands the results to fragments,
 * views and the ServicesLibrary through the inject methods. The Builder collects the three modules
 * and the constructor runs initialize and then initialize2, which assign the provider fields in
 * dependency order, from ApiEndpointConfiguration, Context and the HTTP client through services
 * and repositories to use cases and view model factories. Most providers are wrapped in
 * DoubleCheck, so each component holds one shared instance of them. View models are reached
 * through a class-keyed map that viewModelFactory wraps for the fragments.
 */
package it.telberio.mail.services.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import it.telberio.mail.services.ServicesLibrary;
import app.club.SessionInfo;
import it.telberio.mail.services.core.BuildConfigProvider;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.data.LoginCheckDigestGenerator;
import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.di.DataModule;
import it.telberio.mail.services.data.di.DataModule_ProvidesConfigImageServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesHttpClientFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLiberoClubConfigServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLiberoClubRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLiberoClubServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLiberoFunConfigRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLiberoFunConfigServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesRalbeTroRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesRalbeTroServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLocationRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLocationServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLoginServiceFactoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLoginServiceRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLsbServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesLsbStaticResponseRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesMainShowcaseRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesMainShowcaseServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesObjectMapperFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesPremiumApiRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesPremiumApiServiceFactoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesRestCacheFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesShowcaseImageRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesShowcaseProductConfigRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesShowcaseProductConfigServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesShowcaseSettingsRepositoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesShowcaseSettingsServiceFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesVerifyTokenServiceFactoryFactory;
import it.telberio.mail.services.data.di.DataModule_ProvidesVerifyTokenServiceRepositoryFactory;
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration;
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumServiceFactory;
import it.telberio.mail.services.data.rest.club.LiberoClubConfig;
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService;
import it.telberio.mail.services.data.rest.club.LiberoClubService;
import it.telberio.mail.services.data.rest.configimage.ConfigImageService;
import it.telberio.mail.services.data.rest.liberofun.LiberoFunConfigService;
import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService;
import it.telberio.mail.services.data.rest.login.LoginServiceFactory;
import it.telberio.mail.services.data.rest.login.VerifyTokenServiceFactory;
import it.telberio.mail.services.data.rest.lsb.LsbService;
import it.telberio.mail.services.data.rest.showcase.MainShowcaseService;
import it.telberio.mail.services.data.rest.showcase.ShowcaseProductConfigService;
import it.telberio.mail.services.data.rest.showcase.ShowcaseSettingsService;
import it.telberio.mail.services.data.rest.tuttocitta.LocationService;
import it.telberio.mail.services.domain.di.DomainModule;
import it.telberio.mail.services.domain.di.DomainModule_GetLiberoFunShowcaseImageUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_GetTransactionStatusUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvideClubProductsTrackedListFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvideConfigVetrinaDataFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesActiveTrialFunUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesAddAddressesUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesAddOrderUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesAddProductClubUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesAddProductUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesAddToClubCartUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesCheckDomainBusinessCustomDomainUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesCheckDomainBusinessNewDomainUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesCheckPecInInvoiceUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesCheckPecStatusUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesCheckPromoCodeUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesCompletePurchaseUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesConfigFooterUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesConfigSearchUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesConfigVetrinaUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesConfirmCartUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesCreateSessionUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesDestroySessionUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesEvidenceUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetAddressesUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetByBrandUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetByProductUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetCartClubUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetCartUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetComuniUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetInvoiceDataUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetLevel1UseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetLevel2UseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetLiberoFunConfigUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetLinkConditionsUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetLsbFlowerTelegramUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetLsbTelegramCategoriesUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetSolbeRioShowcaseUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetAlraDexShowcaseUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetMainShowcaseUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetMunicipalitiesUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetNationsUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetPayPalUrlUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetPaymentListUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetPaymentMethodListUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetPaytipperConfigUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetPecShowcaseUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetProductListUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetProductTypeUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetProductsByAssociationUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetProfileUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetProvincesUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetStatusPecUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetVetrinaAnonUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetVetrinaRalbeTroUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesGetMirilioPageUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesIsValidFiscalCodeUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesIsValidVatNumberUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesIsValidZipCodeUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesLiberoStandardAsAnonUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesLiberoStandardUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesModifyQuantityUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesPaytipperBillerUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesPaytipperCompileUseCaseImplFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesPaytipperReceiptUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesPaytipperShasignUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesPaytipperVPayUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesRemoveProductUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesRemovePromoCodeUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesRequireInvoiceUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesSearchCityUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesSearchProvinceUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesSetAgreementUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesSetDefaultPaymentUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesStoreCityProvUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesStoreDomainBusinessCustomDomainUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesStoreDomainBusinessNewDomainUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesStorePecDataUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesThankYouPageUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesUpdateInvoiceDataUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesUpdatePayDataUseCaseFactory;
import it.telberio.mail.services.domain.di.DomainModule_ProvidesVerifyTokenUseCaseFactory;
import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.repository.LiberoFunConfigRepository;
import it.telberio.mail.services.domain.repository.RalbeTroRepository;
import it.telberio.mail.services.domain.repository.LocationRepository;
import it.telberio.mail.services.domain.repository.LoginServiceRepository;
import it.telberio.mail.services.domain.repository.LsbStaticResourcesRepository;
import it.telberio.mail.services.domain.repository.MainShowcaseRepository;
import it.telberio.mail.services.domain.repository.PaytipperConfig;
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;
import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository;
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository;
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase;
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase;
import it.telberio.mail.services.domain.usecase.club.ClubProductsTrackedList;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase;
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel1UseCase;
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel2UseCase;
import it.telberio.mail.services.domain.usecase.club.profile.AddAddressesUseCase;
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain;
import it.telberio.mail.services.fragment.DaggerFragment;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.showcase.ShowcaseFragment;
import it.telberio.mail.services.ui.AppBar;
import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.ClubCityAutoCompleteView;
import it.telberio.mail.services.ui.ClubFooterView;
import it.telberio.mail.services.ui.ClubProvinceAutoCompleteView;
import it.telberio.mail.services.ui.GameImageLoader;
import it.telberio.mail.services.ui.ProvinceAutoCompleteView;
import it.telberio.mpa.pusher.Pusher;
import it.telberio.mpa.tracker.Tracker;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import premiumusecase.AddToClubCartUseCase;
import premiumusecase.CheckPromoCodeUseCase;
import premiumusecase.ConfirmCartUseCase;
import app.cart.usecase.CreateSessionUseCase;
import app.cart.usecase.DestroySessionUseCase;
import app.cart.usecase.GetCartUseCase;
import app.cart.usecase.GetInvoiceDataUseCase;
import app.cart.usecase.GetLinkConditionsUseCase;
import premiumusecase.GetPayPalUrlUseCase;
import premiumusecase.GetPaymentListUseCase;
import premiumusecase.GetPaymentMethodListUseCase;
import app.cart.usecase.RemovePromoCodeUseCase;
import premiumusecase.RequireInvoiceUseCase;
import premiumusecase.SetDefaultPaymentUseCase;
import premiumusecase.StoreCityProvUseCase;
import app.cart.usecase.ThankYouPageUseCase;
import app.cart.usecase.UpdateInvoiceDataUseCase;

import mirilio.GetMirilioPageUseCase;

import club.obsania.ConfigFooterUseCase;
import club.obsania.ConfigSearchUseCase;
import club.obsania.ConfigVetrinaUseCase;
import clubusecase.EvidenceUseCase;
import clubusecase.GetCartClubUseCase;
import club.obsania.GetTransactionStatusUseCase;
import clubusecase.GetVetrinaAnonUseCase;
import clubusecase.LiberoStandardUseCase;
import clubusecase.ModifyQuantityUseCase;
import clubusecase.RemoveProductUseCase;

import clubcatalogue.GetByProductUseCase;
import clubcatalogue.GetProductsByAssociationUseCase;

import clubcart.AddProductClubUseCase;

import app.club.order.AddOrderUseCase;

import club.cytalor.usecases.GetAddressesUseCase;
import club.cytalor.usecases.GetComuniUseCase;
import club.cytalor.usecases.GetProvincesUseCase;

import app.validation.ValidationRules;

import liberofun.ActiveTrialFunUseCase;
import liberofun.GetLiberoFunConfigUseCase;
import liberofun.GetLiberoFunShowcaseImageUseCase;
import app.premium.SetAgreementUseCase;

import location.SearchCityUseCase;
import location.SearchProvinceUseCase;

import app.cart.AddItemToCartViewModel;
import cartui.AddItemToCartViewModelImpl_Factory;
import cartui.CartSummaryViewModel;
import cartui.CartSummaryViewModelImpl_Factory;
import app.cart.CompanyInvoiceViewModel;
import cartui.CompanyInvoiceViewModelImpl_Factory;
import app.cart.InsertCityProvViewModel;
import cartui.InsertCityProvViewModelImpl_Factory;
import app.cart.InsertPromoCodeViewModel;
import cartui.InsertPromoCodeViewModelImpl_Factory;
import app.cart.InvoiceViewModel;
import cartui.InvoiceViewModelImpl_Factory;
import app.cart.PayPalIFrameViewModel;
import cartui.PayPalIFrameViewModelImpl_Factory;
import app.cart.PaymentMethodListViewModel;
import cartui.PaymentMethodListViewModelImpl_Factory;
import app.cart.PaymentSuccessViewModel;
import cartui.PaymentSuccessViewModelImpl_Factory;
import cartui.ZuoraIFrameViewModel;
import cartui.ZuoraIFrameViewModelImpl_Factory;

import verifytoken.VerifyTokenUseCase;

import club.dorreria.RetryPolicy;
import clubui.LiberoClubAddAddressSectionViewModel;
import clubui.LiberoClubAddAddressSectionViewModelImpl_Factory;
import clubui.LiberoClubAnonShowcaseViewModel;
import clubui.LiberoClubAnonShowcaseViewModelImpl_Factory;
import clubui.LiberoClubCartSummaryViewModel;
import clubui.LiberoClubCartSummaryViewModelImpl_Factory;
import clubui.LiberoClubProductDetailViewModel;
import clubui.LiberoClubProductDetailViewModelImpl_Factory;
import app.di2.LiberoClubProductsListFilterViewModel;
import clubui.LiberoClubProductsListFilterViewModelImpl_Factory;
import club.dorreria.LiberoClubProductsListViewModel;
import clubui.LiberoClubProductsListViewModelImpl_Factory;
import clubui.LiberoClubRegistrationSummaryFieldsViewModel;
import clubui.LiberoClubRegistrationSummaryFieldsViewModelImpl_Factory;
import club.dorreria.LiberoClubShippingAddressesViewModel;
import clubui.LiberoClubShippingAddressesViewModelImpl_Factory;
import clubui.LiberoClubShowcaseViewModel;
import clubui.LiberoClubShowcaseViewModelImpl_Factory;
import clubui.LiberoClubThankYouPageViewModel;
import clubui.LiberoClubThankYouPageViewModelImpl_Factory;

import solberio.CheckDomainBusinessCustomDomainUseCase;
import ml.GetSolbeRioListTypeUseCase;
import ml.GetSolbeRioShowcaseUseCase;
import ml.StoreDomainBusinessCustomDomainUseCase;
import ml.StoreDomainBusinessNewDomainUseCase;

import liberofunui.CreateLiberoFunAccountViewModel;
import liberofunui.CreateLiberoFunAccountViewModelImpl_Factory;
import liberofunui.LiberoFunShowcaseViewModel;
import liberofunui.LiberoFunShowcaseViewModelImpl_Factory;

import payusecase.GetLsbFlowerTelegramUseCase;
import payusecase.GetLsbTelegramCategoriesUseCase;
import payusecase.GetMunicipalitiesUseCase;
import payusecase.GetNationsUseCase;
import app.usecase.pay.GetPaytipperConfigUseCase;
import app.usecase.pay.GetProfileUseCase;
import app.usecase.pay.GetVetrinaRalbeTroUseCase;
import payusecase.PaytipperBillerUseCase;
import app.usecase.pay.PaytipperCompileUseCaseImpl;
import app.usecase.pay.PaytipperReceiptUseCase;
import app.usecase.pay.PaytipperShasignUseCase;
import app.usecase.pay.PaytipperVPayUseCase;
import app.usecase.pay.UpdatePayDataUseCase;

import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel;
import mailbusinessui.SolbeRioInsertCustomDomainViewModelImpl_Factory;
import mailbusinessui.SolbeRioInsertNewDomainViewModel;
import mailbusinessui.SolbeRioInsertNewDomainViewModelImpl_Factory;
import app.solberio.viewmodel.SolbeRioShowcaseViewModel;
import mailbusinessui.SolbeRioShowcaseViewModelImpl_Factory;

import pec.CheckPecStatusUseCase;
import pec.GetPecShowcaseUseCase;
import pec.GetStatusPecUseCase;
import pec.StorePecDataUseCase;

import payui.CaptureBarcodeViewModel;
import payui.CaptureBarcodeViewModelImpl_Factory;
import payui.PayCompileBolloAutoViewModel;
import payui.PayCompileBolloAutoViewModelImpl_Factory;
import app.pay.viewmodel.PayCompileBulletinViewModel;
import payui.PayCompileBulletinViewModelImpl_Factory;
import payui.PayCompileFrecciaViewModel;
import payui.PayCompileFrecciaViewModelImpl_Factory;
import payui.PayCompileMavRavViewModel;
import payui.PayCompileMavRavViewModelImpl_Factory;
import payui.PagopaCompileViewModel;
import payui.PagopaCompileViewModelImpl_Factory;
import payui.PayErrorPageViewModel;
import payui.PayErrorPageViewModelImpl_Factory;
import app.pay.viewmodel.PayProfileViewModel;
import payui.PayProfileViewModelImpl_Factory;
import app.pay.viewmodel.PayShowcaseViewModel;
import payui.PayShowcaseViewModelImpl_Factory;
import app.pay.viewmodel.PaySummaryViewModel;
import payui.PaySummaryViewModelImpl_Factory;
import app.pay.viewmodel.PayThankYouPageViewModel;
import payui.PayThankYouPageViewModelImpl_Factory;
import app.pay.viewmodel.PaytipperIFrameViewModel;
import payui.PaytipperIFrameViewModelImpl_Factory;

import it.telberio.mail.services.domain.usecase.plus.GetAlraDexShowcaseUseCase;

import lsbui.LsbTelegramAddContentViewModel;
import lsbui.LsbTelegramAddContentViewModelFactory;
import lsbui.LsbTelegramAddContentViewModelProvider;
import lsbui.LsbTelegramAddContentViewModelProviderFactory;
import lsbui.LsbTelegramAddRecipientViewModel;
import lsbui.LsbTelegramAddRecipientViewModelFactory;
import lsbui.LsbTelegramChooseFlowersViewModel;
import lsbui.LsbTelegramChooseFlowersViewModelImpl_Factory;
import lsbui.LsbTelegramChoosePredefinedSentenceViewModel;
import lsbui.LsbTelegramChoosePredefinedSentenceViewModelImpl_Factory;
import lsbui.LsbTelegramSenderViewModel;
import lsbui.LsbTelegramSenderViewModelImpl_Factory;

import showcase2.DownloadShowcaseImageUseCase;
import showcase2.GetMainShowcaseUseCase;
import showcase2.GetProductListUseCase;
import showcase2.GetProductTypeUseCase;
import showcase2.GetShowcaseSettingsUseCase;

import app.pec.status.CreatePecAccountViewModel;
import pecui.CreatePecAccountViewModelImpl_Factory;
import app.pec.status.PecShowcaseViewModel;
import pecui.PecShowcaseViewModelImpl_Factory;
import pecui.RecoverValidatedPecAccountViewModel;
import pecui.RecoverValidatedPecAccountViewModelImpl_Factory;

import app.validation2.CheckPecInInvoiceUseCase;
import validation.IsValidFiscalCodeUseCase;
import validation.IsValidVatNumberUseCase;
import validation.IsValidZipCodeUseCase;

import pecdataui.PecInsertCompanyDataViewModel;
import pecdataui.PecInsertCompanyDataViewModelImpl_Factory;
import pecdataui.PecInsertFreelancerDataViewModel;
import pecdataui.PecInsertFreelancerDataViewModelImpl_Factory;
import pecdataui.PecInsertPrivateUserDataViewModel;
import pecdataui.PecInsertPrivateUserDataViewModelImpl_Factory;
import pecdataui.PecInsertUserDataViewModel;
import pecdataui.PecInsertUserDataViewModelImpl_Factory;

import alradex.showcase2.AlraDexShowcaseViewModel;
import mailplusui.AlraDexShowcaseViewModelImpl_Factory;

import showcase3.ShowcaseViewModel;
import showcaseui.ShowcaseViewModelImpl_Factory;

import it.telberio.maor.rest.cache.RestCache;

/**
 * Holds one provider per binding as a field, and each inject method copies the current values of
 * the relevant providers into the target's fields. A provider wrapped in DoubleCheck does not call
 * its factory until the first get(), and then returns that same cached object on every later get()
 * on this component. Two components built from two Builder runs therefore keep separate caches,
 * even when they share the same module objects.
 */
@DaggerGenerated
public final class DaggerLibraryComponent implements LibraryComponent {
  /**
   * Cached AccountInfoHolder from LibraryModule. The premium API repository, the verify-token
   * repository and use case, the showcase, PEC and AlraDex showcase view models, AppBar, both
   * fragment injectors and TempEntryPointFragment all read this one instance. Any state it holds
   * is therefore shared across all of them.
   */
  private Provider<AccountInfoHolder> providesAccountInfoHolderProvider;

  /**
   * Cached CookieManager. The same instance is passed into the login, premium API and verify-token
   * repositories and also injected into ServicesLibrary, DaggerFragment, ShowcaseFragment and
   * TempEntryPointFragment. Cookies set through one of them are therefore visible to the others.
   */
  private Provider<CookieManager> providesCookieManagerProvider;

  /**
   * Cached RestCache built from the Context. Every OkHttpClient made by providesHttpClientProvider
   * receives this cache. ShowcaseViewModel and TempEntryPointFragment also get it directly, so
   * they work on the same cache the HTTP clients use.
   */
  private Provider<RestCache> providesRestCacheProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to DataModule instead of to a cache. For
   * example, the premium API service factory and the login service factory each request a client
   * once, at their own first creation, and so can hold two distinct OkHttpClient objects that
   * share the one RestCache and BuildConfigProvider.
   */
  private Provider<OkHttpClient> providesHttpClientProvider;

  /**
   * Unscoped like the HTTP client. Each cached service or repository that takes an ObjectMapper
   * obtains one when it is first created. The premium API repository takes one directly as well as
   * through its service factory.
   */
  private Provider<ObjectMapper> providesObjectMapperProvider;

  /**
   * Unlike most services here, this one is built from LiberoClubConfig rather than from
   * ApiEndpointConfiguration. It shares the HTTP client provider and ObjectMapper provider with
   * every other service.
   */
  private Provider<LiberoClubService> providesLiberoClubServiceProvider;

  /**
   * Supplied by LibraryModule and cached. Both the club service and the club repository receive
   * this same config object.
   */
  private Provider<LiberoClubConfig> providesLiberoClubConfigProvider;

  /**
   * Built from ApiLiberoClubConfiguration, which also goes straight into the club repository.
   */
  private Provider<LiberoClubConfigService> providesLiberoClubConfigServiceProvider;

  private Provider<ApiLiberoClubConfiguration> providesApiLiberoClubConfigurationProvider;

  /**
   * Central club repository, built from the club service, LiberoClubConfig, the club config
   * service, ApiLiberoClubConfiguration and the verify-token repository. Most club use cases, the
   * anonymous ones included, are created from this single cached instance. TempEntryPointFragment
   * also receives it directly.
   */
  private Provider<LiberoClubRepository> providesLiberoClubRepositoryProvider;

  private Provider<VerifyTokenServiceFactory> providesVerifyTokenServiceFactoryProvider;

  /**
   * Built from the endpoint configuration, AccountInfoHolder, the verify-token service factory and
   * the CookieManager. It feeds the verify-token use case and the club repository, and is injected
   * into ServicesLibrary.
   */
  private Provider<VerifyTokenServiceRepository> providesVerifyTokenServiceRepositoryProvider;

  /**
   * Its only consumer in this component is the RestCache factory.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Read by the HTTP client factory and copied into both fragment injectors.
   */
  private Provider<BuildConfigProvider> providesBuildConfigProvider;

  /**
   * The LSB static repository is the source for the municipalities, telegram categories and flower
   * telegram use cases.
   */
  private Provider<LsbStaticResourcesRepository> providesLsbStaticResponseRepositoryProvider;

  /**
   * Assigned first in initialize, because nearly every service and repository factory below takes
   * it. GameImageLoader and ServicesLibrary also receive it directly.
   */
  private Provider<ApiEndpointConfiguration> providesApiEndpointConfigurationProvider;

  private Provider<ShowcaseSettingsService> providesShowcaseSettingsServiceProvider;

  private Provider<ShowcaseSettingsRepository> providesShowcaseSettingsRepositoryProvider;

  private Provider<GetShowcaseSettingsUseCase> providesGetShowcaseSettingsUseCaseProvider;

  private Provider<ConfigImageService> providesConfigImageServiceProvider;

  private Provider<ShowcaseImageRepository> providesShowcaseImageRepositoryProvider;

  /**
   * Built from ApiEndpointConfiguration. The login service repository is its only consumer here.
   */
  private Provider<LoginCheckDigestGenerator> providesLoginCheckDigestGeneratorProvider;

  private Provider<LoginServiceFactory> providesLoginServiceFactoryProvider;

  /**
   * Cached so the premium API repository and ServicesLibrary use the same login repository
   * instance.
   */
  private Provider<LoginServiceRepository> providesLoginServiceRepositoryProvider;

  private Provider<LocationService> providesLocationServiceProvider;

  private Provider<LocationRepository> providesLocationRepositoryProvider;

  private Provider<LsbService> providesLsbServiceProvider;

  /**
   * Not passed to any factory here. It is only copied into DaggerFragment and ShowcaseFragment at
   * injection time.
   */
  private Provider<ValidationRules> provideCommonValidationRulesProvider;

  /**
   * Typed SessionInfo and, like the validation rules, read only by the two fragment injectors.
   */
  private Provider<SessionInfo> providesServicesLibraryConfigurationProvider;

  /**
   * Its only consumer is the club thank-you page view model factory.
   */
  private Provider<RetryPolicy> providesClubTYParamsProvider;

  /**
   * Cached Tracker passed to most view model factories and to ServicesLibrary. PecInsertUserData,
   * PayProfile, LsbTelegramSender, PayPalIFrame, ChoosePredefinedSentence and ChooseFlowers view
   * models are built without it.
   */
  private Provider<Tracker> provideTrackerProvider;

  private Provider<MainShowcaseService> providesMainShowcaseServiceProvider;

  private Provider<MainShowcaseRepository> providesMainShowcaseRepositoryProvider;

  private Provider<GetMainShowcaseUseCase> providesGetMainShowcaseUseCaseProvider;

  private Provider<DownloadShowcaseImageUseCase> providesDownloadShowcaseImageUseCaseProvider;

  private Provider<AddProductUseCase> providesAddProductUseCaseProvider;

  private Provider<CreateSessionUseCase> providesCreateSessionUseCaseProvider;

  private Provider<GetProductListUseCase> providesGetProductListUseCaseProvider;

  private Provider<GetProfileUseCase> providesGetProfileUseCaseProvider;

  private Provider<VerifyTokenUseCase> providesVerifyTokenUseCaseProvider;

  /**
   * Cached Pusher whose only consumer is the showcase view model factory.
   */
  private Provider<Pusher> providePusherProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks LibraryModule again. ShowcaseViewModel is its
   * only consumer.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<CheckPecStatusUseCase> providesCheckPecStatusUseCaseProvider;

  private Provider<StorePecDataUseCase> providesStorePecDataUseCaseProvider;

  private Provider<IsValidFiscalCodeUseCase> providesIsValidFiscalCodeUseCaseProvider;

  private Provider<IsValidVatNumberUseCase> providesIsValidVatNumberUseCaseProvider;

  private Provider<IsValidZipCodeUseCase> providesIsValidZipCodeUseCaseProvider;

  private Provider<SearchProvinceUseCase> providesSearchProvinceUseCaseProvider;

  private Provider<CheckDomainBusinessCustomDomainUseCase> providesCheckDomainBusinessCustomDomainUseCaseProvider;

  private Provider<StoreDomainBusinessCustomDomainUseCase> providesStoreDomainBusinessCustomDomainUseCaseProvider;

  private Provider<GetSolbeRioListTypeUseCase> providesGetSolbeRioListTypeUseCaseProvider;

  private Provider<CheckDomainBusinessNewDomain> providesCheckDomainBusinessNewDomainUseCaseProvider;

  private Provider<StoreDomainBusinessNewDomainUseCase> providesStoreDomainBusinessNewDomainUseCaseProvider;

  private Provider<ShowcaseProductConfigService> providesShowcaseProductConfigServiceProvider;

  private Provider<ShowcaseProductConfigRepository> providesShowcaseProductConfigRepositoryProvider;

  private Provider<SearchCityUseCase> providesSearchCityUseCaseProvider;

  private Provider<GetProvincesUseCase> providesGetProvincesUseCaseProvider;

  private Provider<GetComuniUseCase> providesGetComuniUseCaseProvider;

  private Provider<ConfigFooterUseCase> providesConfigFooterUseCaseProvider;

  private Provider<ConfigSearchUseCase> providesConfigSearchUseCaseProvider;

  private Provider<GetPaytipperConfigUseCase> providesGetPaytipperConfigUseCaseProvider;

  private Provider<SetAgreementUseCase> providesSetAgreementUseCaseProvider;

  private Provider<PaytipperReceiptUseCase> providesPaytipperReceiptUseCaseProvider;

  private Provider<PaytipperVPayUseCase> providesPaytipperVPayUseCaseProvider;

  private Provider<CheckPecInInvoiceUseCase> providesCheckPecInInvoiceUseCaseProvider;

  /**
   * Built from the club repository. Its only consumer is the club thank-you page view model.
   */
  private Provider<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider;

  private Provider<ActiveTrialFunUseCase> providesActiveTrialFunUseCaseProvider;

  /**
   * Reuses the ShowcaseImageRepository that also backs the download-showcase-image use case, so
   * both share one repository instance.
   */
  private Provider<GetLiberoFunShowcaseImageUseCase> GetLiberoFunShowcaseImageUseCaseProvider;

  private Provider<GetLiberoFunConfigUseCase> providesGetLiberoFunConfigUseCaseProvider;

  private Provider<LiberoFunConfigService> providesLiberoFunConfigServiceProvider;

  private Provider<LiberoFunConfigRepository> providesLiberoFunConfigRepositoryProvider;

  private Provider<GetAlraDexShowcaseUseCase> providesGetAlraDexShowcaseUseCaseProvider;

  private Provider<CheckPromoCodeUseCase> providesCheckPromoCodeUseCaseProvider;

  private Provider<ApiPremiumServiceFactory> providesPremiumApiServiceFactoryProvider;

  /**
   * Central repository for the premium API. It combines the endpoint configuration,
   * PaytipperConfig, the API service factory, an ObjectMapper, the login repository, the
   * CookieManager and AccountInfoHolder. Most cart, PEC, pay, validation and domain use cases are
   * created from this one cached instance, and ServicesLibrary receives it too.
   */
  private Provider<ApiPremiumRepository> providesPremiumApiRepositoryProvider;

  private Provider<GetAddressesUseCase> providesGetAddressesUseCaseProvider;

  private Provider<AddOrderUseCase> providesAddOrderUseCaseProvider;

  private Provider<AddToClubCartUseCase> providesAddToClubCartUseCaseProvider;

  private Provider<RemovePromoCodeUseCase> providesRemovePromoCodeUseCaseProvider;

  private Provider<GetCartUseCase> providesGetCartUseCaseProvider;

  private Provider<ConfirmCartUseCase> providesConfirmCartUseCaseProvider;

  private Provider<DestroySessionUseCase> providesDestroySessionUseCaseProvider;

  private Provider<GetStatusPecUseCase> providesGetStatusPecUseCaseProvider;

  private Provider<GetMirilioPageUseCase> providesGetMirilioPageUseCaseProvider;

  private Provider<SetDefaultPaymentUseCase> providesSetDefaultPaymentUseCaseProvider;

  private Provider<GetPaymentMethodListUseCase> providesGetPaymentMethodListUseCaseProvider;

  /**
   * Created by DomainModule with no inputs and then cached. The showcase view model, five club
   * view models and both fragments share this instance, so data one screen stores in it is visible
   * to the others.
   */
  private Provider<ConfigVetrinaData> provideConfigVetrinaDataProvider;

  private Provider<ConfigVetrinaUseCase> providesConfigVetrinaUseCaseProvider;

  /**
   * View model provider fields like this one are plain Impl factories without DoubleCheck. They
   * are exposed only through the class-keyed map.
   */
  private Provider<LiberoFunShowcaseViewModel> liberoFunShowcaseViewModelProvider;

  private Provider<ShowcaseViewModel> showcaseViewModelProvider;

  private Provider<AddItemToCartViewModel> addItemToCartViewModelProvider;

  private Provider<GetPaymentListUseCase> providesGetPaymentListUseCaseProvider;

  private Provider<RequireInvoiceUseCase> providesRequireInvoiceUseCaseProvider;

  private Provider<CompletePurchaseUseCase> providesCompletePurchaseUseCaseProvider;

  private Provider<GetInvoiceDataUseCase> providesGetInvoiceDataUseCaseProvider;

  private Provider<GetPayPalUrlUseCase> providesGetPayPalUrlUseCaseProvider;

  private Provider<GetCartClubUseCase> providesGetCartClubUseCaseProvider;

  private Provider<GetLinkConditionsUseCase> providesGetLinkConditionsUseCaseProvider;

  private Provider<CartSummaryViewModel> cartSummaryViewModelProvider;

  private Provider<UpdateInvoiceDataUseCase> providesUpdateInvoiceDataUseCaseProvider;

  private Provider<CompanyInvoiceViewModel> companyInvoiceViewModelProvider;

  private Provider<InvoiceViewModel> privateUserInvoiceViewModelProvider;

  private Provider<RecoverValidatedPecAccountViewModel> recoverValidatedPecAccountViewModelProvider;

  private Provider<GetProductTypeUseCase> providesGetProductTypeUseCaseProvider;

  private Provider<ThankYouPageUseCase> providesThankYouPageUseCaseProvider;

  private Provider<PaymentSuccessViewModel> paymentSuccessViewModelProvider;

  private Provider<GetPecShowcaseUseCase> providesGetPecShowcaseUseCaseProvider;

  private Provider<PecShowcaseViewModel> pecShowcaseViewModelProvider;

  private Provider<CreatePecAccountViewModel> createPecAccountViewModelProvider;

  private Provider<PecInsertUserDataViewModel> pecInsertUserDataViewModelProvider;

  private Provider<PecInsertPrivateUserDataViewModel> pecInsertPrivateUserDataViewModelProvider;

  private Provider<PecInsertFreelancerDataViewModel> pecInsertFreelancerDataViewModelProvider;

  private Provider<PecInsertCompanyDataViewModel> pecInsertCompanyDataViewModelProvider;

  private Provider<InsertPromoCodeViewModel> insertPromoCodeViewModelProvider;

  /**
   * Built from the GetMirilioPageUseCase and registered in the view model map under
   * ZuoraIFrameViewModel.class.
   */
  private Provider<ZuoraIFrameViewModel> mirilioIFrameViewModelProvider;

  private Provider<RalbeTroService> providesRalbeTroServiceProvider;

  private Provider<RalbeTroRepository> providesRalbeTroRepositoryProvider;

  private Provider<GetVetrinaRalbeTroUseCase> providesGetVetrinaRalbeTroUseCaseProvider;

  private Provider<PayShowcaseViewModel> payShowcaseViewModelProvider;

  private Provider<UpdatePayDataUseCase> providesUpdatePayDataUseCaseProvider;

  private Provider<PayProfileViewModel> payProfileViewModelProvider;

  private Provider<GetNationsUseCase> providesGetNationsUseCaseProvider;

  private Provider<GetMunicipalitiesUseCase> providesGetMunicipalitiesUseCaseProvider;

  private Provider<LsbTelegramSenderViewModel> lsbTelegramSenderViewModelProvider;

  private Provider<PayPalIFrameViewModel> payPalIFrameViewModelProvider;

  private Provider<PaytipperCompileUseCaseImpl> providesPaytipperCompileUseCaseImplProvider;

  private Provider<PaytipperBillerUseCase> providesPaytipperBillerUseCaseProvider;

  private Provider<PayCompileBulletinViewModel> payCompileBulletinViewModelProvider;

  private Provider<PagopaCompileViewModel> payCompilePagoPAViewModelProvider;

  private Provider<PayCompileMavRavViewModel> payCompileMavRavViewModelProvider;

  private Provider<PayCompileBolloAutoViewModel> payCompileBolloAutoViewModelProvider;

  private Provider<PayCompileFrecciaViewModel> payCompileFrecciaViewModelProvider;

  private Provider<PaytipperShasignUseCase> providesPaytipperShasignUseCaseProvider;

  /**
   * PaytipperConfig from LibraryModule, cached. It goes both into the premium API repository and
   * directly into the pay summary view model.
   */
  private Provider<PaytipperConfig> providesPaytipperConfigProvider;

  private Provider<PaySummaryViewModel> paySummaryViewModelProvider;

  private Provider<CreateLiberoFunAccountViewModel> createLiberoFunAccountViewModelProvider;

  private Provider<PaytipperIFrameViewModel> paytipperIFrameViewModelProvider;

  private Provider<PayThankYouPageViewModel> payThankYouPageViewModelProvider;

  private Provider<AlraDexShowcaseViewModel> alraDexShowcaseViewModelProvider;

  private Provider<PaymentMethodListViewModel> paymentMethodListViewModelProvider;

  private Provider<StoreCityProvUseCase> providesStoreCityProvUseCaseProvider;

  private Provider<InsertCityProvViewModel> insertCityProvViewModelProvider;

  private Provider<PayErrorPageViewModel> payErrorPageViewModelProvider;

  private Provider<CaptureBarcodeViewModel> captureBarcodeViewModelProvider;

  private Provider<GetLsbTelegramCategoriesUseCase> providesGetLsbTelegramCategoriesUseCaseProvider;

  private Provider<LsbTelegramChoosePredefinedSentenceViewModel> lsbTelegramChoosePredefinedSentenceViewModelProvider;

  private Provider<GetLsbFlowerTelegramUseCase> providesGetLsbFlowerTelegramUseCaseProvider;

  private Provider<LsbTelegramChooseFlowersViewModel> lsbTelegramChooseFlowersViewModelProvider;

  private Provider<EvidenceUseCase> providesEvidenceUseCaseProvider;

  /**
   * Built by the non-anonymous module method. The club showcase and products-list filter view
   * models receive this one, and the anonymous showcase does not.
   */
  private Provider<LiberoStandardUseCase> providesLiberoStandardUseCaseProvider;

  /**
   * Non-anonymous GetByBrandUseCase, used by the club showcase and products-list view models. The
   * same type is also bound by the AsAnon provider, so the type alone does not tell the two apart.
   */
  private Provider<GetByBrandUseCase> providesGetByBrandUseCaseProvider;

  private Provider<LiberoClubShowcaseViewModel> liberoClubShowcaseViewModelProvider;

  private Provider<GetProductsByAssociationUseCase> providesGetProductsByAssociationUseCaseProvider;

  private Provider<GetByProductUseCase> providesGetByProductUseCaseProvider;

  private Provider<AddProductClubUseCase> providesAddProductClubUseCaseProvider;

  private Provider<LiberoClubProductDetailViewModel> liberoClubProductDetailViewModelProvider;

  private Provider<LiberoClubProductsListViewModel> liberoClubProductsListViewModelProvider;

  private Provider<RemoveProductUseCase> providesRemoveProductUseCaseProvider;

  private Provider<ModifyQuantityUseCase> providesModifyQuantityUseCaseProvider;

  /**
   * Created by DomainModule with no inputs and cached. The club cart summary and club thank-you
   * page view models receive the same instance, so any state it holds is seen by both.
   */
  private Provider<ClubProductsTrackedList> provideClubProductsTrackedListProvider;

  private Provider<LiberoClubCartSummaryViewModel> liberoClubCartSummaryViewModelProvider;

  private Provider<AddAddressesUseCase> providesAddAddressesUseCaseProvider;

  private Provider<LiberoClubShippingAddressesViewModel> liberoClubShippingAddressesViewModelProvider;

  private Provider<LiberoClubAddAddressSectionViewModel> liberoClubAddAddressSectionViewModelProvider;

  private Provider<LiberoClubThankYouPageViewModel> liberoClubThankYouPageViewModelProvider;

  private Provider<GetVetrinaAnonUseCase> providesGetVetrinaAnonUseCaseProvider;

  /**
   * Second GetByBrandUseCase provider, from the AsAnon module method. Only the anonymous club
   * showcase receives it. Swapping it with the non-anonymous field would change which flavour each
   * screen uses.
   */
  private Provider<GetByBrandUseCase> providesGetByBrandUseCaseAsAnonProvider;

  /**
   * Anonymous LiberoStandardUseCase. It is assigned in initialize, because ShowcaseViewModel needs
   * it there, and it is reused later by the anonymous club showcase.
   */
  private Provider<LiberoStandardUseCase> providesLiberoStandardAsAnonUseCaseProvider;

  private Provider<LiberoClubAnonShowcaseViewModel> liberoClubAnonShowcaseViewModelProvider;

  private Provider<LiberoClubRegistrationSummaryFieldsViewModel> liberoClubRegistrationSummaryFieldsViewModelProvider;

  private Provider<GetLevel1UseCase> providesGetLevel1UseCaseProvider;

  private Provider<GetLevel2UseCase> providesGetLevel2UseCaseProvider;

  private Provider<LiberoClubProductsListFilterViewModel> liberoClubProductsListFilterViewModelProvider;

  private Provider<GetSolbeRioShowcaseUseCase> providesGetSolbeRioShowcaseUseCaseProvider;

  private Provider<SolbeRioShowcaseViewModel> solbeRioShowcaseViewModelProvider;

  private Provider<SolbeRioInsertCustomDomainViewModel> solbeRioInsertCustomDomainViewModelProvider;

  private Provider<SolbeRioInsertNewDomainViewModel> solbeRioInsertNewDomainViewModelProvider;

  private final DaggerLibraryComponent libraryComponent = this;

  /**
   * Assigns the first half of the provider fields. Each factory receives the provider objects held
   * in the fields at the moment it is created, so any field passed as an argument must already be
   * assigned above. Reordering these steps so that a provider is used before its assignment would
   * hand a null provider to the factory.
   */
  private void initialize(final LibraryModule libraryModule, final DataModule dataModule,
      final DomainModule domainModule) {
    // Assigned first because the login digest generator, the login, premium, verify-token and
    // every endpoint-based service or repository below take it.
    this.providesApiEndpointConfigurationProvider = DoubleCheck.provider(LibraryModule_ProvidesApiEndpointConfigurationFactory.create(libraryModule));
    this.providesPaytipperConfigProvider = DoubleCheck.provider(LibraryModule_ProvidesPaytipperConfigFactory.create(libraryModule));
    // Left unscoped. Each cached consumer below obtains its own ObjectMapper when it is first
    // created.
    this.providesObjectMapperProvider = DataModule_ProvidesObjectMapperFactory.create(dataModule);
    this.providesBuildConfigProvider = DoubleCheck.provider(LibraryModule_ProvidesBuildConfigProviderFactory.create(libraryModule));
    this.providesContextProvider = DoubleCheck.provider(LibraryModule_ProvidesContextFactory.create(libraryModule));
    // Needs providesContextProvider, which was assigned on the line before. The cache is cached
    // itself so every HTTP client built later shares it.
    this.providesRestCacheProvider = DoubleCheck.provider(DataModule_ProvidesRestCacheFactory.create(dataModule, providesContextProvider));
    // Built from the BuildConfigProvider and RestCache assigned just above. It has no DoubleCheck
    // wrapper, so each consumer's first creation asks DataModule for a client.
    this.providesHttpClientProvider = DataModule_ProvidesHttpClientFactory.create(dataModule, providesBuildConfigProvider, providesRestCacheProvider);
    this.providesPremiumApiServiceFactoryProvider = DoubleCheck.provider(DataModule_ProvidesPremiumApiServiceFactoryFactory.create(dataModule, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesLoginServiceFactoryProvider = DoubleCheck.provider(DataModule_ProvidesLoginServiceFactoryFactory.create(dataModule, providesObjectMapperProvider, providesHttpClientProvider));
    // The digest generator depends only on the endpoint configuration. It must be assigned before
    // the login repository that takes it.
    this.providesLoginCheckDigestGeneratorProvider = DoubleCheck.provider(LibraryModule_ProvidesLoginCheckDigestGeneratorFactory.create(libraryModule, providesApiEndpointConfigurationProvider));
    this.providesCookieManagerProvider = DoubleCheck.provider(LibraryModule_ProvidesCookieManagerFactory.create(libraryModule));
    // Depends on the endpoint configuration, the login service factory, the digest generator and
    // the CookieManager. All four are assigned in the lines just above.
    this.providesLoginServiceRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLoginServiceRepositoryFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesLoginServiceFactoryProvider, providesLoginCheckDigestGeneratorProvider, providesCookieManagerProvider));
    this.providesAccountInfoHolderProvider = DoubleCheck.provider(LibraryModule_ProvidesAccountInfoHolderFactory.create(libraryModule));
    // Assigned after the login repository and AccountInfoHolder because it takes both. On first
    // get() this DoubleCheck pulls its seven inputs, which in turn creates the premium service
    // factory and an ObjectMapper if they do not exist yet.
    this.providesPremiumApiRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesPremiumApiRepositoryFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesPaytipperConfigProvider, providesPremiumApiServiceFactoryProvider, providesObjectMapperProvider, providesLoginServiceRepositoryProvider, providesCookieManagerProvider, providesAccountInfoHolderProvider));
    this.providesVerifyTokenServiceFactoryProvider = DoubleCheck.provider(DataModule_ProvidesVerifyTokenServiceFactoryFactory.create(dataModule, providesObjectMapperProvider, providesHttpClientProvider));
    // Needs AccountInfoHolder and CookieManager from above. It must precede both the verify-token
    // use case and the club repository, which take it.
    this.providesVerifyTokenServiceRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesVerifyTokenServiceRepositoryFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesAccountInfoHolderProvider, providesVerifyTokenServiceFactoryProvider, providesCookieManagerProvider));
    this.provideTrackerProvider = DoubleCheck.provider(LibraryModule_ProvideTrackerFactory.create(libraryModule));
    this.providesMainShowcaseServiceProvider = DoubleCheck.provider(DataModule_ProvidesMainShowcaseServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesMainShowcaseRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesMainShowcaseRepositoryFactory.create(dataModule, providesMainShowcaseServiceProvider, providesApiEndpointConfigurationProvider));
    // The main showcase chain runs service, then repository, then use case. Each link is cached,
    // so the use case and GetCart and GetProductType below share the one repository.
    this.providesGetMainShowcaseUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetMainShowcaseUseCaseFactory.create(domainModule, providesMainShowcaseRepositoryProvider));
    this.providesConfigImageServiceProvider = DoubleCheck.provider(DataModule_ProvidesConfigImageServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    // Takes the HTTP client provider directly as well as through the config image service. Its
    // first creation can therefore request two OkHttpClient objects from DataModule.
    this.providesShowcaseImageRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesShowcaseImageRepositoryFactory.create(dataModule, providesConfigImageServiceProvider, providesApiEndpointConfigurationProvider, providesHttpClientProvider));
    this.providesDownloadShowcaseImageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesDownloadShowcaseImageUseCaseFactory.create(domainModule, providesShowcaseImageRepositoryProvider));
    // Use cases built from the premium repository, each cached. For example, AddProductUseCase is
    // the same object in the showcase, PEC showcase, LiberoFun showcase and SolbeRio showcase view
    // models.
    this.providesAddProductUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesAddProductUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesCreateSessionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesCreateSessionUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesGetProductListUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetProductListUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesGetProfileUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetProfileUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Combines AccountInfoHolder with the verify-token repository. ShowcaseViewModel is its only
    // consumer.
    this.providesVerifyTokenUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesVerifyTokenUseCaseFactory.create(domainModule, providesAccountInfoHolderProvider, providesVerifyTokenServiceRepositoryProvider));
    this.providesLiberoClubConfigProvider = DoubleCheck.provider(LibraryModule_ProvidesLiberoClubConfigFactory.create(libraryModule));
    // Requires LiberoClubConfig from the line above, which the club repository also takes.
    this.providesLiberoClubServiceProvider = DoubleCheck.provider(DataModule_ProvidesLiberoClubServiceFactory.create(dataModule, providesLiberoClubConfigProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesApiLiberoClubConfigurationProvider = DoubleCheck.provider(LibraryModule_ProvidesApiLiberoClubConfigurationFactory.create(libraryModule));
    this.providesLiberoClubConfigServiceProvider = DoubleCheck.provider(DataModule_ProvidesLiberoClubConfigServiceFactory.create(dataModule, providesApiLiberoClubConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    // Needs five providers, all assigned earlier, including the verify-token repository. It is the
    // base for ConfigVetrina, CompletePurchase, GetCartClub and the many club use cases in
    // initialize2.
    this.providesLiberoClubRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLiberoClubRepositoryFactory.create(dataModule, providesLiberoClubServiceProvider, providesLiberoClubConfigProvider, providesLiberoClubConfigServiceProvider, providesApiLiberoClubConfigurationProvider, providesVerifyTokenServiceRepositoryProvider));
    this.providesConfigVetrinaUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesConfigVetrinaUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesShowcaseSettingsServiceProvider = DoubleCheck.provider(DataModule_ProvidesShowcaseSettingsServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesShowcaseSettingsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesShowcaseSettingsRepositoryFactory.create(dataModule, providesShowcaseSettingsServiceProvider, providesApiEndpointConfigurationProvider));
    this.providesGetShowcaseSettingsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetShowcaseSettingsUseCaseFactory.create(domainModule, providesShowcaseSettingsRepositoryProvider));
    // Anonymous LiberoStandardUseCase is created here in initialize, ahead of the showcase view
    // model factory that needs it. The non-anonymous variant is created later, in initialize2.
    this.providesLiberoStandardAsAnonUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesLiberoStandardAsAnonUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providePusherProvider = DoubleCheck.provider(LibraryModule_ProvidePusherFactory.create(libraryModule));
    // Unscoped, so each ShowcaseViewModel creation through the factory asks LibraryModule for
    // SharedPreferences.
    this.provideSharedPreferencesProvider = LibraryModule_ProvideSharedPreferencesFactory.create(libraryModule);
    // No dependencies are passed. DomainModule creates it and DoubleCheck makes it one shared
    // instance.
    this.provideConfigVetrinaDataProvider = DoubleCheck.provider(DomainModule_ProvideConfigVetrinaDataFactory.create(domainModule));
    // Sixteen providers are passed positionally, so their order must follow the factory's
    // constructor parameters. Every argument is assigned above, which is why this factory sits
    // after the anonymous standard use case, Pusher, SharedPreferences and ConfigVetrinaData.
    this.showcaseViewModelProvider = new ShowcaseViewModelImpl_Factory(providesGetMainShowcaseUseCaseProvider, providesDownloadShowcaseImageUseCaseProvider, providesAddProductUseCaseProvider, providesCreateSessionUseCaseProvider, providesGetProductListUseCaseProvider, providesGetProfileUseCaseProvider, providesVerifyTokenUseCaseProvider, providesConfigVetrinaUseCaseProvider, providesGetShowcaseSettingsUseCaseProvider, providesLiberoStandardAsAnonUseCaseProvider, providesAccountInfoHolderProvider, provideTrackerProvider, providePusherProvider, provideSharedPreferencesProvider, provideConfigVetrinaDataProvider, providesRestCacheProvider);
    // Unlike the other cart use cases, GetCart also takes the main showcase repository. The
    // add-to-cart and cart summary view models share it.
    this.providesGetCartUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetCartUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider, providesMainShowcaseRepositoryProvider));
    this.providesConfirmCartUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesConfirmCartUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesDestroySessionUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesDestroySessionUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesGetStatusPecUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetStatusPecUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesRemovePromoCodeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesRemovePromoCodeUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // The add-to-cart view model combines cart reading, confirmation, session teardown, PEC status
    // and promo removal. DestroySession and GetStatusPec are shared with other view models set up
    // below.
    this.addItemToCartViewModelProvider = new AddItemToCartViewModelImpl_Factory(providesGetCartUseCaseProvider, providesConfirmCartUseCaseProvider, providesDestroySessionUseCaseProvider, providesGetStatusPecUseCaseProvider, providesRemovePromoCodeUseCaseProvider, provideTrackerProvider);
    this.providesGetPaymentListUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetPaymentListUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesRequireInvoiceUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesRequireInvoiceUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Takes both the premium and the club repositories. The cart summary, PayPal iframe and insert
    // city/province view models all share this one instance.
    this.providesCompletePurchaseUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesCompletePurchaseUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider, providesLiberoClubRepositoryProvider));
    this.providesGetInvoiceDataUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetInvoiceDataUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesGetCartClubUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetCartClubUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesGetPayPalUrlUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetPayPalUrlUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesGetLinkConditionsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetLinkConditionsUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Cart summary takes both the premium GetCart and the club GetCartClub use cases. Nine
    // providers in total are passed in constructor order.
    this.cartSummaryViewModelProvider = new CartSummaryViewModelImpl_Factory(providesGetPaymentListUseCaseProvider, providesRequireInvoiceUseCaseProvider, providesCompletePurchaseUseCaseProvider, providesGetInvoiceDataUseCaseProvider, providesGetCartUseCaseProvider, providesGetCartClubUseCaseProvider, providesGetPayPalUrlUseCaseProvider, providesGetLinkConditionsUseCaseProvider, provideTrackerProvider);
    this.providesUpdateInvoiceDataUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesUpdateInvoiceDataUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // The zip code, VAT and PEC-in-invoice validators are cached use cases on the premium
    // repository. They are reused by the invoice, PEC data entry, pay profile and club address
    // view models.
    this.providesIsValidZipCodeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesIsValidZipCodeUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesIsValidVatNumberUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesIsValidVatNumberUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesCheckPecInInvoiceUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesCheckPecInInvoiceUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Company invoice uses the VAT and PEC-in-invoice checks. The private-user variant below uses
    // the fiscal code check instead. Both share the invoice data read and update use cases.
    this.companyInvoiceViewModelProvider = new CompanyInvoiceViewModelImpl_Factory(providesGetInvoiceDataUseCaseProvider, providesUpdateInvoiceDataUseCaseProvider, providesIsValidZipCodeUseCaseProvider, providesIsValidVatNumberUseCaseProvider, providesCheckPecInInvoiceUseCaseProvider, provideTrackerProvider);
    this.providesIsValidFiscalCodeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesIsValidFiscalCodeUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Registered in the map under InvoiceViewModel.class, with the fiscal code validator created
    // on the line just above.
    this.privateUserInvoiceViewModelProvider = new InvoiceViewModelImpl_Factory(providesGetInvoiceDataUseCaseProvider, providesUpdateInvoiceDataUseCaseProvider, providesIsValidZipCodeUseCaseProvider, providesIsValidFiscalCodeUseCaseProvider, provideTrackerProvider);
    this.providesThankYouPageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesThankYouPageUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Built from the main showcase repository, not the premium one. It is consumed by the payment
    // success view model.
    this.providesGetProductTypeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetProductTypeUseCaseFactory.create(domainModule, providesMainShowcaseRepositoryProvider));
    this.paymentSuccessViewModelProvider = new PaymentSuccessViewModelImpl_Factory(providesDestroySessionUseCaseProvider, providesThankYouPageUseCaseProvider, providesGetProductTypeUseCaseProvider, provideTrackerProvider);
    this.providesShowcaseProductConfigServiceProvider = DoubleCheck.provider(DataModule_ProvidesShowcaseProductConfigServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesShowcaseProductConfigRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesShowcaseProductConfigRepositoryFactory.create(dataModule, providesShowcaseProductConfigServiceProvider, providesApiEndpointConfigurationProvider));
    // Reads from the product config repository and the premium repository. AlraDex and SolbeRio
    // showcase use cases follow the same two-repository pattern.
    this.providesGetPecShowcaseUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetPecShowcaseUseCaseFactory.create(domainModule, providesShowcaseProductConfigRepositoryProvider, providesPremiumApiRepositoryProvider));
    this.pecShowcaseViewModelProvider = new PecShowcaseViewModelImpl_Factory(providesGetPecShowcaseUseCaseProvider, providesAddProductUseCaseProvider, providesAccountInfoHolderProvider, provideTrackerProvider);
    this.providesCheckPecStatusUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesCheckPecStatusUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // The create and recover PEC account view models share the one cached CheckPecStatusUseCase.
    this.createPecAccountViewModelProvider = new CreatePecAccountViewModelImpl_Factory(providesCheckPecStatusUseCaseProvider, provideTrackerProvider);
    this.recoverValidatedPecAccountViewModelProvider = new RecoverValidatedPecAccountViewModelImpl_Factory(providesCheckPecStatusUseCaseProvider, provideTrackerProvider);
    this.providesStorePecDataUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesStorePecDataUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Takes only StorePecDataUseCase, without a tracker.
    this.pecInsertUserDataViewModelProvider = new PecInsertUserDataViewModelImpl_Factory(providesStorePecDataUseCaseProvider);
    // Private, freelancer and company PEC data view models receive identical argument lists,
    // sharing the status use case and all three validators.
    this.pecInsertPrivateUserDataViewModelProvider = new PecInsertPrivateUserDataViewModelImpl_Factory(providesGetStatusPecUseCaseProvider, providesIsValidZipCodeUseCaseProvider, providesIsValidFiscalCodeUseCaseProvider, providesIsValidVatNumberUseCaseProvider, provideTrackerProvider);
    this.pecInsertFreelancerDataViewModelProvider = new PecInsertFreelancerDataViewModelImpl_Factory(providesGetStatusPecUseCaseProvider, providesIsValidZipCodeUseCaseProvider, providesIsValidFiscalCodeUseCaseProvider, providesIsValidVatNumberUseCaseProvider, provideTrackerProvider);
    this.pecInsertCompanyDataViewModelProvider = new PecInsertCompanyDataViewModelImpl_Factory(providesGetStatusPecUseCaseProvider, providesIsValidZipCodeUseCaseProvider, providesIsValidFiscalCodeUseCaseProvider, providesIsValidVatNumberUseCaseProvider, provideTrackerProvider);
    this.providesCheckPromoCodeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesCheckPromoCodeUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.insertPromoCodeViewModelProvider = new InsertPromoCodeViewModelImpl_Factory(providesCheckPromoCodeUseCaseProvider, provideTrackerProvider);
    this.providesGetMirilioPageUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetMirilioPageUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Stored in the field named for Mirilio but built by the Zuora factory. It is keyed under
    // ZuoraIFrameViewModel.class in the map.
    this.mirilioIFrameViewModelProvider = new ZuoraIFrameViewModelImpl_Factory(providesGetMirilioPageUseCaseProvider, provideTrackerProvider);
    this.providesRalbeTroServiceProvider = DoubleCheck.provider(DataModule_ProvidesRalbeTroServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesRalbeTroRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesRalbeTroRepositoryFactory.create(dataModule, providesRalbeTroServiceProvider, providesApiEndpointConfigurationProvider));
    // RalbeTro chain runs service, then repository, then use case. The RalbeTro repository also
    // feeds the nations and Paytipper config use cases.
    this.providesGetVetrinaRalbeTroUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetVetrinaRalbeTroUseCaseFactory.create(domainModule, providesRalbeTroRepositoryProvider, providesPremiumApiRepositoryProvider));
    this.payShowcaseViewModelProvider = new PayShowcaseViewModelImpl_Factory(providesGetVetrinaRalbeTroUseCaseProvider, providesGetProfileUseCaseProvider, provideTrackerProvider);
    this.providesUpdatePayDataUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesUpdatePayDataUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Pay profile receives the pay data update plus fiscal code and VAT validators, and no
    // tracker.
    this.payProfileViewModelProvider = new PayProfileViewModelImpl_Factory(providesUpdatePayDataUseCaseProvider, providesIsValidFiscalCodeUseCaseProvider, providesIsValidVatNumberUseCaseProvider);
    // Nations come from the RalbeTro repository while municipalities come from the LSB repository.
    // The telegram sender view model combines the two.
    this.providesGetNationsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetNationsUseCaseFactory.create(domainModule, providesRalbeTroRepositoryProvider));
    this.providesLsbServiceProvider = DoubleCheck.provider(DataModule_ProvidesLsbServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesLsbStaticResponseRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLsbStaticResponseRepositoryFactory.create(dataModule, providesLsbServiceProvider, providesApiEndpointConfigurationProvider));
    this.providesGetMunicipalitiesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetMunicipalitiesUseCaseFactory.create(domainModule, providesLsbStaticResponseRepositoryProvider));
    this.lsbTelegramSenderViewModelProvider = new LsbTelegramSenderViewModelImpl_Factory(providesGetNationsUseCaseProvider, providesGetMunicipalitiesUseCaseProvider);
    // Its only dependency is the shared CompletePurchaseUseCase.
    this.payPalIFrameViewModelProvider = new PayPalIFrameViewModelImpl_Factory(providesCompletePurchaseUseCaseProvider);
    // Provided under the Impl type. The bulletin, PagoPA, MAV/RAV, bollo auto and freccia view
    // models all receive this one instance.
    this.providesPaytipperCompileUseCaseImplProvider = DoubleCheck.provider(DomainModule_ProvidesPaytipperCompileUseCaseImplFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesPaytipperBillerUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesPaytipperBillerUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Bulletin is the only compile view model that also takes PaytipperBillerUseCase.
    this.payCompileBulletinViewModelProvider = new PayCompileBulletinViewModelImpl_Factory(providesGetProfileUseCaseProvider, providesPaytipperCompileUseCaseImplProvider, providesPaytipperBillerUseCaseProvider, provideTrackerProvider);
    this.payCompilePagoPAViewModelProvider = new PagopaCompileViewModelImpl_Factory(providesGetProfileUseCaseProvider, providesPaytipperCompileUseCaseImplProvider, provideTrackerProvider);
    this.payCompileMavRavViewModelProvider = new PayCompileMavRavViewModelImpl_Factory(providesGetProfileUseCaseProvider, providesPaytipperCompileUseCaseImplProvider, provideTrackerProvider);
    // Last step of initialize. The freccia view model with the same arguments continues at the
    // start of initialize2.
    this.payCompileBolloAutoViewModelProvider = new PayCompileBolloAutoViewModelImpl_Factory(providesGetProfileUseCaseProvider, providesPaytipperCompileUseCaseImplProvider, provideTrackerProvider);
  }

  /**
   * Second half of the wiring. It reads many fields assigned by initialize, such as the premium
   * and club repositories, the profile use case and the tracker, so it must run after initialize.
   */
  private void initialize2(final LibraryModule libraryModule, final DataModule dataModule,
      final DomainModule domainModule) {
    this.payCompileFrecciaViewModelProvider = new PayCompileFrecciaViewModelImpl_Factory(providesGetProfileUseCaseProvider, providesPaytipperCompileUseCaseImplProvider, provideTrackerProvider);
    // Built from the RalbeTro repository assigned in initialize.
    this.providesGetPaytipperConfigUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetPaytipperConfigUseCaseFactory.create(domainModule, providesRalbeTroRepositoryProvider));
    this.providesPaytipperShasignUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesPaytipperShasignUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Receives PaytipperConfig directly, alongside the config and shasign use cases.
    this.paySummaryViewModelProvider = new PaySummaryViewModelImpl_Factory(providesPaytipperConfigProvider, providesGetPaytipperConfigUseCaseProvider, providesPaytipperShasignUseCaseProvider, provideTrackerProvider);
    this.providesLiberoFunConfigServiceProvider = DoubleCheck.provider(DataModule_ProvidesLiberoFunConfigServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesLiberoFunConfigRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLiberoFunConfigRepositoryFactory.create(dataModule, providesLiberoFunConfigServiceProvider, providesApiEndpointConfigurationProvider));
    // Combines the LiberoFun config repository with the premium repository.
    this.providesGetLiberoFunConfigUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetLiberoFunConfigUseCaseFactory.create(domainModule, providesLiberoFunConfigRepositoryProvider, providesPremiumApiRepositoryProvider));
    // Uses the ShowcaseImageRepository created in initialize, so no new image repository or config
    // image service is made here.
    this.GetLiberoFunShowcaseImageUseCaseProvider = DoubleCheck.provider(DomainModule_GetLiberoFunShowcaseImageUseCaseFactory.create(domainModule, providesShowcaseImageRepositoryProvider));
    // LiberoFun showcase reuses the CreateSession, GetProfile and AddProduct use cases shared with
    // ShowcaseViewModel.
    this.liberoFunShowcaseViewModelProvider = new LiberoFunShowcaseViewModelImpl_Factory(providesCreateSessionUseCaseProvider, providesGetProfileUseCaseProvider, providesGetLiberoFunConfigUseCaseProvider, providesAddProductUseCaseProvider, GetLiberoFunShowcaseImageUseCaseProvider, provideTrackerProvider);
    // SetAgreementUseCase is shared by the LiberoFun account view model and the club registration
    // summary view model.
    this.providesSetAgreementUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesSetAgreementUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesActiveTrialFunUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesActiveTrialFunUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.createLiberoFunAccountViewModelProvider = new CreateLiberoFunAccountViewModelImpl_Factory(providesSetAgreementUseCaseProvider, providesActiveTrialFunUseCaseProvider, provideTrackerProvider);
    this.providesPaytipperVPayUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesPaytipperVPayUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.paytipperIFrameViewModelProvider = new PaytipperIFrameViewModelImpl_Factory(providesPaytipperVPayUseCaseProvider, provideTrackerProvider);
    this.providesPaytipperReceiptUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesPaytipperReceiptUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.payThankYouPageViewModelProvider = new PayThankYouPageViewModelImpl_Factory(providesPaytipperReceiptUseCaseProvider, provideTrackerProvider);
    // AlraDex showcase follows the product config plus premium repository pattern of the PEC
    // showcase.
    this.providesGetAlraDexShowcaseUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetAlraDexShowcaseUseCaseFactory.create(domainModule, providesShowcaseProductConfigRepositoryProvider, providesPremiumApiRepositoryProvider));
    this.alraDexShowcaseViewModelProvider = new AlraDexShowcaseViewModelImpl_Factory(providesGetAlraDexShowcaseUseCaseProvider, providesAccountInfoHolderProvider, provideTrackerProvider);
    this.providesGetPaymentMethodListUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetPaymentMethodListUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesSetDefaultPaymentUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesSetDefaultPaymentUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Payment method list and set default payment both come from the premium repository.
    this.paymentMethodListViewModelProvider = new PaymentMethodListViewModelImpl_Factory(providesGetPaymentMethodListUseCaseProvider, providesSetDefaultPaymentUseCaseProvider, provideTrackerProvider);
    this.providesStoreCityProvUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesStoreCityProvUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // Pairs storing city and province with the shared CompletePurchaseUseCase.
    this.insertCityProvViewModelProvider = new InsertCityProvViewModelImpl_Factory(providesStoreCityProvUseCaseProvider, providesCompletePurchaseUseCaseProvider, provideTrackerProvider);
    // The pay error page and barcode capture view models depend on the tracker alone.
    this.payErrorPageViewModelProvider = new PayErrorPageViewModelImpl_Factory(provideTrackerProvider);
    this.captureBarcodeViewModelProvider = new CaptureBarcodeViewModelImpl_Factory(provideTrackerProvider);
    // Both telegram use cases read from the LSB static repository, each feeding one view model
    // with no tracker.
    this.providesGetLsbTelegramCategoriesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetLsbTelegramCategoriesUseCaseFactory.create(domainModule, providesLsbStaticResponseRepositoryProvider));
    this.lsbTelegramChoosePredefinedSentenceViewModelProvider = new LsbTelegramChoosePredefinedSentenceViewModelImpl_Factory(providesGetLsbTelegramCategoriesUseCaseProvider);
    this.providesGetLsbFlowerTelegramUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetLsbFlowerTelegramUseCaseFactory.create(domainModule, providesLsbStaticResponseRepositoryProvider));
    this.lsbTelegramChooseFlowersViewModelProvider = new LsbTelegramChooseFlowersViewModelImpl_Factory(providesGetLsbFlowerTelegramUseCaseProvider);
    // The club showcase view model is built from these three new club use cases plus
    // ConfigVetrinaUseCase and ConfigVetrinaData from initialize.
    this.providesEvidenceUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesEvidenceUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesLiberoStandardUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesLiberoStandardUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesGetByBrandUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetByBrandUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.liberoClubShowcaseViewModelProvider = new LiberoClubShowcaseViewModelImpl_Factory(providesConfigVetrinaUseCaseProvider, providesEvidenceUseCaseProvider, providesLiberoStandardUseCaseProvider, providesGetByBrandUseCaseProvider, provideConfigVetrinaDataProvider, provideTrackerProvider);
    this.providesGetProductsByAssociationUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetProductsByAssociationUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesGetByProductUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetByProductUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesAddProductClubUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesAddProductClubUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    // Product detail combines associations, single-product lookup and adding to the club cart,
    // plus the shared ConfigVetrinaData.
    this.liberoClubProductDetailViewModelProvider = new LiberoClubProductDetailViewModelImpl_Factory(providesGetProductsByAssociationUseCaseProvider, providesGetByProductUseCaseProvider, providesAddProductClubUseCaseProvider, provideConfigVetrinaDataProvider, provideTrackerProvider);
    // Products list reuses the non-anonymous GetByBrandUseCase from the club showcase.
    this.liberoClubProductsListViewModelProvider = new LiberoClubProductsListViewModelImpl_Factory(providesGetByBrandUseCaseProvider, provideConfigVetrinaDataProvider, provideTrackerProvider);
    this.providesRemoveProductUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesRemoveProductUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesModifyQuantityUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesModifyQuantityUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.provideClubProductsTrackedListProvider = DoubleCheck.provider(DomainModule_ProvideClubProductsTrackedListFactory.create(domainModule));
    // Cart summary gets the club cart, remove, quantity and tracked-list providers. The tracked
    // list is shared with the thank-you page view model below.
    this.liberoClubCartSummaryViewModelProvider = new LiberoClubCartSummaryViewModelImpl_Factory(providesGetCartClubUseCaseProvider, providesRemoveProductUseCaseProvider, providesModifyQuantityUseCaseProvider, provideConfigVetrinaDataProvider, provideClubProductsTrackedListProvider, provideTrackerProvider);
    this.providesGetAddressesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetAddressesUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesAddOrderUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesAddOrderUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesAddToClubCartUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesAddToClubCartUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    // AddToClubCartUseCase is built from the premium repository, while the other three club use
    // cases passed here come from the club repository.
    this.liberoClubShippingAddressesViewModelProvider = new LiberoClubShippingAddressesViewModelImpl_Factory(providesGetAddressesUseCaseProvider, providesGetCartClubUseCaseProvider, providesAddOrderUseCaseProvider, providesAddToClubCartUseCaseProvider, provideTrackerProvider);
    this.providesAddAddressesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesAddAddressesUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    // Reuses the zip code validator from the premium repository for club address entry.
    this.liberoClubAddAddressSectionViewModelProvider = new LiberoClubAddAddressSectionViewModelImpl_Factory(providesIsValidZipCodeUseCaseProvider, providesAddAddressesUseCaseProvider, provideTrackerProvider);
    this.getTransactionStatusUseCaseProvider = DoubleCheck.provider(DomainModule_GetTransactionStatusUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    // RetryPolicy comes from LibraryModule and is cached, so every thank-you page view model in
    // this component receives the same instance.
    this.providesClubTYParamsProvider = DoubleCheck.provider(LibraryModule_ProvidesClubTYParamsFactory.create(libraryModule));
    // Depends on the RetryPolicy provider from the preceding line and the tracked list cached
    // earlier, so it must follow both assignments.
    this.liberoClubThankYouPageViewModelProvider = new LiberoClubThankYouPageViewModelImpl_Factory(getTransactionStatusUseCaseProvider, providesClubTYParamsProvider, provideClubProductsTrackedListProvider, provideTrackerProvider);
    this.providesGetVetrinaAnonUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetVetrinaAnonUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesGetByBrandUseCaseAsAnonProvider = DoubleCheck.provider(DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    // Anonymous showcase gets both anonymous use cases together with the shared ConfigVetrina use
    // case and data.
    this.liberoClubAnonShowcaseViewModelProvider = new LiberoClubAnonShowcaseViewModelImpl_Factory(providesGetVetrinaAnonUseCaseProvider, providesConfigVetrinaUseCaseProvider, providesLiberoStandardAsAnonUseCaseProvider, providesGetByBrandUseCaseAsAnonProvider, provideConfigVetrinaDataProvider, provideTrackerProvider);
    // Registration summary reuses CreateSession, GetProfile and SetAgreement, so it shares their
    // instances with the LiberoFun screens.
    this.liberoClubRegistrationSummaryFieldsViewModelProvider = new LiberoClubRegistrationSummaryFieldsViewModelImpl_Factory(providesCreateSessionUseCaseProvider, providesGetProfileUseCaseProvider, providesSetAgreementUseCaseProvider, provideTrackerProvider);
    this.providesGetLevel1UseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetLevel1UseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesGetLevel2UseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetLevel2UseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    // The filter combines both category levels with the non-anonymous LiberoStandardUseCase.
    this.liberoClubProductsListFilterViewModelProvider = new LiberoClubProductsListFilterViewModelImpl_Factory(providesGetLevel1UseCaseProvider, providesGetLevel2UseCaseProvider, providesLiberoStandardUseCaseProvider, provideTrackerProvider);
    // The SolbeRio showcase pairs its own use case with the shared AddProductUseCase.
    this.providesGetSolbeRioShowcaseUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetSolbeRioShowcaseUseCaseFactory.create(domainModule, providesShowcaseProductConfigRepositoryProvider, providesPremiumApiRepositoryProvider));
    this.solbeRioShowcaseViewModelProvider = new SolbeRioShowcaseViewModelImpl_Factory(providesGetSolbeRioShowcaseUseCaseProvider, providesAddProductUseCaseProvider, provideTrackerProvider);
    // The custom-domain check and store use cases feed only the custom-domain view model.
    this.providesCheckDomainBusinessCustomDomainUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesCheckDomainBusinessCustomDomainUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesStoreDomainBusinessCustomDomainUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesStoreDomainBusinessCustomDomainUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.solbeRioInsertCustomDomainViewModelProvider = new SolbeRioInsertCustomDomainViewModelImpl_Factory(providesCheckDomainBusinessCustomDomainUseCaseProvider, providesStoreDomainBusinessCustomDomainUseCaseProvider, provideTrackerProvider);
    // List type, new-domain check and new-domain store feed the new-domain view model.
    this.providesGetSolbeRioListTypeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesCheckDomainBusinessNewDomainUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesCheckDomainBusinessNewDomainUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.providesStoreDomainBusinessNewDomainUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesStoreDomainBusinessNewDomainUseCaseFactory.create(domainModule, providesPremiumApiRepositoryProvider));
    this.solbeRioInsertNewDomainViewModelProvider = new SolbeRioInsertNewDomainViewModelImpl_Factory(providesGetSolbeRioListTypeUseCaseProvider, providesCheckDomainBusinessNewDomainUseCaseProvider, providesStoreDomainBusinessNewDomainUseCaseProvider, provideTrackerProvider);
    // Assigned late, which works because these two are read only when a fragment is injected,
    // after the constructor has finished both initialize methods.
    this.providesServicesLibraryConfigurationProvider = DoubleCheck.provider(LibraryModule_ProvidesServicesLibraryConfigurationFactory.create(libraryModule));
    this.provideCommonValidationRulesProvider = DoubleCheck.provider(LibraryModule_ProvideCommonValidationRulesFactory.create(libraryModule));
    // Location chain runs service, then repository, then the city and province search use cases.
    // The auto-complete views consume them.
    this.providesLocationServiceProvider = DoubleCheck.provider(DataModule_ProvidesLocationServiceFactory.create(dataModule, providesApiEndpointConfigurationProvider, providesObjectMapperProvider, providesHttpClientProvider));
    this.providesLocationRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLocationRepositoryFactory.create(dataModule, providesLocationServiceProvider));
    this.providesSearchCityUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesSearchCityUseCaseFactory.create(domainModule, providesLocationRepositoryProvider));
    this.providesSearchProvinceUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesSearchProvinceUseCaseFactory.create(domainModule, providesLocationRepositoryProvider));
    // Province, comuni, footer and search configuration for the club views come from the club
    // repository, not the location repository.
    this.providesGetProvincesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetProvincesUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesGetComuniUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetComuniUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesConfigFooterUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesConfigFooterUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
    this.providesConfigSearchUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesConfigSearchUseCaseFactory.create(domainModule, providesLiberoClubRepositoryProvider));
  }

  /**
   * The three values come from cached providers, so every AppBar gets the same use case and holder
   * instances as the rest of the graph.
   */
  private AppBar injectAppBar(AppBar instance) {
    instance.getCartClubUseCase = providesGetCartClubUseCaseProvider.get();
    instance.configSearchUseCase = providesConfigSearchUseCaseProvider.get();
    instance.accountInfoHolder = providesAccountInfoHolderProvider.get();
    return instance;
  }

  /**
   * Each auto-complete or footer view gets a single cached use case. Injecting several views hands
   * all of them the same instance.
   */
  private CityAutoCompleteView injectCityAutoCompleteView(CityAutoCompleteView instance) {
    instance.searchCityUseCase = providesSearchCityUseCaseProvider.get();
    return instance;
  }

  private ClubCityAutoCompleteView injectClubCityAutoCompleteView(ClubCityAutoCompleteView instance) {
    instance.getComuniUseCase = providesGetComuniUseCaseProvider.get();
    return instance;
  }

  private ClubFooterView injectClubFooterView(ClubFooterView instance) {
    instance.configFooterUseCase = providesConfigFooterUseCaseProvider.get();
    return instance;
  }

  private ClubProvinceAutoCompleteView injectClubProvinceAutoCompleteView(
      ClubProvinceAutoCompleteView instance) {
    instance.getProvincesUseCase = providesGetProvincesUseCaseProvider.get();
    return instance;
  }

  /**
   * Assigns eight fields. Everything except the view model factory comes from a cached provider
   * and so is shared. The factory is created fresh for each fragment by viewModelFactory().
   */
  private DaggerFragment injectDaggerFragment(DaggerFragment instance) {
    instance.viewModelFactory = viewModelFactory();
    instance.buildConfigProvider = providesBuildConfigProvider.get();
    instance.accountInfoHolder = providesAccountInfoHolderProvider.get();
    instance.cookieManager = providesCookieManagerProvider.get();
    instance.servicesLibraryConfiguration = providesServicesLibraryConfigurationProvider.get();
    instance.commonValidationRules = provideCommonValidationRulesProvider.get();
    instance.checkPecInInvoiceUseCase = providesCheckPecInInvoiceUseCaseProvider.get();
    instance.configVetrinaData = provideConfigVetrinaDataProvider.get();
    return instance;
  }

  /**
   * Copies the cached endpoint configuration, the same one all services were built from.
   */
  private GameImageLoader injectGameImageLoader(GameImageLoader instance) {
    instance.apiEndpointConfiguration = providesApiEndpointConfigurationProvider.get();
    return instance;
  }

  private ProvinceAutoCompleteView injectProvinceAutoCompleteView(ProvinceAutoCompleteView instance) {
    instance.searchProvinceUseCase = providesSearchProvinceUseCaseProvider.get();
    return instance;
  }

  /**
   * Hands ServicesLibrary the same cached repositories, endpoint configuration, CookieManager and
   * tracker used inside the graph. Calling get() here is what first creates the premium API
   * repository and its whole dependency chain, if nothing has asked for it yet.
   */
  private ServicesLibrary injectServicesLibrary(ServicesLibrary instance) {
    instance.apiPremiumRepository = providesPremiumApiRepositoryProvider.get();
    instance.loginServiceRepository = providesLoginServiceRepositoryProvider.get();
    instance.verifyTokenServiceRepository = providesVerifyTokenServiceRepositoryProvider.get();
    instance.apiEndpointConfiguration = providesApiEndpointConfigurationProvider.get();
    instance.cookieManager = providesCookieManagerProvider.get();
    instance.tracker = provideTrackerProvider.get();
    return instance;
  }

  /**
   * Assigns the same set of fields as the DaggerFragment injector, each fragment again getting its
   * own new ViewModelFactory.
   */
  private ShowcaseFragment injectShowcaseFragment(ShowcaseFragment instance) {
    instance.viewModelFactory = viewModelFactory();
    instance.buildConfigProvider = providesBuildConfigProvider.get();
    instance.accountInfoHolder = providesAccountInfoHolderProvider.get();
    instance.cookieManager = providesCookieManagerProvider.get();
    instance.servicesLibraryConfiguration = providesServicesLibraryConfigurationProvider.get();
    instance.commonValidationRules = provideCommonValidationRulesProvider.get();
    instance.checkPecInInvoiceUseCase = providesCheckPecInInvoiceUseCaseProvider.get();
    instance.configVetrinaData = provideConfigVetrinaDataProvider.get();
    return instance;
  }

  /**
   * Gives the fragment direct access to the cached club repository and RestCache, besides the
   * CookieManager and AccountInfoHolder.
   */
  private TempEntryPointFragment injectTempEntryPointFragment(TempEntryPointFragment instance) {
    instance.cookieManager = providesCookieManagerProvider.get();
    instance.liberoClubRepository = providesLiberoClubRepositoryProvider.get();
    instance.accountInfoHolder = providesAccountInfoHolderProvider.get();
    instance.restCache = providesRestCacheProvider.get();
    return instance;
  }

  /**
   * Builds a fresh map on each call, keyed by view model class, whose values are the providers
   * stored in the fields or static factory holders.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map is sized for exactly 52 entries, which matches the number of put calls. Three
    // entries use static Holder.INSTANCE factories instead of component fields. The raw Provider
    // casts let each specifically typed provider sit in a map whose values are
    // Provider<ViewModel>. Adding or removing a view model means updating both the entries and the
    // size.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(52).put(ShowcaseViewModel.class, (Provider) showcaseViewModelProvider).put(AddItemToCartViewModel.class, (Provider) addItemToCartViewModelProvider).put(CartSummaryViewModel.class, (Provider) cartSummaryViewModelProvider).put(CompanyInvoiceViewModel.class, (Provider) companyInvoiceViewModelProvider).put(InvoiceViewModel.class, (Provider) privateUserInvoiceViewModelProvider).put(PaymentSuccessViewModel.class, (Provider) paymentSuccessViewModelProvider).put(PecShowcaseViewModel.class, (Provider) pecShowcaseViewModelProvider).put(CreatePecAccountViewModel.class, (Provider) createPecAccountViewModelProvider).put(RecoverValidatedPecAccountViewModel.class, (Provider) recoverValidatedPecAccountViewModelProvider).put(PecInsertUserDataViewModel.class, (Provider) pecInsertUserDataViewModelProvider).put(PecInsertPrivateUserDataViewModel.class, (Provider) pecInsertPrivateUserDataViewModelProvider).put(PecInsertFreelancerDataViewModel.class, (Provider) pecInsertFreelancerDataViewModelProvider).put(PecInsertCompanyDataViewModel.class, (Provider) pecInsertCompanyDataViewModelProvider).put(InsertPromoCodeViewModel.class, (Provider) insertPromoCodeViewModelProvider).put(ZuoraIFrameViewModel.class, (Provider) mirilioIFrameViewModelProvider).put(PayShowcaseViewModel.class, (Provider) payShowcaseViewModelProvider).put(PayProfileViewModel.class, (Provider) payProfileViewModelProvider).put(LsbTelegramAddContentViewModelProvider.class, (Provider) LsbTelegramAddContentViewModelProviderFactory.Holder.INSTANCE).put(LsbTelegramSenderViewModel.class, (Provider) lsbTelegramSenderViewModelProvider).put(PayPalIFrameViewModel.class, (Provider) payPalIFrameViewModelProvider).put(PayCompileBulletinViewModel.class, (Provider) payCompileBulletinViewModelProvider).put(PagopaCompileViewModel.class, (Provider) payCompilePagoPAViewModelProvider).put(PayCompileMavRavViewModel.class, (Provider) payCompileMavRavViewModelProvider).put(PayCompileBolloAutoViewModel.class, (Provider) payCompileBolloAutoViewModelProvider).put(PayCompileFrecciaViewModel.class, (Provider) payCompileFrecciaViewModelProvider).put(PaySummaryViewModel.class, (Provider) paySummaryViewModelProvider).put(LiberoFunShowcaseViewModel.class, (Provider) liberoFunShowcaseViewModelProvider).put(CreateLiberoFunAccountViewModel.class, (Provider) createLiberoFunAccountViewModelProvider).put(PaytipperIFrameViewModel.class, (Provider) paytipperIFrameViewModelProvider).put(PayThankYouPageViewModel.class, (Provider) payThankYouPageViewModelProvider).put(AlraDexShowcaseViewModel.class, (Provider) alraDexShowcaseViewModelProvider).put(PaymentMethodListViewModel.class, (Provider) paymentMethodListViewModelProvider).put(InsertCityProvViewModel.class, (Provider) insertCityProvViewModelProvider).put(PayErrorPageViewModel.class, (Provider) payErrorPageViewModelProvider).put(CaptureBarcodeViewModel.class, (Provider) captureBarcodeViewModelProvider).put(LsbTelegramAddContentViewModel.class, (Provider) LsbTelegramAddContentViewModelFactory.Holder.INSTANCE).put(LsbTelegramChoosePredefinedSentenceViewModel.class, (Provider) lsbTelegramChoosePredefinedSentenceViewModelProvider).put(LsbTelegramChooseFlowersViewModel.class, (Provider) lsbTelegramChooseFlowersViewModelProvider).put(LsbTelegramAddRecipientViewModel.class, (Provider) LsbTelegramAddRecipientViewModelFactory.Holder.INSTANCE).put(LiberoClubShowcaseViewModel.class, (Provider) liberoClubShowcaseViewModelProvider).put(LiberoClubProductDetailViewModel.class, (Provider) liberoClubProductDetailViewModelProvider).put(LiberoClubProductsListViewModel.class, (Provider) liberoClubProductsListViewModelProvider).put(LiberoClubCartSummaryViewModel.class, (Provider) liberoClubCartSummaryViewModelProvider).put(LiberoClubShippingAddressesViewModel.class, (Provider) liberoClubShippingAddressesViewModelProvider).put(LiberoClubAddAddressSectionViewModel.class, (Provider) liberoClubAddAddressSectionViewModelProvider).put(LiberoClubThankYouPageViewModel.class, (Provider) liberoClubThankYouPageViewModelProvider).put(LiberoClubAnonShowcaseViewModel.class, (Provider) liberoClubAnonShowcaseViewModelProvider).put(LiberoClubRegistrationSummaryFieldsViewModel.class, (Provider) liberoClubRegistrationSummaryFieldsViewModelProvider).put(LiberoClubProductsListFilterViewModel.class, (Provider) liberoClubProductsListFilterViewModelProvider).put(SolbeRioShowcaseViewModel.class, (Provider) solbeRioShowcaseViewModelProvider).put(SolbeRioInsertCustomDomainViewModel.class, (Provider) solbeRioInsertCustomDomainViewModelProvider).put(SolbeRioInsertNewDomainViewModel.class, (Provider) solbeRioInsertNewDomainViewModelProvider).build();
  }

  /**
   * Private, so instances come only from Builder.build(), which guarantees that all three modules
   * are non-null here.
   */
  private DaggerLibraryComponent(LibraryModule libraryModuleParam, DataModule dataModuleParam,
      DomainModule domainModuleParam) {

    // initialize must run first, because initialize2 passes many of the fields it assigns into new
    // factories.
    initialize(libraryModuleParam,dataModuleParam,domainModuleParam);
    initialize2(libraryModuleParam,dataModuleParam,domainModuleParam);

  }

  /**
   * Entry point for creating a component. Each builder yields an independent set of cached
   * singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Allocates a new map and a new ViewModelFactory per call. The view model providers inside are
   * the component's shared fields.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Each public inject method delegates to its private injector, which fills the target's fields
   * and returns it. The return value is ignored here.
   */
  @Override
  public void inject(ServicesLibrary servicesLibrary) {
    injectServicesLibrary(servicesLibrary);
  }

  @Override
  public void inject(DaggerFragment daggerFragment) {
    injectDaggerFragment(daggerFragment);
  }

  @Override
  public void inject(TempEntryPointFragment tempEntryPointFragment) {
    injectTempEntryPointFragment(tempEntryPointFragment);
  }

  @Override
  public void inject(ShowcaseFragment showcaseFragment) {
    injectShowcaseFragment(showcaseFragment);
  }

  @Override
  public void inject(AppBar appBar) {
    injectAppBar(appBar);
  }

  @Override
  public void inject(CityAutoCompleteView cityAutoCompleteView) {
    injectCityAutoCompleteView(cityAutoCompleteView);
  }

  @Override
  public void inject(ClubCityAutoCompleteView clubCityAutoCompleteView) {
    injectClubCityAutoCompleteView(clubCityAutoCompleteView);
  }

  @Override
  public void inject(ClubFooterView clubFooterView) {
    injectClubFooterView(clubFooterView);
  }

  @Override
  public void inject(ClubProvinceAutoCompleteView clubProvinceAutoCompleteView) {
    injectClubProvinceAutoCompleteView(clubProvinceAutoCompleteView);
  }

  @Override
  public void inject(GameImageLoader gameImageLoader) {
    injectGameImageLoader(gameImageLoader);
  }

  @Override
  public void inject(ProvinceAutoCompleteView provinceAutoCompleteView) {
    injectProvinceAutoCompleteView(provinceAutoCompleteView);
  }

  /**
   * Collects the modules for the component. LibraryModule is mandatory, while DataModule and
   * DomainModule fall back to default instances.
   */
  public static final class Builder {
    /**
     * Stays null until the libraryModule setter is called, and build() refuses to proceed while it
     * is null.
     */
    private LibraryModule libraryModule;

    private DataModule dataModule;

    private DomainModule domainModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException at once, rather than at build time. Calling it
     * again replaces the earlier module.
     */
    public Builder libraryModule(LibraryModule libraryModule) {
      Objects.requireNonNull(libraryModule);
      this.libraryModule = libraryModule;
      return this;
    }

    /**
     * Null is rejected here, but leaving the setter uncalled is allowed and makes build() create a
     * default DataModule.
     */
    public Builder dataModule(DataModule dataModule) {
      Objects.requireNonNull(dataModule);
      this.dataModule = dataModule;
      return this;
    }

    /**
     * Same rule as dataModule: null throws, while omission means build() creates a default
     * DomainModule.
     */
    public Builder domainModule(DomainModule domainModule) {
      Objects.requireNonNull(domainModule);
      this.domainModule = domainModule;
      return this;
    }

    /**
     * Each call returns a new component. Since the modules stay stored in the builder, two builds
     * share the module objects but keep separate DoubleCheck caches.
     */
    public LibraryComponent build() {
      // Dagger's check throws IllegalStateException when the library module was never set.
      // LibraryModule has no default here because it has no fallback creation like the other two
      // modules.
      Preconditions.checkBuilderRequirement(libraryModule, LibraryModule.class);
      // A default is created only when no DataModule was set, so a supplied module is never
      // replaced.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // The constructor runs both initialize methods on the three resolved modules before the
      // component is returned.
      return new DaggerLibraryComponent(libraryModule, dataModule, domainModule);
    }
  }
}
