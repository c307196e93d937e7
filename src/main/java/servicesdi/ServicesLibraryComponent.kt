/*
 * Builds the services library's dependencies by hand. The three modules supply factory methods,
 * lazy properties hold each shared instance, and a map of providers keyed by class builds view
 * models on demand. Configuration and context from libraryModule feed dataModule's HTTP client,
 * cache and repositories. Those feed domainModule's use cases, which in turn feed the view models.
 * Because every shared binding is lazy, declaration order does not matter, but whoever reads a
 * binding first pays for building its whole dependency chain. inject copies a fixed set of
 * bindings onto the library object.
 */
package servicesdi

import androidx.lifecycle.ViewModel
import alradex.showcase2.AlraDexQuotaShowcaseViewModel
import alradex.showcase2.AlraDexShowcaseViewModel
import app.cart.AddItemToCartViewModel
import app.cart.CompanyInvoiceViewModel
import app.cart.InsertCityProvViewModel
import app.cart.PrivateUserInvoiceViewModel
import app.cart.InsertPromoCodeViewModel
import app.cart.MirilioIFrameViewModel
import app.cart.PaymentMethodListViewModel
import app.model.FormValidators
import app.pay.viewmodel.PayShowcaseViewModel
import app.pay.viewmodel.PayThankYouPageViewModel
import app.pay.viewmodel.PayTrackerViewModel
import app.pay.viewmodel.PayLoadingViewModel
import app.pay.viewmodel.PayCompileBulletinViewModel
import app.pay.viewmodel.PagoPaCompileViewModel
import app.pay.viewmodel.MavRavCompileViewModel
import app.pay.viewmodel.FrecciaCompileViewModel
import app.pay.viewmodel.PaytipperFormViewModel
import app.pay.viewmodel.PaySummaryViewModel
import app.pay.viewmodel.PayProfileViewModel
import app.validation2.FiscalCodeValidationUseCaseImpl
import app.validation2.VatNumberValidationUseCaseImpl
import app.pay.viewmodel.PaytipperIFrameViewModel
import app.pec.viewmodel.StorePecDataViewModel
import app.pec.viewmodel.PecInsertPrivateUserDataViewModel
import app.pec.viewmodel.CompanyDataViewModel
import app.pec.viewmodel.VatNumberViewModel
import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel
import app.solberio.viewmodel.SolbeRioShowcaseViewModel
import app.solberio.viewmodel.StoreDomainViewModel
import app.pec.status.CreatePecAccountViewModel
import app.pec.status.PecNavigationViewModel
import app.pec.status.PecShowcaseViewModel
import club.dorreria.CartSummaryViewModel
import club.dorreria.CartThankYouViewModel
import club.dorreria.ClubCatalogueViewModel
import club.dorreria.ClubShowcaseViewModel
import club.dorreria.ClubVetrinaViewModelFactory
import club.dorreria.ShopClubEntryPointViewModel
import club.dorreria.LiberoClubEditAddressSectionViewModel
import club.dorreria.LiberoClubMyOrderDetailsViewModel
import club.dorreria.LiberoClubProductsListViewModel
import club.dorreria.LiberoClubShippingAddressesViewModel
import club.dorreria.MyOrdersViewModel
import club.dorreria.ClubProfileFieldsViewModel
import club.dorreria.ClubRegistrationConfirmViewModel
import club.dorreria.ProductDetailViewModel
import club.dorreria.RetryPolicy
import club.dorreria.ShopClubTabCorsiViewModel
import club.dorreria.ShopClubTabProdottiViewModel
import club.dorreria.ShopClubTabTuttiViewModel
import club.dorreria.ClubEmptyViewModel
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.di.ViewModelFactory
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.domain.di.DomainModule
import javax.inject.Provider
import android.app.Application
import app.cache3.PersistentCacheStorage
import app.cache3.RestCache
import network.NetworkAvailabilityChecker
import showcase3.ShowcaseViewModel

/**
 * The services library's object graph as the host starts it: built from the three modules, it
 * makes each library-scoped binding once (on first use) and hands the library its repositories,
 * endpoint configuration, cookie manager, tracker and the use cases of the quota check; the club's
 * repository and cart use cases and the checks of the invoice forms are reached through it.
 */
class ServicesLibraryComponent(
    private val libraryModule: ServicesLibraryModule,
    private val dataModule: DataModule,
    private val domainModule: DomainModule
) {
    /**
     * Each lazy binding is built on first read and reused afterwards; Kotlin's default lazy mode
     * is synchronized, so concurrent first reads still produce a single instance.
     */
    val context by lazy { libraryModule.providesContext() }
    val tracker by lazy { libraryModule.provideTracker() }
    val accountInfoHolder by lazy { libraryModule.providesAccountInfoHolder() }
    val apiEndpointConfiguration by lazy { libraryModule.providesApiEndpointConfiguration() }
    val buildConfigProvider by lazy { libraryModule.providesBuildConfigProvider() }
    val cookieManager by lazy { libraryModule.providesCookieManager() }
    val paytipperConfig by lazy { libraryModule.providesPaytipperConfig() }
    /**
     * The digest generator is built over the endpoint configuration, so reading it first also
     * builds apiEndpointConfiguration.
     */
    val loginCheckDigestGenerator by lazy { libraryModule.providesLoginCheckDigestGenerator(apiEndpointConfiguration) }

    /**
     * A single object mapper and a single HTTP client are passed to every service factory called
     * in this class.
     */
    val objectMapper by lazy { dataModule.providesObjectMapper() }
    /**
     * The REST cache is made from the context and then handed to the HTTP client, so the first
     * read of httpClient builds it.
     */
    val restCache by lazy { dataModule.providesRestCache(context) }
    val httpClient by lazy { dataModule.providesHttpClient(buildConfigProvider, restCache) }
    /**
     * Made by the datastore repository provider over the context; inject hands it to the library
     * as userOverquotaRepository.
     */
    val overquotaHandler by lazy { dataModule.providesDatastoreRepository(context) }

    /**
     * The login service factory is built inline from the shared mapper and client, so no other
     * binding holds that service. The cookie manager given here is the same one passed to the
     * token, premium and club repositories.
     */
    val loginServiceRepository by lazy {
        dataModule.providesLoginServiceRepository(
            apiEndpointConfiguration,
            dataModule.providesLoginServiceFactory(objectMapper, httpClient),
            loginCheckDigestGenerator,
            cookieManager
        )
    }
    /**
     * The club repository is built over this one, so the first read of liberoClubRepository builds
     * the token check chain too.
     */
    val verifyTokenServiceRepository by lazy {
        dataModule.providesVerifyTokenServiceRepository(
            apiEndpointConfiguration,
            accountInfoHolder,
            dataModule.providesVerifyTokenServiceFactory(objectMapper, httpClient),
            cookieManager
        )
    }
    /**
     * Depends on loginServiceRepository, so its first read also builds the login repository and
     * the digest generator. Many use cases and view models below are built over this repository.
     */
    val apiPremiumRepository by lazy {
        dataModule.providesPremiumApiRepository(
            apiEndpointConfiguration,
            paytipperConfig,
            dataModule.providesPremiumApiServiceFactory(objectMapper, httpClient),
            objectMapper,
            loginServiceRepository,
            cookieManager,
            accountInfoHolder
        )
    }
    /**
     * Read by the AlraDex, SolbeRio and PEC showcase use cases, each of which pairs it with
     * apiPremiumRepository.
     */
    val showcaseProductConfigRepository by lazy {
        dataModule.providesShowcaseProductConfigRepository(
            dataModule.providesShowcaseProductConfigService(apiEndpointConfiguration, objectMapper, httpClient),
            apiEndpointConfiguration
        )
    }
    /**
     * Feeds the cart, product type and main showcase use cases.
     */
    val mainShowcaseRepository by lazy {
        dataModule.providesMainShowcaseRepository(
            dataModule.providesMainShowcaseService(apiEndpointConfiguration, objectMapper, httpClient),
            apiEndpointConfiguration
        )
    }
    /**
     * Read by two use cases: the Pay showcase use case and the Paytipper config use case.
     */
    val ralbeTroRepository by lazy {
        dataModule.providesRalbeTroRepository(
            dataModule.providesRalbeTroService(apiEndpointConfiguration, objectMapper, httpClient),
            apiEndpointConfiguration
        )
    }
    /**
     * Its use case, overquotaSettingsSource, reaches ShowcaseViewModel directly and the library
     * through inject.
     */
    val overquotaSettingsRepository by lazy {
        dataModule.providesOverquotaSettingsRepository(
            dataModule.providesOverquotaSettingsService(apiEndpointConfiguration, objectMapper, httpClient),
            apiEndpointConfiguration
        )
    }

    /**
     * The club's two service configurations and its API configuration, each read once from
     * libraryModule.
     */
    val liberoClubConfig by lazy { libraryModule.providesLiberoClubConfig() }
    val liberoClubV2Config by lazy { libraryModule.providesLiberoClubV2Config() }
    val apiLiberoClubConfiguration by lazy { libraryModule.providesApiLiberoClubConfiguration() }
    /**
     * The club repository sits over three services (club, club configuration and club v2), each
     * built inline with its own configuration. Because it also takes verifyTokenServiceRepository,
     * its first read may build that chain as well.
     */
    val liberoClubRepository by lazy {
        dataModule.providesLiberoClubRepository(
            dataModule.providesLiberoClubService(liberoClubConfig, objectMapper, httpClient),
            liberoClubConfig,
            dataModule.providesLiberoClubConfigService(apiLiberoClubConfiguration, objectMapper, httpClient),
            apiLiberoClubConfiguration,
            verifyTokenServiceRepository,
            dataModule.providesLiberoClubV2Service(liberoClubV2Config, objectMapper, httpClient),
            liberoClubV2Config,
            cookieManager
        )
    }
    /**
     * The club cart use cases are single shared instances; every view model below that takes
     * getCartClubUseCase receives the same object.
     */
    val addProductClubUseCase by lazy { domainModule.providesAddProductClubUseCase(liberoClubRepository) }
    val getCartClubUseCase by lazy { domainModule.providesGetCartClubUseCase(liberoClubRepository) }
    val configSearchUseCase by lazy { domainModule.providesConfigSearchUseCase(liberoClubRepository) }
    val modifyQuantityUseCase by lazy { domainModule.providesModifyQuantityUseCase(liberoClubRepository) }
    val removeProductUseCase by lazy { domainModule.providesRemoveProductUseCase(liberoClubRepository) }
    val provincesUseCase by lazy { domainModule.providesGetProvincesUseCase(liberoClubRepository) }
    val comuniUseCase by lazy { domainModule.providesGetComuniUseCase(liberoClubRepository) }

    /**
     * These shared checks go to the invoice forms and to club address editing, while the three PEC
     * data view models get their own instances from domainModule.
     */
    val isValidFiscalCodeUseCase by lazy { domainModule.providesIsValidFiscalCodeUseCase(apiPremiumRepository) }
    val isValidVatNumberUseCase by lazy { domainModule.providesIsValidVatNumberUseCase(apiPremiumRepository) }
    val isValidZipCodeUseCase by lazy { domainModule.providesIsValidZipCodeUseCase(apiPremiumRepository) }
    /** The city picker's search (the place search service, /lbs). */
    val searchCityUseCase by lazy {
        // The location service and repository are built inside this lazy, apart from the province
        // search, which calls the same providers in its own lazy.
        domainModule.providesSearchCityUseCase(
            dataModule.providesLocationRepository(dataModule.providesLocationService(apiEndpointConfiguration, objectMapper, httpClient))
        )
    }

    /** The province picker's search (the place search service, /lbs). */
    val searchProvinceUseCase by lazy {
        // Built from its own calls to the location providers, like the city search above.
        domainModule.providesSearchProvinceUseCase(
            dataModule.providesLocationRepository(dataModule.providesLocationService(apiEndpointConfiguration, objectMapper, httpClient))
        )
    }

    /**
     * One instance, shared by AlraDexQuotaShowcaseViewModel and ShowcaseViewModel and handed to
     * the library by inject.
     */
    val getAllProductsAlraDexShowcaseUseCase by lazy {
        domainModule.providesGetAllProductsAlraDexShowcaseUseCase(showcaseProductConfigRepository, apiPremiumRepository)
    }
    /**
     * Shared by the quota showcase, ShowcaseViewModel and, through inject, the library's
     * productListTransform.
     */
    val getProductListUseCase by lazy { domainModule.providesGetProductListUseCase(apiPremiumRepository) }
    val overquotaSettingsSource by lazy { domainModule.providesGetOverquotaSettingsUseCase(overquotaSettingsRepository) }

    /**
     * A single instance, given to every club view model below that takes configVetrinaData, and to
     * ShowcaseViewModel.
     */
    val configVetrinaData by lazy { domainModule.provideConfigVetrinaData() }
    val sessionStore by lazy { libraryModule.providesServicesLibraryConfiguration() }
    val formValidators by lazy { FormValidators(context) }
    val checkPecInvoiceUseCase by lazy { domainModule.providesCheckPecInInvoiceUseCase(apiPremiumRepository) }
    /**
     * A single tracked-products list shared by the club cart summary and the cart thank-you view
     * model.
     */
    val clubProductsTrackedList by lazy { domainModule.provideClubProductsTrackedList() }
    /**
     * The add-to-cart use case shared by the SolbeRio, main and PEC showcase view models.
     */
    val apiPremiumAddProductUseCase by lazy { domainModule.providesAddProductUseCase(apiPremiumRepository) }
    /**
     * Shared by CreatePecAccountViewModel and PecNavigationViewModel.
     */
    val checkPecStatusUseCase by lazy { domainModule.providesCheckPecStatusUseCase(apiPremiumRepository) }
    /**
     * Shared by StorePecDataViewModel and CreatePecAccountViewModel.
     */
    val storePecDataUseCase by lazy { domainModule.providesStorePecDataUseCase(apiPremiumRepository) }
    /**
     * Built over the showcase product configuration and the premium repository; it is read only by
     * PecShowcaseViewModel.
     */
    val getPecShowcaseUseCase by lazy {
        domainModule.providesGetPecShowcaseUseCase(showcaseProductConfigRepository, apiPremiumRepository)
    }

    /**
     * The screens' view models, each made anew on request over the shared bindings above.
     */
    private val viewModelCreators: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        AddItemToCartViewModel::class.java to Provider {
            // A provider's lambda runs only when its class is requested, so building the map
            // constructs nothing. Each domainModule call inside a lambda makes a fresh use case
            // for that view model, while the lazy bindings stay shared. mapOf keeps only the last
            // value for a repeated key, so registering one class twice would silently drop the
            // earlier provider.
            AddItemToCartViewModel(
                domainModule.providesGetCartUseCase(apiPremiumRepository, mainShowcaseRepository),
                domainModule.providesConfirmCartUseCase(apiPremiumRepository),
                domainModule.providesDestroySessionUseCase(apiPremiumRepository),
                domainModule.providesGetStatusPecUseCase(apiPremiumRepository),
                domainModule.providesRemovePromoCodeUseCase(apiPremiumRepository),
                accountInfoHolder, tracker
            )
        },
        InsertPromoCodeViewModel::class.java to Provider {
            // The promo code check is made fresh for each view model.
            InsertPromoCodeViewModel(domainModule.providesCheckPromoCodeUseCase(apiPremiumRepository), accountInfoHolder, tracker)
        },
        InsertCityProvViewModel::class.java to Provider {
            // providesCompletePurchaseUseCase takes both the premium and club repositories, so the
            // first creation of this view model can build the whole club chain.
            InsertCityProvViewModel(
                domainModule.providesStoreCityProvUseCase(apiPremiumRepository),
                domainModule.providesCompletePurchaseUseCase(apiPremiumRepository, liberoClubRepository),
                accountInfoHolder, tracker
            )
        },
        PrivateUserInvoiceViewModel::class.java to Provider {
            // Private-user invoice form: the zip and fiscal code checks are the shared ones, while
            // the invoice data fetch and update use cases are made fresh.
            PrivateUserInvoiceViewModel(
                domainModule.providesGetInvoiceDataUseCase(apiPremiumRepository),
                domainModule.providesUpdateInvoiceDataUseCase(apiPremiumRepository),
                isValidZipCodeUseCase, isValidFiscalCodeUseCase
            )
        },
        CompanyInvoiceViewModel::class.java to Provider {
            // Like the private form, but with the shared VAT check instead of the fiscal code
            // check, plus a PEC-in-invoice check made fresh rather than the shared
            // checkPecInvoiceUseCase.
            CompanyInvoiceViewModel(
                domainModule.providesGetInvoiceDataUseCase(apiPremiumRepository),
                domainModule.providesUpdateInvoiceDataUseCase(apiPremiumRepository),
                isValidZipCodeUseCase, isValidVatNumberUseCase,
                domainModule.providesCheckPecInInvoiceUseCase(apiPremiumRepository)
            )
        },
        AlraDexShowcaseViewModel::class.java to Provider {
            // The AlraDex showcase use case is made fresh over the product configuration and the
            // premium repository.
            AlraDexShowcaseViewModel(
                domainModule.providesGetAlraDexShowcaseUseCase(showcaseProductConfigRepository, apiPremiumRepository),
                accountInfoHolder, tracker
            )
        },
        AlraDexQuotaShowcaseViewModel::class.java to Provider {
            // Built only from shared bindings, so each instance of this view model holds the same
            // use cases.
            AlraDexQuotaShowcaseViewModel(getAllProductsAlraDexShowcaseUseCase, getProductListUseCase, accountInfoHolder, tracker)
        },
        SolbeRioShowcaseViewModel::class.java to Provider {
            // The showcase use case is fresh; the add-product use case is the shared one.
            SolbeRioShowcaseViewModel(
                domainModule.providesGetSolbeRioShowcaseUseCase(showcaseProductConfigRepository, apiPremiumRepository),
                apiPremiumAddProductUseCase, tracker
            )
        },
        StoreDomainViewModel::class.java to Provider {
            // The list type, check and store use cases for a new domain are each made fresh over
            // the premium repository.
            StoreDomainViewModel(
                domainModule.providesGetSolbeRioListTypeUseCase(apiPremiumRepository),
                domainModule.providesCheckDomainBusinessNewDomainUseCase(apiPremiumRepository),
                domainModule.providesStoreDomainBusinessNewDomainUseCase(apiPremiumRepository), tracker
            )
        },
        SolbeRioInsertCustomDomainViewModel::class.java to Provider {
            // The custom-domain check and store use cases are fresh for each instance.
            SolbeRioInsertCustomDomainViewModel(
                domainModule.providesCheckDomainBusinessCustomDomainUseCase(apiPremiumRepository),
                domainModule.providesStoreDomainBusinessCustomDomainUseCase(apiPremiumRepository), tracker
            )
        },
        PayShowcaseViewModel::class.java to Provider {
            // The showcase use case combines ralbeTroRepository with the premium repository; the
            // profile use case comes from the premium repository alone.
            PayShowcaseViewModel(
                domainModule.providesGetVetrinaRalbeTroUseCase(ralbeTroRepository, apiPremiumRepository),
                domainModule.providesGetProfileUseCase(apiPremiumRepository), tracker
            )
        },
        PaytipperIFrameViewModel::class.java to Provider {
            // One Paytipper use case over the premium repository, plus the tracker.
            PaytipperIFrameViewModel(domainModule.providesPaytipperVPayUseCase(apiPremiumRepository), tracker)
        },
        PayThankYouPageViewModel::class.java to Provider {
            // The receipt use case is made fresh for each thank-you page view model.
            PayThankYouPageViewModel(domainModule.providesPaytipperReceiptUseCase(apiPremiumRepository), tracker)
        },
        PayTrackerViewModel::class.java to Provider { PayTrackerViewModel(tracker) },
        PayLoadingViewModel::class.java to Provider { PayLoadingViewModel(tracker) },
        PayCompileBulletinViewModel::class.java to Provider {
            // Of the compile forms, only the bulletin form also gets the biller use case. The
            // PagoPa, MAV/RAV, Freccia and generic Paytipper forms take only profile and compile.
            PayCompileBulletinViewModel(
                domainModule.providesGetProfileUseCase(apiPremiumRepository),
                domainModule.providesPaytipperCompileUseCaseImpl(apiPremiumRepository),
                domainModule.providesPaytipperBillerUseCase(apiPremiumRepository), tracker
            )
        },
        PagoPaCompileViewModel::class.java to Provider {
            // Same dependencies as the MAV/RAV, Freccia and generic form entries below.
            PagoPaCompileViewModel(
                domainModule.providesGetProfileUseCase(apiPremiumRepository),
                domainModule.providesPaytipperCompileUseCaseImpl(apiPremiumRepository), tracker
            )
        },
        MavRavCompileViewModel::class.java to Provider {
            MavRavCompileViewModel(
                domainModule.providesGetProfileUseCase(apiPremiumRepository),
                domainModule.providesPaytipperCompileUseCaseImpl(apiPremiumRepository), tracker
            )
        },
        FrecciaCompileViewModel::class.java to Provider {
            FrecciaCompileViewModel(
                domainModule.providesGetProfileUseCase(apiPremiumRepository),
                domainModule.providesPaytipperCompileUseCaseImpl(apiPremiumRepository), tracker
            )
        },
        PaytipperFormViewModel::class.java to Provider {
            PaytipperFormViewModel(
                domainModule.providesGetProfileUseCase(apiPremiumRepository),
                domainModule.providesPaytipperCompileUseCaseImpl(apiPremiumRepository), tracker
            )
        },
        PaySummaryViewModel::class.java to Provider {
            // Receives both the raw paytipperConfig from libraryModule and a config use case over
            // ralbeTroRepository, plus the shasign use case.
            PaySummaryViewModel(
                paytipperConfig, domainModule.providesGetPaytipperConfigUseCase(ralbeTroRepository),
                domainModule.providesPaytipperShasignUseCase(apiPremiumRepository), tracker
            )
        },
        PayProfileViewModel::class.java to Provider {
            // The fiscal code and VAT validation use cases are constructed directly here, not
            // through domainModule or the shared checks above.
            PayProfileViewModel(
                domainModule.providesUpdatePayDataUseCase(apiPremiumRepository),
                FiscalCodeValidationUseCaseImpl(apiPremiumRepository), VatNumberValidationUseCaseImpl(apiPremiumRepository), tracker
            )
        },
        StorePecDataViewModel::class.java to Provider { StorePecDataViewModel(storePecDataUseCase) },
        PecInsertPrivateUserDataViewModel::class.java to Provider {
            // The three PEC data view models receive identical dependency lists: status, zip,
            // fiscal code and VAT checks, all made fresh, plus the account holder and the tracker.
            PecInsertPrivateUserDataViewModel(
                domainModule.providesGetStatusPecUseCase(apiPremiumRepository),
                domainModule.providesIsValidZipCodeUseCase(apiPremiumRepository),
                domainModule.providesIsValidFiscalCodeUseCase(apiPremiumRepository),
                domainModule.providesIsValidVatNumberUseCase(apiPremiumRepository),
                accountInfoHolder, tracker
            )
        },
        CompanyDataViewModel::class.java to Provider {
            CompanyDataViewModel(
                domainModule.providesGetStatusPecUseCase(apiPremiumRepository),
                domainModule.providesIsValidZipCodeUseCase(apiPremiumRepository),
                domainModule.providesIsValidFiscalCodeUseCase(apiPremiumRepository),
                domainModule.providesIsValidVatNumberUseCase(apiPremiumRepository),
                accountInfoHolder, tracker
            )
        },
        VatNumberViewModel::class.java to Provider {
            VatNumberViewModel(
                domainModule.providesGetStatusPecUseCase(apiPremiumRepository),
                domainModule.providesIsValidZipCodeUseCase(apiPremiumRepository),
                domainModule.providesIsValidFiscalCodeUseCase(apiPremiumRepository),
                domainModule.providesIsValidVatNumberUseCase(apiPremiumRepository),
                accountInfoHolder, tracker
            )
        },
        LiberoClubEditAddressSectionViewModel::class.java to Provider {
            // Club address editing shares the zip check with the invoice forms; its add and update
            // address use cases run against the club repository.
            LiberoClubEditAddressSectionViewModel(
                isValidZipCodeUseCase,
                domainModule.providesAddAddressesUseCase(liberoClubRepository),
                domainModule.providesUpdateAddressesUseCase(liberoClubRepository), tracker
            )
        },
        ClubVetrinaViewModelFactory::class.java to Provider {
            // Pairs the club configuration use case with the shared configVetrinaData, under its
            // own class as key.
            ClubVetrinaViewModelFactory(domainModule.providesConfigVetrinaUseCase(liberoClubRepository), configVetrinaData)
        },
        PaymentMethodListViewModel::class.java to Provider {
            // The payment method list and default-payment use cases are made fresh over the
            // premium repository.
            PaymentMethodListViewModel(
                domainModule.providesGetPaymentMethodListUseCase(apiPremiumRepository),
                domainModule.providesSetDefaultPaymentUseCase(apiPremiumRepository),
                accountInfoHolder, tracker
            )
        },
        MirilioIFrameViewModel::class.java to Provider {
            // The Mirilio page use case is fresh; the account holder and the tracker are shared.
            MirilioIFrameViewModel(domainModule.providesGetMirilioPageUseCase(apiPremiumRepository), accountInfoHolder, tracker)
        },
        app.cart.PayPalIFrameViewModel::class.java to Provider {
            // Takes only the complete-purchase use case, which reaches both the premium and club
            // repositories.
            app.cart.PayPalIFrameViewModel(domainModule.providesCompletePurchaseUseCase(apiPremiumRepository, liberoClubRepository))
        },
        app.cart.PaymentSuccessViewModel::class.java to Provider {
            // Made fresh: the session teardown, the thank-you page and the product type use cases;
            // the last reads mainShowcaseRepository.
            app.cart.PaymentSuccessViewModel(
                domainModule.providesDestroySessionUseCase(apiPremiumRepository),
                domainModule.providesThankYouPageUseCase(apiPremiumRepository),
                domainModule.providesGetProductTypeUseCase(mainShowcaseRepository),
                accountInfoHolder, tracker
            )
        },
        CartSummaryViewModel::class.java to Provider {
            // Club cart summary: built from shared bindings only, so its cart, remove and quantity
            // use cases are the same instances other club screens hold.
            CartSummaryViewModel(
                getCartClubUseCase, removeProductUseCase, modifyQuantityUseCase, configVetrinaData,
                clubProductsTrackedList, tracker
            )
        },
        app.cart.CartSummaryViewModel::class.java to Provider {
            // This key is app.cart.CartSummaryViewModel, written with its package; the entry above
            // is the imported club.dorreria class. Because they are two distinct classes, both
            // entries stay in the map. This summary mixes premium cart, PayPal, invoice and
            // conditions use cases with the shared club cart use case.
            app.cart.CartSummaryViewModel(
                domainModule.providesGetPaymentListUseCase(apiPremiumRepository),
                domainModule.providesRequireInvoiceUseCase(apiPremiumRepository),
                domainModule.providesCompletePurchaseUseCase(apiPremiumRepository, liberoClubRepository),
                domainModule.providesGetInvoiceDataUseCase(apiPremiumRepository),
                domainModule.providesGetCartUseCase(apiPremiumRepository, mainShowcaseRepository),
                getCartClubUseCase,
                domainModule.providesGetPayPalUrlUseCase(apiPremiumRepository),
                domainModule.providesGetLinkConditionsUseCase(apiPremiumRepository),
                domainModule.providesGetMainShowcaseUseCase(mainShowcaseRepository),
                accountInfoHolder, tracker
            )
        },
        ProductDetailViewModel::class.java to Provider {
            // Catalogue association and product lookups are made fresh; the add-product use case
            // is the shared addProductClubUseCase.
            ProductDetailViewModel(
                domainModule.providesGetCatalogueAssociationUseCase(liberoClubRepository),
                domainModule.providesGetCatalogueProductUseCase(liberoClubRepository),
                addProductClubUseCase, configVetrinaData, tracker
            )
        },
        LiberoClubProductsListViewModel::class.java to Provider {
            // The brand catalogue use case over the club repository, plus the shared
            // configuration.
            LiberoClubProductsListViewModel(domainModule.providesGetCatalogueBrandUseCase(liberoClubRepository), configVetrinaData, tracker)
        },
        ClubCatalogueViewModel::class.java to Provider {
            // Two category levels and the brand use case are made fresh; the tracker comes before
            // configVetrinaData in this constructor.
            ClubCatalogueViewModel(
                domainModule.providesGetBrandCategoriesFirstLevelUseCase(liberoClubRepository),
                domainModule.providesGetBrandCategoriesSecondLevelUseCase(liberoClubRepository),
                domainModule.providesGetBrandUseCase(liberoClubRepository), tracker, configVetrinaData
            )
        },
        LiberoClubShippingAddressesViewModel::class.java to Provider {
            // Mixes club address and order use cases with the shared club cart and a club
            // add-to-cart use case over the premium repository.
            LiberoClubShippingAddressesViewModel(
                domainModule.providesGetAddressesUseCase(liberoClubRepository), getCartClubUseCase,
                domainModule.providesAddOrderUseCase(liberoClubRepository),
                domainModule.providesAddToClubCartUseCase(apiPremiumRepository),
                domainModule.providesDeleteAddressesUseCase(liberoClubRepository), tracker
            )
        },
        CartThankYouViewModel::class.java to Provider {
            // A RetryPolicy is constructed for each view model rather than shared; the transaction
            // status use case comes from getTransactionStatusUseCase.
            CartThankYouViewModel(domainModule.getTransactionStatusUseCase(liberoClubRepository), RetryPolicy(), clubProductsTrackedList, tracker)
        },
        MyOrdersViewModel::class.java to Provider {
            // The order list use case over the club repository, plus the shared configuration.
            MyOrdersViewModel(domainModule.providesGetOrderListUseCase(liberoClubRepository), configVetrinaData, tracker)
        },
        LiberoClubMyOrderDetailsViewModel::class.java to Provider {
            // One order's details: the order use case and the shared configuration, with no
            // tracker.
            LiberoClubMyOrderDetailsViewModel(domainModule.providesGetOrderUseCase(liberoClubRepository), configVetrinaData)
        },
        ClubProfileFieldsViewModel::class.java to Provider {
            // The session, profile and club configuration use cases are made fresh for each
            // instance.
            ClubProfileFieldsViewModel(
                domainModule.providesCreateSessionUseCase(apiPremiumRepository),
                domainModule.providesGetProfileUseCase(apiPremiumRepository),
                domainModule.providesConfigVetrinaUseCase(liberoClubRepository), tracker
            )
        },
        ClubRegistrationConfirmViewModel::class.java to Provider {
            // Same session and profile use cases as the profile fields screen, with the agreement
            // use case in place of the club configuration.
            ClubRegistrationConfirmViewModel(
                domainModule.providesCreateSessionUseCase(apiPremiumRepository),
                domainModule.providesGetProfileUseCase(apiPremiumRepository),
                domainModule.providesSetAgreementUseCase(apiPremiumRepository), tracker
            )
        },
        ShowcaseViewModel::class.java to Provider {
            // The main showcase view model pulls the widest set of dependencies. It builds an
            // image repository and a settings repository inline, and a RestCache over a new
            // PersistentCacheStorage, separate from the graph's restCache. Its
            // NetworkAvailabilityChecker casts the application context to Application, and that
            // cast throws if the application context is not an Application.
            ShowcaseViewModel(
                domainModule.providesGetMainShowcaseUseCase(mainShowcaseRepository),
                domainModule.providesDownloadShowcaseImageUseCase(
                    dataModule.providesShowcaseImageRepository(
                        dataModule.providesConfigImageService(apiEndpointConfiguration, objectMapper, httpClient),
                        apiEndpointConfiguration, httpClient
                    )
                ),
                apiPremiumAddProductUseCase,
                getProductListUseCase,
                domainModule.providesVerifyTokenUseCase(accountInfoHolder, verifyTokenServiceRepository),
                domainModule.providesConfigVetrinaUseCase(liberoClubRepository),
                domainModule.providesGetShowcaseSettingsUseCase(
                    dataModule.providesShowcaseSettingsRepository(
                        dataModule.providesShowcaseSettingsService(apiEndpointConfiguration, objectMapper, httpClient),
                        apiEndpointConfiguration
                    )
                ),
                accountInfoHolder, tracker,
                libraryModule.providePusher(),
                libraryModule.provideSharedPreferences(),
                configVetrinaData,
                RestCache(PersistentCacheStorage(context)),
                domainModule.providesGetBrandAnonymousUseCase(liberoClubRepository),
                domainModule.providesCreateClubSessionUseCase(liberoClubRepository, apiPremiumRepository),
                NetworkAvailabilityChecker(context.applicationContext as Application),
                overquotaSettingsSource,
                getAllProductsAlraDexShowcaseUseCase
            )
        },
        PecShowcaseViewModel::class.java to Provider {
            // Built only from shared bindings: the PEC showcase and add-product use cases.
            PecShowcaseViewModel(getPecShowcaseUseCase, apiPremiumAddProductUseCase, accountInfoHolder, tracker)
        },
        CreatePecAccountViewModel::class.java to Provider {
            // Uses the shared PEC status and store use cases, the same instances that
            // PecNavigationViewModel and StorePecDataViewModel hold.
            CreatePecAccountViewModel(checkPecStatusUseCase, storePecDataUseCase, accountInfoHolder, tracker)
        },
        ShopClubTabCorsiViewModel::class.java to Provider {
            // Each club tab view model gets its tab's use case over the club repository and the
            // shared configVetrinaData; this one gets the courses tab.
            ShopClubTabCorsiViewModel(domainModule.providesGetShowcaseTabCoursesUseCase(liberoClubRepository), configVetrinaData)
        },
        ShopClubTabProdottiViewModel::class.java to Provider {
            ShopClubTabProdottiViewModel(domainModule.providesGetShowcaseTabProductsUseCase(liberoClubRepository), configVetrinaData)
        },
        ClubShowcaseViewModel::class.java to Provider {
            // The tickets tab's use case, with the shared configuration.
            ClubShowcaseViewModel(domainModule.providesGetShowcaseTabTicketsUseCase(liberoClubRepository), configVetrinaData)
        },
        PecNavigationViewModel::class.java to Provider {
            // Uses the shared PEC status check, the same instance as CreatePecAccountViewModel.
            PecNavigationViewModel(checkPecStatusUseCase, accountInfoHolder, tracker)
        },
        ShopClubEntryPointViewModel::class.java to Provider {
            // Creates only a club session, over both the club and premium repositories.
            ShopClubEntryPointViewModel(domainModule.providesCreateClubSessionUseCase(liberoClubRepository, apiPremiumRepository))
        },
        ShopClubTabTuttiViewModel::class.java to Provider {
            // Gets the club configuration plus the evidence, gift card, inspiration, ticket,
            // course and brand use cases; evidence and brand come in both signed-in and anonymous
            // forms.
            ShopClubTabTuttiViewModel(
                domainModule.providesConfigVetrinaUseCase(liberoClubRepository), configVetrinaData,
                domainModule.providesGetCatalogueEvidenceUseCase(liberoClubRepository),
                domainModule.providesGetCatalogueEvidenceAnonymousUseCase(liberoClubRepository),
                domainModule.providesGetShowcaseGiftCardUseCase(liberoClubRepository),
                domainModule.providesGetShowcaseInspirationUseCase(liberoClubRepository),
                domainModule.providesGetShowcaseTicketUseCase(liberoClubRepository),
                domainModule.providesGetShowcaseCoursesUseCase(liberoClubRepository),
                domainModule.providesGetBrandAnonymousUseCase(liberoClubRepository),
                domainModule.providesGetBrandUseCase(liberoClubRepository)
            )
        },
        ClubEmptyViewModel::class.java to Provider { ClubEmptyViewModel() },
    )

    /**
     * Each call wraps the same provider map, built once with this component, in a new
     * ViewModelFactory.
     */
    fun viewModelFactory(): ViewModelFactory = ViewModelFactory(viewModelCreators)

    /**
     * Reading each lazy here builds it, so this call triggers the premium, login and token
     * repository chains as well as the over-quota and AlraDex use cases. The library's fields stay
     * unset by this graph until the call runs.
     */
    fun inject(library: ServicesLibrary) {
        library.apiPremiumRepository = apiPremiumRepository
        library.loginServiceRepository = loginServiceRepository
        library.verifyTokenServiceRepository = verifyTokenServiceRepository
        library.apiEndpointConfiguration = apiEndpointConfiguration
        library.cookieManager = cookieManager
        library.tracker = tracker
        library.accountInfoHolder = accountInfoHolder
        // The datastore-based overquotaHandler goes into userOverquotaRepository, and the settings
        // use case goes into overquotaSettings.
        library.userOverquotaRepository = overquotaHandler
        library.overquotaSettings = overquotaSettingsSource
        library.getAllProductsAlraDexShowcaseUseCase = getAllProductsAlraDexShowcaseUseCase
        // Receives getProductListUseCase, the same instance that the quota and main showcase view
        // models use.
        library.productListTransform = getProductListUseCase
    }
}
