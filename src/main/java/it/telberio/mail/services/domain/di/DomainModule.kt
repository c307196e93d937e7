/*
 * Wires the domain layer: each function of DomainModule is a @LibraryScoped factory that takes
 * repositories (one also takes the account holder) and returns a use-case implementation typed as
 * the interface its consumers depend on. Control goes from whatever calls these functions, through
 * the repository arguments, into the implementation constructors. The module keeps no fields, so
 * any state lives only in the objects it builds. The club and premium repositories feed most
 * providers, and the rest draw on the RalbeTro, location, overquota, token-service and showcase
 * repositories. Two pairs of providers return the same interface with different implementations,
 * so the provider used, not any argument, picks the variant.
 */
package it.telberio.mail.services.domain.di

import app.cart.usecase.AddToClubCartAction
import app.cart.usecase.AddToClubCartUseCaseImpl
import app.cart.usecase.CartRouterAction
import app.cart.usecase.CartSetupUseCase
import app.cart.usecase.CheckPromoCodeAction
import app.cart.usecase.CheckPromoCodeUseCaseImpl
import app.cart.usecase.CompletePayPalPurchase
import app.cart.usecase.CompletePayPalPurchaseUseCaseImpl
import app.cart.usecase.ConfirmCartUseCaseImpl
import app.cart.usecase.CreateSessionUseCase
import app.cart.usecase.CreateSessionUseCaseImpl
import app.cart.usecase.DestroySessionUseCase
import app.cart.usecase.DestroySessionUseCaseImpl
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.GetCartUseCaseImpl
import app.cart.usecase.GetInvoiceDataUseCase
import app.cart.usecase.GetInvoiceDataUseCaseImpl
import app.cart.usecase.GetLinkConditionsUseCase
import app.cart.usecase.GetLinkConditionsUseCaseImpl
import app.cart.usecase.PaymentMethodListUseCase
import app.cart.usecase.PaymentMethodListUseCaseImpl
import app.cart.usecase.PaymentMethodUseCase
import app.cart.usecase.PaymentMethodUseCaseImpl
import app.cart.usecase.RemovePromoCodeUseCase
import app.cart.usecase.RemovePromoCodeUseCaseImpl
import app.cart.usecase.RequireInvoiceUseCaseImpl
import app.cart.usecase.SetDefaultPaymentAction
import app.cart.usecase.SetDefaultPaymentUseCaseImpl
import app.cart.usecase.StoreCityProvAction
import app.cart.usecase.StoreCityProvUseCaseImpl
import app.cart.usecase.ThankYouPageUseCase
import app.cart.usecase.ThankYouPageUseCaseImpl
import app.cart.usecase.UpdateInvoiceDataUseCase
import app.cart.usecase.UpdateInvoiceDataUseCaseImpl

import app.mirilio.MirilioPageFetcher
import app.mirilio.MirilioPageUseCaseImpl

import app.login.VerifyTokenUseCase
import app.login.VerifyTokenUseCaseImpl

import app.premium.SetAgreementUseCase
import app.premium.SetAgreementUseCaseImpl

import app.usecase.pay.BillerNameUseCase
import app.usecase.pay.GetPaytipperConfigUseCase
import app.usecase.pay.GetPaytipperConfigUseCaseImpl
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.GetProfileUseCaseImpl
import app.usecase.pay.GetVetrinaRalbeTroUseCase
import app.usecase.pay.GetVetrinaRalbeTroUseCaseImpl
import app.usecase.pay.PaytipperBillerUseCaseImpl
import app.usecase.pay.PaytipperCompileUseCase
import app.usecase.pay.PaytipperCompileUseCaseImpl
import app.usecase.pay.PaytipperReceiptUseCase
import app.usecase.pay.PaytipperReceiptUseCaseImpl
import app.usecase.pay.PaytipperShasignUseCase
import app.usecase.pay.PaytipperShasignUseCaseImpl
import app.usecase.pay.PaytipperVPayUseCase
import app.usecase.pay.PaytipperVPayUseCaseImpl
import app.usecase.pay.UpdatePayDataUseCase
import app.usecase.pay.UpdatePayDataUseCaseImpl

import app.club.order.AddOrderUseCase
import app.club.order.AddOrderUseCaseImpl
import app.club.order.GetOrderListUseCase
import app.club.order.GetOrderListUseCaseImpl
import app.club.order.GetOrderUseCase
import app.club.order.GetOrderUseCaseImpl

import app.validation2.CheckPecInInvoiceUseCase
import app.validation2.CheckPecInInvoiceUseCaseImpl
import app.validation2.FiscalCodeValidationUseCase
import app.validation2.FiscalCodeValidationUseCaseImpl
import app.validation2.VatNumberValidationUseCase
import app.validation2.VatNumberValidationUseCaseImpl
import app.validation2.ZipCodeValidationUseCase
import app.validation2.ZipCodeValidationUseCaseImpl

import catalogue.GetBrandCategoriesFirstLevelUseCase
import catalogue.GetBrandCategoriesFirstLevelUseCaseImpl
import catalogue.GetBrandCategoriesSecondLevelUseCase
import catalogue.GetBrandCategoriesSecondLevelUseCaseImpl
import catalogue.GetByProductUseCase
import catalogue.GetByProductUseCaseImpl
import catalogue.GetCatalogueAssociationUseCase
import catalogue.GetCatalogueAssociationUseCaseImpl
import catalogue.GetCatalogueBrandUseCase
import catalogue.GetCatalogueBrandUseCaseImpl
import catalogue.GetCatalogueEvidenceAnonymousUseCase
import catalogue.GetCatalogueEvidenceAnonymousUseCaseImpl
import catalogue.GetCatalogueEvidenceUseCase
import catalogue.CatalogueEvidenceUseCase
import catalogue.CatalogueProductSource
import catalogue.CatalogueProductUseCase
import catalogue.GetProductsByAssociationUseCase
import catalogue.ProductsByAssociationUseCase

import club.talrovo.ClubAddProductUseCase
import club.talrovo.ClubAddProductUseCaseImpl

import club.almetro.LoginCheckContract as LoginCheckAction
import club.almetro.LoginCheckUseCase
import club.almetro.LoginMobileContract as LoginMobileAction
import club.almetro.LoginMobileUseCase

import club.cytalor.usecases.AddAddressesUseCase
import club.cytalor.usecases.AddAddressesUseCaseImpl
import club.cytalor.usecases.DeleteAddressesUseCase
import club.cytalor.usecases.DeleteAddressesUseCaseImpl
import club.cytalor.usecases.GetAddressesUseCase
import club.cytalor.usecases.GetAddressesUseCaseImpl
import club.cytalor.usecases.GetComuniUseCase
import club.cytalor.usecases.GetComuniUseCaseImpl
import club.cytalor.usecases.GetProvincesUseCase
import club.cytalor.usecases.GetProvincesUseCaseImpl
import club.cytalor.usecases.UpdateAddressesUseCase
import club.cytalor.usecases.UpdateAddressesUseCaseImpl

import location.SearchCityUseCase
import location.SearchCityUseCaseImpl
import location.SearchProvinceUseCase
import location.SearchProvinceUseCaseImpl

import ml.CheckDomainBusinessRunner
import ml.CheckDomainBusinessUseCase
import ml.SolbeRioDomainListRunner
import ml.GetSolbeRioListTypeUseCase
import ml.SolbeRioShowcaseRunner
import ml.GetSolbeRioShowcaseUseCase
import ml.IsSolbeRioRunner
import ml.IsSolbeRioUseCase
import ml.StoreDomainBusinessRunner
import ml.StoreDomainBusinessCustomDomainUseCase
import ml.StoreSolbeRioDomainRunner
import ml.StoreDomainBusinessNewDomainUseCase

import pec.CheckPecStatusUseCase
import pec.CheckPecStatusUseCaseImpl
import pec.GetPecShowcaseUseCase
import pec.GetPecShowcaseUseCaseImpl
import pec.GetStatusPecUseCase
import pec.GetStatusPecUseCaseImpl
import pec.StorePecDataUseCase
import pec.StorePecDataUseCaseImpl

import showcase2.DownloadShowcaseImageUseCase
import showcase2.DownloadShowcaseImageUseCaseImpl
import showcase2.GetMainShowcaseUseCase
import showcase2.GetMainShowcaseUseCaseImpl
import showcase2.GetProductListUseCase
import showcase2.GetProductListUseCaseImpl
import showcase2.GetProductTypeUseCase
import showcase2.GetProductTypeUseCaseImpl
import showcase2.GetShowcaseImageUseCase
import showcase2.GetShowcaseImageUseCaseImpl
import showcase2.GetShowcaseProductConfigUseCase
import showcase2.GetShowcaseProductConfigUseCaseImpl
import showcase2.GetShowcaseSettingsUseCase
import showcase2.GetShowcaseSettingsUseCaseImpl

import overquota2.OverquotaSettingsSource
import overquota2.OverquotaSettingsUseCaseImpl

import club.obsania.CheckPaymentUseCase
import club.obsania.CheckPaymentUseCaseImpl
import club.obsania.ConfigFooterUseCase
import club.obsania.ConfigFooterUseCaseImpl
import club.obsania.ConfigSearchUseCase
import club.obsania.ConfigSearchUseCaseImpl
import club.obsania.ConfigVetrinaUseCase
import club.obsania.ConfigVetrinaUseCaseImpl
import club.obsania.GetAccountTypeUseCase
import club.obsania.CreateClubSession
import club.EvidenceUseCase
import club.obsania.EvidenceUseCaseImpl
import club.obsania.GetBrandAnonymous
import club.obsania.ClubBrandsStandardQuery
import club.obsania.ClubBrandsQuery
import club.obsania.GetBrand
import club.obsania.ClubBrandsMarker
import club.obsania.ProductSliderUseCaseImpl
import club.obsania.RemoveProductAction
import club.obsania.RemoveProductUseCaseImpl
import club.obsania.GetCartClubFunction
import club.obsania.GetCartClubUseCaseImpl
import club.obsania.GetShowcaseCoursesFunction
import club.obsania.GetShowcaseCoursesUseCaseImpl
import club.obsania.GetShowcaseGiftCardFunction
import club.obsania.GetShowcaseGiftCardUseCaseImpl
import club.obsania.GetShowcaseInspirationFunction
import club.obsania.GetShowcaseInspirationUseCaseImpl
import club.obsania.GetShowcaseTabCoursesFunction
import club.obsania.GetShowcaseTabCoursesUseCaseImpl
import club.obsania.GetShowcaseTabProductsUseCase
import club.obsania.GetShowcaseTabProductsUseCaseImpl
import club.obsania.GetShowcaseTabTicketsUseCase
import club.obsania.GetShowcaseTabTicketsUseCaseImpl
import club.obsania.GetShowcaseTicketUseCase
import club.obsania.GetShowcaseTicketUseCaseImpl
import club.obsania.GetTransactionStatusUseCase
import club.obsania.GetTransactionStatusUseCaseImpl
import club.obsania.GetVetrinaClubUseCase
import club.obsania.GetVetrinaAnon
import club.obsania.LiberoStandardAsAnon
import club.obsania.LiberoStandardType
import club.obsania.LiberoStandardUseCaseImpl
import club.obsania.ModifyQuantityApi
import club.obsania.ModifyQuantity
import club.obsania.SliderUseCase
import club.obsania.SliderUseCaseImpl

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.domain.repository.RalbeTroRepository
import it.telberio.mail.services.domain.repository.LocationRepository
import it.telberio.mail.services.domain.repository.MainShowcaseRepository
import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository
import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCaseImpl
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCaseImpl
import it.telberio.mail.services.domain.obsania.club.ClubProductsTrackedList
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandAsAnonUseCaseImpl
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCaseImpl
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel1UseCase
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel1UseCaseImpl
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel2UseCase
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel2UseCaseImpl
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomainImpl
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCaseImpl
import it.telberio.mail.services.domain.usecase.plus.GetAlraDexShowcaseUseCase
import it.telberio.mail.services.domain.usecase.plus.GetAlraDexShowcaseUseCaseImpl

/**
 * Declares no constructor parameters and no properties. Every dependency arrives through the
 * parameters of a single provider function, so one provider can be added or changed without
 * touching the others.
 */
class DomainModule {
    /**
     * Takes no repository and builds the list with null as its only constructor argument, so its
     * starting content comes from no data source in this module.
     */
    @LibraryScoped
    fun provideClubProductsTrackedList(): ClubProductsTrackedList = ClubProductsTrackedList(null)

    /**
     * Like the tracked-list provider above, it has no parameters and passes null to the
     * constructor, so the configuration data starts without any value loaded from a repository.
     */
    @LibraryScoped
    fun provideConfigVetrinaData(): ConfigVetrinaData = ConfigVetrinaData(null)

    /**
     * Builds the transaction status use case from the club repository alone. The interface is the
     * type consumers receive; the Impl class stays hidden behind it.
     */
    @LibraryScoped
    fun getTransactionStatusUseCase(repository: LiberoClubRepository): GetTransactionStatusUseCase =
        GetTransactionStatusUseCaseImpl(repository)

    /**
     * Storing a new domain and storing a custom domain, at this line and in
     * providesStoreDomainBusinessCustomDomainUseCase, are separate interfaces.
     * StoreSolbeRioDomainRunner and StoreDomainBusinessRunner are not interchangeable even
     * though both wrap the premium repository.
     */
    @LibraryScoped
    fun providesStoreDomainBusinessNewDomainUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): StoreSolbeRioDomainRunner =
        StoreDomainBusinessNewDomainUseCase(
            apiPremiumRepository
        )

    /**
     * Builds the new-domain check from the premium repository. The argument is passed by name, so
     * reordering the Impl constructor's parameters does not break this call while the name
     * apiPremiumRepository stays the same.
     */
    @LibraryScoped
    fun providesCheckDomainBusinessNewDomainUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): CheckDomainBusinessNewDomain =
        CheckDomainBusinessNewDomainImpl(
            apiPremiumRepository = apiPremiumRepository
        )

    /**
     * Returns StoreDomainBusinessRunner, the custom-domain counterpart of the new-domain store
     * provider above it. The repository is passed by position, so it must stay the constructor's
     * first parameter.
     */
    @LibraryScoped
    fun providesStoreDomainBusinessCustomDomainUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): StoreDomainBusinessRunner =
        StoreDomainBusinessCustomDomainUseCase(
            apiPremiumRepository
        )

    /**
     * The custom-domain check returns CheckDomainBusinessRunner. It is built from
     * CheckDomainBusinessUseCase, not from the CheckDomainBusinessNewDomainImpl used for new
     * domains, and the two are separate types.
     */
    @LibraryScoped
    fun providesCheckDomainBusinessCustomDomainUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): CheckDomainBusinessRunner =
        CheckDomainBusinessUseCase(
            apiPremiumRepository,
        )

    /**
     * The interface is SolbeRioDomainListRunner, built from GetSolbeRioListTypeUseCase. Only the
     * premium repository is needed.
     */
    @LibraryScoped
    fun providesGetSolbeRioListTypeUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): SolbeRioDomainListRunner =
        GetSolbeRioListTypeUseCase(apiPremiumRepository)

    /**
     * Builds IsSolbeRioUseCase from the premium repository and exposes it as IsSolbeRioRunner. The
     * trailing comma after the argument has no effect on the call.
     */
    @LibraryScoped
    fun providesIsSolbeRioUseCase(apiPremiumRepository: ApiPremiumRepository): IsSolbeRioRunner =
        IsSolbeRioUseCase(
            apiPremiumRepository,
        )

    /**
     * Here the interface carries the Get prefix and the implementation,
     * ProductsByAssociationUseCase, does not, which reverses the Interface/Impl naming used
     * elsewhere in this module.
     */
    @LibraryScoped
    fun providesGetProductsByAssociationUseCase(repository: LiberoClubRepository): GetProductsByAssociationUseCase =
        ProductsByAssociationUseCase(repository)

    /**
     * Same reversed naming as the association provider: GetCatalogueEvidenceUseCase is the
     * returned interface and CatalogueEvidenceUseCase is the class built from the club repository.
     */
    @LibraryScoped
    fun providesGetCatalogueEvidenceUseCase(repository: LiberoClubRepository): GetCatalogueEvidenceUseCase =
        CatalogueEvidenceUseCase(repository)

    /**
     * The anonymous evidence variant has its own interface, GetCatalogueEvidenceAnonymousUseCase,
     * so it cannot be confused with the logged-in evidence provider just above.
     */
    @LibraryScoped
    fun providesGetCatalogueEvidenceAnonymousUseCase(
        repository: LiberoClubRepository
    ): GetCatalogueEvidenceAnonymousUseCase =
        GetCatalogueEvidenceAnonymousUseCaseImpl(repository)

    /**
     * Returns CatalogueProductSource backed by CatalogueProductUseCase. Both take the club
     * repository and nothing else.
     */
    @LibraryScoped
    fun providesGetCatalogueProductUseCase(repository: LiberoClubRepository): CatalogueProductSource =
        CatalogueProductUseCase(repository)

    /**
     * The first-level brand categories come from the club repository. The second level has a
     * separate provider and interface below.
     */
    @LibraryScoped
    fun providesGetBrandCategoriesFirstLevelUseCase(
        repository: LiberoClubRepository
    ): GetBrandCategoriesFirstLevelUseCase =
        GetBrandCategoriesFirstLevelUseCaseImpl(repository)

    /**
     * The second-level counterpart of the provider above. It takes the same club repository and
     * returns a distinct interface type.
     */
    @LibraryScoped
    fun providesGetBrandCategoriesSecondLevelUseCase(
        repository: LiberoClubRepository
    ): GetBrandCategoriesSecondLevelUseCase =
        GetBrandCategoriesSecondLevelUseCaseImpl(repository)

    /**
     * SliderUseCase is built from the club repository. It is separate from the ClubBrandsMarker
     * product slider provided further down.
     */
    @LibraryScoped
    fun providesSliderUseCase(repository: LiberoClubRepository): SliderUseCase =
        SliderUseCaseImpl(repository)

    /**
     * Exposes ModifyQuantity as ModifyQuantityApi. The club repository is passed by position as
     * the only constructor argument.
     */
    @LibraryScoped
    fun providesModifyQuantityUseCase(repository: LiberoClubRepository): ModifyQuantityApi =
        ModifyQuantity(
            repository
        )

    /**
     * The club cart reader is typed as GetCartClubFunction. It is unrelated to GetCartUseCase,
     * which is built from the premium and main showcase repositories.
     */
    @LibraryScoped
    fun providesGetCartClubUseCase(repository: LiberoClubRepository): GetCartClubFunction =
        GetCartClubUseCaseImpl(repository)

    /**
     * The vetrina configuration use case reads through the club repository. The ConfigVetrinaData
     * holder at the top of the module is built separately and is not passed in here.
     */
    @LibraryScoped
    fun providesConfigVetrinaUseCase(repository: LiberoClubRepository): ConfigVetrinaUseCase =
        ConfigVetrinaUseCaseImpl(repository)

    /**
     * Parameters are declared club first and premium second, but CreateClubSession receives them
     * by position in the opposite order, realMail then libero. The result is typed as
     * GetAccountTypeUseCase.
     */
    @LibraryScoped
    fun providesCreateClubSessionUseCase(
        libero: LiberoClubRepository,
        realMail: ApiPremiumRepository,
    ): GetAccountTypeUseCase =
        CreateClubSession(
            realMail,
            libero,
        )

    /**
     * The EvidenceUseCase interface is imported from the club package while its Impl comes from
     * club.obsania. Both are bound here with the club repository.
     */
    @LibraryScoped
    fun providesEvidenceUseCase(repository: LiberoClubRepository): EvidenceUseCase =
        EvidenceUseCaseImpl(repository)

    /**
     * One of several showcase providers that each take their own dedicated repository type instead
     * of the club or premium repository.
     */
    @LibraryScoped
    fun providesGetShowcaseSettingsUseCase(
        repository: ShowcaseSettingsRepository
    ): GetShowcaseSettingsUseCase =
        GetShowcaseSettingsUseCaseImpl(repository)

    /**
     * Built from the showcase product config repository alone. The same repository type is also
     * combined with the premium repository in the AlraDex, SolbeRio and Pec showcase providers
     * below.
     */
    @LibraryScoped
    fun providesGetShowcaseProductConfigUseCase(
        repository: ShowcaseProductConfigRepository
    ): GetShowcaseProductConfigUseCase =
        GetShowcaseProductConfigUseCaseImpl(repository)

    /**
     * The image getter and the image downloader below share the ShowcaseImageRepository type, but
     * each provider builds its own use case around it.
     */
    @LibraryScoped
    fun providesGetShowcaseImageUseCase(
        repository: ShowcaseImageRepository
    ): GetShowcaseImageUseCase =
        GetShowcaseImageUseCaseImpl(repository)

    /**
     * Download counterpart of the image getter above. It takes the same repository type and
     * returns DownloadShowcaseImageUseCase.
     */
    @LibraryScoped
    fun providesDownloadShowcaseImageUseCase(
        repository: ShowcaseImageRepository
    ): DownloadShowcaseImageUseCase =
        DownloadShowcaseImageUseCaseImpl(repository)

    /**
     * The first of the showcase tab and section providers. Each passes the club repository by the
     * name repository, so they keep compiling if the Impl constructors gain defaulted parameters.
     */
    @LibraryScoped
    fun providesGetShowcaseTabCoursesUseCase(
        repository: LiberoClubRepository
    ): GetShowcaseTabCoursesFunction =
        GetShowcaseTabCoursesUseCaseImpl(
            repository = repository
        )

    /**
     * The products tab provider, built the same way as the courses tab, returns
     * GetShowcaseTabProductsUseCase.
     */
    @LibraryScoped
    fun providesGetShowcaseTabProductsUseCase(
        repository: LiberoClubRepository
    ): GetShowcaseTabProductsUseCase =
        GetShowcaseTabProductsUseCaseImpl(
            repository = repository
        )

    /**
     * The tickets tab follows the same pattern, with the club repository passed by name.
     */
    @LibraryScoped
    fun providesGetShowcaseTabTicketsUseCase(
        repository: LiberoClubRepository
    ): GetShowcaseTabTicketsUseCase =
        GetShowcaseTabTicketsUseCaseImpl(
            repository = repository
        )

    /**
     * Gift card showcase, exposed through the Function-suffixed interface
     * GetShowcaseGiftCardFunction.
     */
    @LibraryScoped
    fun providesGetShowcaseGiftCardUseCase(
        repository: LiberoClubRepository
    ): GetShowcaseGiftCardFunction =
        GetShowcaseGiftCardUseCaseImpl(
            repository = repository
        )

    /**
     * Inspiration showcase, also typed as a Function interface and built from the club repository.
     */
    @LibraryScoped
    fun providesGetShowcaseInspirationUseCase(
        repository: LiberoClubRepository
    ): GetShowcaseInspirationFunction =
        GetShowcaseInspirationUseCaseImpl(
            repository = repository
        )

    /**
     * The single-ticket showcase is typed as GetShowcaseTicketUseCase. It is distinct from the
     * tickets tab provider above.
     */
    @LibraryScoped
    fun providesGetShowcaseTicketUseCase(
        repository: LiberoClubRepository
    ): GetShowcaseTicketUseCase =
        GetShowcaseTicketUseCaseImpl(
            repository = repository
        )

    /**
     * Course showcase, distinct from the tab courses provider. The two return different Function
     * interfaces.
     */
    @LibraryScoped
    fun providesGetShowcaseCoursesUseCase(
        repository: LiberoClubRepository
    ): GetShowcaseCoursesFunction =
        GetShowcaseCoursesUseCaseImpl(
            repository = repository
        )

    /**
     * This provider and providesLiberoStandardAsAnonUseCase both return LiberoStandardType from
     * the same repository. This one builds LiberoStandardUseCaseImpl and the other builds
     * LiberoStandardAsAnon. Nothing passed in tells them apart, so which variant a consumer
     * receives depends only on which provider serves it.
     */
    @LibraryScoped
    fun providesLiberoStandardUseCase(repository: LiberoClubRepository): LiberoStandardType =
        LiberoStandardUseCaseImpl(
            repository,
        )

    /**
     * The anonymous variant of LiberoStandardType. It takes the same club repository as the
     * provider above.
     */
    @LibraryScoped
    fun providesLiberoStandardAsAnonUseCase(repository: LiberoClubRepository): LiberoStandardType =
        LiberoStandardAsAnon(
            repository
        )

    /**
     * Catalogue association lookup through the club repository, passed by name.
     */
    @LibraryScoped
    fun providesGetCatalogueAssociationUseCase(
        repository: LiberoClubRepository,
    ): GetCatalogueAssociationUseCase =
        GetCatalogueAssociationUseCaseImpl(
            repository = repository
        )

    /**
     * Catalogue brand lookup through the club repository. It is separate from the ClubBrandsQuery
     * and ClubBrandsStandardQuery providers further down.
     */
    @LibraryScoped
    fun providesGetCatalogueBrandUseCase(
        repository: LiberoClubRepository,
    ): GetCatalogueBrandUseCase =
        GetCatalogueBrandUseCaseImpl(
            repository = repository
        )

    /**
     * This is the only provider of GetVetrinaClubUseCase in this module, and it always builds the
     * anonymous GetVetrinaAnon variant.
     */
    @LibraryScoped
    fun providesGetVetrinaAnonUseCase(
        repository: LiberoClubRepository,
    ): GetVetrinaClubUseCase =
        GetVetrinaAnon(
            repository,
        )

    /**
     * The Paytipper configuration is read through the RalbeTro repository, not the premium
     * repository used by the other Paytipper providers.
     */
    @LibraryScoped
    fun providesGetPaytipperConfigUseCase(
        repository: RalbeTroRepository,
    ): GetPaytipperConfigUseCase =
        GetPaytipperConfigUseCaseImpl(
            repository
        )

    /**
     * The arguments are passed by position, with the RalbeTro repository first and the premium
     * repository second. Keep this order if the implementation's constructor is touched.
     */
    @LibraryScoped
    fun providesGetVetrinaRalbeTroUseCase(
        ralbeTroRepository: RalbeTroRepository,
        apiPremiumRepository: ApiPremiumRepository
    ): GetVetrinaRalbeTroUseCase =
        GetVetrinaRalbeTroUseCaseImpl(ralbeTroRepository, apiPremiumRepository)

    /**
     * MirilioPageFetcher is backed by MirilioPageUseCaseImpl over the premium repository, passed
     * by name.
     */
    @LibraryScoped
    fun providesGetMirilioPageUseCase(
        repository: ApiPremiumRepository,
    ): MirilioPageFetcher =
        MirilioPageUseCaseImpl(
            repository = repository
        )

    /**
     * The cart AddProductUseCase comes from the premium repository. It is a different type from
     * ClubAddProductUseCase, which is built from the club repository below.
     */
    @LibraryScoped
    fun providesAddProductUseCase(
        repository: ApiPremiumRepository
    ): AddProductUseCase = AddProductUseCaseImpl(
        apiPremiumRepository = repository
    )

    /**
     * The function name mentions a list, but it returns PaymentMethodUseCase.
     * PaymentMethodListUseCase has its own provider near the end.
     */
    @LibraryScoped
    fun providesGetPaymentListUseCase(
        repository: ApiPremiumRepository
    ): PaymentMethodUseCase =
        PaymentMethodUseCaseImpl(repository)

    /**
     * Invoice data reader over the premium repository. It is paired with the updater below, and
     * each provider builds its own instance.
     */
    @LibraryScoped
    fun providesGetInvoiceDataUseCase(
        repository: ApiPremiumRepository
    ): GetInvoiceDataUseCase =
        GetInvoiceDataUseCaseImpl(
            repository
        )

    /**
     * Invoice data writer over the premium repository. It returns UpdateInvoiceDataUseCase.
     */
    @LibraryScoped
    fun providesUpdateInvoiceDataUseCase(
        repository: ApiPremiumRepository
    ): UpdateInvoiceDataUseCase =
        UpdateInvoiceDataUseCaseImpl(
            repository
        )

    /**
     * The thank-you page use case is built from the premium repository alone.
     */
    @LibraryScoped
    fun providesThankYouPageUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): ThankYouPageUseCase =
        ThankYouPageUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * The only provider here that takes AccountInfoHolder. The holder and the token service
     * repository are passed by position in that order.
     */
    @LibraryScoped
    fun providesVerifyTokenUseCase(
        accountHolder: AccountInfoHolder,
        apiRepository: VerifyTokenServiceRepository
    ): VerifyTokenUseCase =
        VerifyTokenUseCaseImpl(
            accountHolder,
            apiRepository
        )

    /**
     * The biller provider returns BillerNameUseCase, whose name lacks the Paytipper prefix carried
     * by its implementation.
     */
    @LibraryScoped
    fun providesPaytipperBillerUseCase(
        repository: ApiPremiumRepository
    ): BillerNameUseCase =
        PaytipperBillerUseCaseImpl(
            repository
        )

    /**
     * Paytipper receipt use case. The premium repository is passed under the constructor name
     * premiumRepository.
     */
    @LibraryScoped
    fun providesPaytipperReceiptUseCase(
        repository: ApiPremiumRepository
    ): PaytipperReceiptUseCase =
        PaytipperReceiptUseCaseImpl(
            premiumRepository = repository
        )

    /**
     * Main showcase use case over MainShowcaseRepository. GetCartUseCase also receives that
     * repository type below.
     */
    @LibraryScoped
    fun providesGetMainShowcaseUseCase(
        repository: MainShowcaseRepository
    ): GetMainShowcaseUseCase = GetMainShowcaseUseCaseImpl(
        repository = repository
    )

    /**
     * Product type lookup over the same main showcase repository type, passed by name.
     */
    @LibraryScoped
    fun providesGetProductTypeUseCase(
        repository: MainShowcaseRepository
    ): GetProductTypeUseCase = GetProductTypeUseCaseImpl(repository = repository)

    /**
     * The product list comes from the premium repository rather than from a showcase repository,
     * despite the showcase2 package.
     */
    @LibraryScoped
    fun providesGetProductListUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): GetProductListUseCase = GetProductListUseCaseImpl(apiPremiumRepository)

    /**
     * Takes the config and premium repositories and passes both by name, so their order in the
     * Impl constructor does not matter here.
     */
    @LibraryScoped
    fun providesGetAlraDexShowcaseUseCase(
        showcaseProductConfigRepository: ShowcaseProductConfigRepository,
        premiumRepository: ApiPremiumRepository
    ): GetAlraDexShowcaseUseCase =
        GetAlraDexShowcaseUseCaseImpl(
            showcaseProductConfigRepository = showcaseProductConfigRepository,
            apiPremiumRepository = premiumRepository
        )

    /**
     * Same two repositories as the AlraDex provider, but passed by position: config first, premium
     * second.
     */
    @LibraryScoped
    fun providesGetSolbeRioShowcaseUseCase(
        showcaseProductConfigRepository: ShowcaseProductConfigRepository,
        premiumRepository: ApiPremiumRepository
    ): SolbeRioShowcaseRunner =
        GetSolbeRioShowcaseUseCase(
            showcaseProductConfigRepository,
            premiumRepository
        )

    /**
     * The parameter is named pecConfigRepository but is typed ShowcaseProductConfigRepository. It
     * is passed by position before the premium repository.
     */
    @LibraryScoped
    fun providesGetPecShowcaseUseCase(
        pecConfigRepository: ShowcaseProductConfigRepository,
        apiPremiumRepository: ApiPremiumRepository
    ): GetPecShowcaseUseCase =
        GetPecShowcaseUseCaseImpl(
            pecConfigRepository,
            apiPremiumRepository
        )

    /**
     * The all-products AlraDex variant takes the same two repositories as the AlraDex showcase
     * provider, again passed by name.
     */
    @LibraryScoped
    fun providesGetAllProductsAlraDexShowcaseUseCase(
        showcaseProductConfigRepository: ShowcaseProductConfigRepository,
        premiumRepository: ApiPremiumRepository
    ): GetAllProductsAlraDexShowcaseUseCase =
        GetAllProductsAlraDexShowcaseUseCaseImpl(
            showcaseProductConfigRepository = showcaseProductConfigRepository,
            apiPremiumRepository = premiumRepository
        )

    /**
     * The premium repository is named and the showcase repository follows by position. Kotlin
     * accepts a positional argument after a named one only while premiumRepository stays the first
     * constructor parameter.
     */
    @LibraryScoped
    fun providesGetCartUseCase(
        apiPremiumRepository: ApiPremiumRepository,
        showcaseRepository: MainShowcaseRepository
    ): GetCartUseCase =
        GetCartUseCaseImpl(
            premiumRepository = apiPremiumRepository,
            showcaseRepository
        )

    /**
     * Link conditions are read through the premium repository, passed by name.
     */
    @LibraryScoped
    fun providesGetLinkConditionsUseCase(
        premiumRepository: ApiPremiumRepository
    ): GetLinkConditionsUseCase =
        GetLinkConditionsUseCaseImpl(
            premiumRepository = premiumRepository
        )

    /**
     * The Paytipper compile use case takes the premium repository by position.
     */
    @LibraryScoped
    fun providesPaytipperCompileUseCaseImpl(
        repository: ApiPremiumRepository
    ): PaytipperCompileUseCase =
        PaytipperCompileUseCaseImpl(
            repository
        )

    /**
     * The Paytipper Shasign use case takes the premium repository under the constructor name
     * premiumRepository.
     */
    @LibraryScoped
    fun providesPaytipperShasignUseCase(
        repository: ApiPremiumRepository
    ): PaytipperShasignUseCase =
        PaytipperShasignUseCaseImpl(premiumRepository = repository)

    /**
     * The Paytipper VPay use case is wired like Shasign, with the repository passed by name.
     */
    @LibraryScoped
    fun providesPaytipperVPayUseCase(
        repository: ApiPremiumRepository
    ): PaytipperVPayUseCase =
        PaytipperVPayUseCaseImpl(
            premiumRepository = repository
        )

    /**
     * Builds RequireInvoiceUseCaseImpl but returns it typed as CartSetupUseCase. Consumers depend
     * on the setup interface, not on the invoice name.
     */
    @LibraryScoped
    fun providesRequireInvoiceUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): CartSetupUseCase =
        RequireInvoiceUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * Promo code checking is exposed as CheckPromoCodeAction. Removing a code has a separate
     * provider and interface near the end.
     */
    @LibraryScoped
    fun providesCheckPromoCodeUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): CheckPromoCodeAction =
        CheckPromoCodeUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * Order creation goes through the club repository. The order reader and list providers below
     * use the same repository type.
     */
    @LibraryScoped
    fun providesAddOrderUseCase(
        libero: LiberoClubRepository
    ): AddOrderUseCase =
        AddOrderUseCaseImpl(
            libero
        )

    /**
     * Single order lookup over the club repository.
     */
    @LibraryScoped
    fun providesGetOrderUseCase(
        libero: LiberoClubRepository
    ): GetOrderUseCase = GetOrderUseCaseImpl(
        libero
    )

    /**
     * Order list lookup over the club repository.
     */
    @LibraryScoped
    fun providesGetOrderListUseCase(
        libero: LiberoClubRepository
    ): GetOrderListUseCase = GetOrderListUseCaseImpl(
        libero
    )

    /**
     * The first of four PEC-related providers. Each builds from the premium repository only.
     */
    @LibraryScoped
    fun providesStorePecDataUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): StorePecDataUseCase =
        StorePecDataUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * The PEC status check returns CheckPecStatusUseCase. The next provider returns a separate
     * GetStatusPecUseCase type.
     */
    @LibraryScoped
    fun providesCheckPecStatusUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): CheckPecStatusUseCase =
        CheckPecStatusUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * The PEC status getter is a different interface from the status check above, though both are
     * built from the premium repository.
     */
    @LibraryScoped
    fun providesGetStatusPecUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): GetStatusPecUseCase =
        GetStatusPecUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * Checks the PEC within invoice data. It lives in the validation2 package and is built from
     * the premium repository.
     */
    @LibraryScoped
    fun providesCheckPecInInvoiceUseCase(
        premiumRepository: ApiPremiumRepository
    ): CheckPecInInvoiceUseCase =
        CheckPecInInvoiceUseCaseImpl(
            premiumRepository
        )

    /**
     * ProductSliderUseCaseImpl is exposed as ClubBrandsMarker, so consumers ask for that marker
     * type to get the product slider.
     */
    @LibraryScoped
    fun providesProductSliderUseCase(
        libero: LiberoClubRepository
    ): ClubBrandsMarker =
        ProductSliderUseCaseImpl(
            libero
        )

    /**
     * Profile use case, with the premium repository passed by name.
     */
    @LibraryScoped
    fun providesGetProfileUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): GetProfileUseCase =
        GetProfileUseCaseImpl(
            apiPremiumRepository = apiPremiumRepository
        )

    /**
     * Pay data updater over the premium repository, passed by position.
     */
    @LibraryScoped
    fun providesUpdatePayDataUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ): UpdatePayDataUseCase =
        UpdatePayDataUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * This provider and the next both return GetByBrandUseCase from the club repository. This one
     * builds the regular implementation.
     */
    @LibraryScoped
    fun providesGetByBrandUseCase(
        libero: LiberoClubRepository
    ) : GetByBrandUseCase = GetByBrandUseCaseImpl(
        libero
    )

    /**
     * Builds GetByBrandAsAnonUseCaseImpl under the same GetByBrandUseCase type as the provider
     * above, so the provider chosen decides the anonymous variant.
     */
    @LibraryScoped
    fun providesGetByBrandUseCaseAsAnon(
        libero: LiberoClubRepository
    ) : GetByBrandUseCase = GetByBrandAsAnonUseCaseImpl(
        libero
    )

    /**
     * Level-one categories over the club repository. They are distinct from the brand category
     * providers built earlier.
     */
    @LibraryScoped
    fun providesGetLevel1UseCase(
        libero: LiberoClubRepository
    ) : GetLevel1UseCase = GetLevel1UseCaseImpl(
        libero
    )

    /**
     * Level-two categories, the counterpart of the level-one provider above.
     */
    @LibraryScoped
    fun providesGetLevel2UseCase(
        libero: LiberoClubRepository
    ) : GetLevel2UseCase = GetLevel2UseCaseImpl(
        libero
    )

    /**
     * By-product catalogue lookup over the club repository.
     */
    @LibraryScoped
    fun providesGetByProductUseCase(
        libero: LiberoClubRepository
    ) : GetByProductUseCase = GetByProductUseCaseImpl(
        libero
    )

    /**
     * GetBrand is exposed as ClubBrandsQuery. The anonymous brand lookup below returns a different
     * type, ClubBrandsStandardQuery.
     */
    @LibraryScoped
    fun providesGetBrandUseCase(
        libero: LiberoClubRepository
    ) : ClubBrandsQuery = GetBrand(
        libero
    )

    /**
     * GetBrandAnonymous returns ClubBrandsStandardQuery. Unlike the LiberoStandard and by-brand
     * pairs, this variant has its own interface type.
     */
    @LibraryScoped
    fun providesGetBrandAnonymousUseCase(
        libero: LiberoClubRepository
    ) : ClubBrandsStandardQuery = GetBrandAnonymous(
        libero
    )

    /**
     * Builds ConfirmCartUseCaseImpl and returns it typed as CartRouterAction.
     */
    @LibraryScoped
    fun providesConfirmCartUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ) : CartRouterAction =
        ConfirmCartUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * Default payment selection is exposed as SetDefaultPaymentAction over the premium repository.
     */
    @LibraryScoped
    fun providesSetDefaultPaymentUseCase(
        premiumRepository: ApiPremiumRepository
    ) : SetDefaultPaymentAction =
        SetDefaultPaymentUseCaseImpl(
            premiumRepository
        )

    /**
     * The first of the address providers in the cytalor package. Each takes only the club
     * repository.
     */
    @LibraryScoped
    fun providesAddAddressesUseCase(
        libero: LiberoClubRepository
    ) : AddAddressesUseCase =
        AddAddressesUseCaseImpl(
            libero
        )

    /**
     * Address reader over the club repository.
     */
    @LibraryScoped
    fun providesGetAddressesUseCase(
        libero: LiberoClubRepository
    ) : GetAddressesUseCase =
        GetAddressesUseCaseImpl(
            libero
        )

    /**
     * Address updater over the club repository.
     */
    @LibraryScoped
    fun providesUpdateAddressesUseCase(
        libero: LiberoClubRepository
    ) : UpdateAddressesUseCase =
        UpdateAddressesUseCaseImpl(
            libero
        )

    /**
     * GetComuniUseCase reads through the club repository. It is separate from the location
     * repository's city search below.
     */
    @LibraryScoped
    fun providesGetComuniUseCase(
        libero: LiberoClubRepository
    ) : GetComuniUseCase =
        GetComuniUseCaseImpl(
            libero
        )

    /**
     * The provinces list comes from the club repository. SearchProvinceUseCase at the end uses the
     * location repository instead.
     */
    @LibraryScoped
    fun providesGetProvincesUseCase(
        libero: LiberoClubRepository
    ) : GetProvincesUseCase =
        GetProvincesUseCaseImpl(
            libero
        )

    /**
     * Address deletion over the club repository.
     */
    @LibraryScoped
    fun providesDeleteAddressesUseCase(
        libero: LiberoClubRepository
    ) : DeleteAddressesUseCase =
        DeleteAddressesUseCaseImpl(
            libero
        )

    /**
     * ClubAddProductUseCase from the talrovo package, built from the club repository.
     */
    @LibraryScoped
    fun providesAddProductClubUseCase(
        libero: LiberoClubRepository
    ) : ClubAddProductUseCase =
        ClubAddProductUseCaseImpl(
            libero
        )

    /**
     * LoginCheckAction is the import alias of club.almetro.LoginCheckContract, so the provider
     * really returns that contract type.
     */
    @LibraryScoped
    fun providesLoginCheckUseCase(
        libero: LiberoClubRepository
    ) : LoginCheckAction =
        LoginCheckUseCase(
            libero
        )

    /**
     * LoginMobileAction is likewise the import alias of club.almetro.LoginMobileContract.
     */
    @LibraryScoped
    fun providesLoginMobileUseCase(
        libero: LiberoClubRepository
    ) : LoginMobileAction =
        LoginMobileUseCase(
            libero
        )

    /**
     * Product removal is exposed as RemoveProductAction over the club repository.
     */
    @LibraryScoped
    fun providesRemoveProductUseCase(
        libero: LiberoClubRepository
    ) : RemoveProductAction =
        RemoveProductUseCaseImpl(
            libero
        )

    /**
     * Search configuration over the club repository.
     */
    @LibraryScoped
    fun providesConfigSearchUseCase(
        libero: LiberoClubRepository
    ) : ConfigSearchUseCase =
        ConfigSearchUseCaseImpl(
            libero
        )

    /**
     * Footer configuration over the club repository.
     */
    @LibraryScoped
    fun providesConfigFooterUseCase(
        libero: LiberoClubRepository
    ) : ConfigFooterUseCase =
        ConfigFooterUseCaseImpl(
            libero
        )

    /**
     * Adding to the club cart goes through the premium repository, not the club repository.
     */
    @LibraryScoped
    fun providesAddToClubCartUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ) : AddToClubCartAction =
        AddToClubCartUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * City and province storage is exposed as StoreCityProvAction over the premium repository.
     */
    @LibraryScoped
    fun providesStoreCityProvUseCase(
        repository: ApiPremiumRepository
    ) : StoreCityProvAction =
        StoreCityProvUseCaseImpl(
            repository
        )

    /**
     * The function name mentions a PayPal URL, but the provider returns CompletePayPalPurchase
     * built from CompletePayPalPurchaseUseCaseImpl.
     */
    @LibraryScoped
    fun providesGetPayPalUrlUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ) : CompletePayPalPurchase =
        CompletePayPalPurchaseUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * Session creation over the premium repository. It pairs with the destroy-session provider
     * below.
     */
    @LibraryScoped
    fun providesCreateSessionUseCase(
        apiPremiumRepository: ApiPremiumRepository
    ) : CreateSessionUseCase =
        CreateSessionUseCaseImpl(
            apiPremiumRepository
        )

    /**
     * Session teardown over the premium repository.
     */
    @LibraryScoped
    fun providesDestroySessionUseCase(
        repository: ApiPremiumRepository
    ): DestroySessionUseCase =
        DestroySessionUseCaseImpl(
            repository
        )

    /**
     * One of the providers that takes both the premium and club repositories. They are passed by
     * position, premium first.
     */
    @LibraryScoped
    fun providesCompletePurchaseUseCase(
        apiPremium: ApiPremiumRepository,
        club: LiberoClubRepository
    ): CompletePurchaseUseCase =
        CompletePurchaseUseCaseImpl(
            apiPremium,
            club
        )

    /**
     * OverquotaSettingsSource is the only type here built on OverquotaSettingsRepository.
     */
    @LibraryScoped
    fun providesGetOverquotaSettingsUseCase(
        repository: OverquotaSettingsRepository
    ): OverquotaSettingsSource =
        OverquotaSettingsUseCaseImpl(repository)

    /**
     * Agreement setting over the premium repository, passed by position.
     */
    @LibraryScoped
    fun providesSetAgreementUseCase(
        premiumRepository: ApiPremiumRepository
    ): SetAgreementUseCase =
        SetAgreementUseCaseImpl(
            premiumRepository
        )

    /**
     * The payment check is built from the club repository, unlike the premium-backed cart and
     * payment providers.
     */
    @LibraryScoped
    fun providesCheckPaymentUseCase(
        liberoClubRepository: LiberoClubRepository
    ): CheckPaymentUseCase =
        CheckPaymentUseCaseImpl(
            liberoClubRepository
        )

    /**
     * PaymentMethodListUseCase is a separate type from the PaymentMethodUseCase provided earlier.
     * Both use the premium repository.
     */
    @LibraryScoped
    fun providesGetPaymentMethodListUseCase(
        premiumRepository: ApiPremiumRepository
    ): PaymentMethodListUseCase =
        PaymentMethodListUseCaseImpl(
            premiumRepository = premiumRepository
        )

    /**
     * Promo code removal, with the premium repository passed by name.
     */
    @LibraryScoped
    fun providesRemovePromoCodeUseCase(
        premiumRepository: ApiPremiumRepository
    ): RemovePromoCodeUseCase =
        RemovePromoCodeUseCaseImpl(
            premiumRepository = premiumRepository
        )

    /**
     * The fiscal code validation is built from the premium repository. The trailing comma after
     * the parameter has no effect.
     */
    @LibraryScoped
    fun providesIsValidFiscalCodeUseCase(
        premiumRepository: ApiPremiumRepository,
    ): FiscalCodeValidationUseCase =
        FiscalCodeValidationUseCaseImpl(
            premiumRepository
        )

    /**
     * ZIP code validation over the premium repository.
     */
    @LibraryScoped
    fun providesIsValidZipCodeUseCase(
        premiumRepository: ApiPremiumRepository
    ): ZipCodeValidationUseCase =
        ZipCodeValidationUseCaseImpl(
            premiumRepository
        )

    /**
     * VAT number validation over the premium repository.
     */
    @LibraryScoped
    fun providesIsValidVatNumberUseCase(
        premiumRepository: ApiPremiumRepository
    ): VatNumberValidationUseCase =
        VatNumberValidationUseCaseImpl(
            premiumRepository
        )

    /**
     * City search over the location repository, passed by name.
     */
    @LibraryScoped
    fun providesSearchCityUseCase(
        locationRepository: LocationRepository
    ): SearchCityUseCase =
        SearchCityUseCaseImpl(
            repository = locationRepository
        )

    /**
     * Province search over the location repository. It is distinct from the club-backed
     * GetProvincesUseCase.
     */
    @LibraryScoped
    fun providesSearchProvinceUseCase(
        locationRepository: LocationRepository
    ): SearchProvinceUseCase =
        SearchProvinceUseCaseImpl(
            repository = locationRepository
        )
}
