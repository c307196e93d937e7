/*
 * Builds one of three objects on each get() call, chosen by kind: 0 gives a CartSummaryViewModel,
 * 1 a VatNumberViewModel, and any other value a FetchContactImageUseCaseImpl. Each case reads the
 * same five provider slots but casts them to different types, so the order of providers passed in
 * must match the chosen kind. The second constructor fixes kind to 2 and puts the module in the
 * sixth slot. For kinds 0 and 1, that slot instead holds the provider of the Tracker. Every call
 * constructs a new object from what the providers return at that moment.
 */
package club.dorreria;

import app.di3.AppModule;
import app.pec.viewmodel.VatNumberViewModel;
import app.validation2.FiscalCodeValidationUseCase;
import app.validation2.VatNumberValidationUseCase;
import app.validation2.ZipCodeValidationUseCase;
import club.obsania.GetCartClubFunction;
import club.obsania.ModifyQuantityApi;
import club.obsania.RemoveProductAction;
import it.iol.mail.data.repository.image.ClearbitRepository;
import it.iol.mail.data.repository.image.ContactListImageRepository;
import it.iol.mail.data.repository.image.GravatarRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao;
import it.iol.mail.domain.usecase.image.FetchContactImageUseCaseImpl;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.domain.usecase.club.ClubProductsTrackedList;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mpa.tracker.Tracker;
import pec.GetStatusPecUseCase;

/** @noinspection ALL*/
public final class CartVatOrContactImageProvider implements fi.c_2 {
    // Selects which object get() builds
    public final int kind;
    /**
     * Slot order for kind 0: GetCartClubFunction, RemoveProductAction, ModifyQuantityApi,
     * ConfigVetrinaData, ClubProductsTrackedList. For kind 1: GetStatusPecUseCase,
     * ZipCodeValidationUseCase, FiscalCodeValidationUseCase, VatNumberValidationUseCase,
     * AccountInfoHolder. Otherwise: GravatarRepository, ClearbitRepository,
     * ContactListImageRepository, IOLContactImageCacheDao, IOLConfigRepository.
     */
    public final dp.a_2 firstProvider;
    public final dp.a_2 secondProvider;
    public final dp.a_2 thirdProvider;
    public final dp.a_2 fourthProvider;
    public final dp.a_2 fifthProvider;
    // A provider for kinds 0 and 1, the module for kind 2
    public final Object sixthProvider;

    /**
     * kind is taken as given and not checked. The default branch casts sixth to AppModule, so this
     * constructor fits kinds 0 and 1, where sixth must be a provider.
     */
    public CartVatOrContactImageProvider(dp.a_2 first, dp.a_2 second, dp.a_2 third,
                                         dp.a_2 fourth, dp.a_2 fifth, dp.a_2 sixth, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
    }

    /**
     * Serves the image use case, since kind 2 reaches the default branch of get().
     */
    public CartVatOrContactImageProvider(AppModule appModule, dp.a_2 first, dp.a_2 second, dp.a_2 third,
                                         dp.a_2 fourth, dp.a_2 fifth) {
        this.kind = 2;
        this.sixthProvider = appModule;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        int localKind = kind;
        Object sixth = sixthProvider;
        dp.a_2 fifthProv = fifthProvider;
        dp.a_2 fourthProv = fourthProvider;
        dp.a_2 thirdProv = thirdProvider;
        dp.a_2 secondProv = secondProvider;
        dp.a_2 firstProv = firstProvider;

        // Only 0 and 1 are matched. For example, kind 2 from the module constructor, like any
        // other value, falls to default.
        switch (localKind) {
            case 0: {
                // A provider that returns another type fails here with ClassCastException, before
                // anything is built.
                GetCartClubFunction getCartClub = (GetCartClubFunction) firstProv.get();
                RemoveProductAction removeProduct = (RemoveProductAction) secondProv.get();
                ModifyQuantityApi modifyQuantity = (ModifyQuantityApi) thirdProv.get();
                ConfigVetrinaData configVetrina = (ConfigVetrinaData) fourthProv.get();
                ClubProductsTrackedList trackedList = (ClubProductsTrackedList) fifthProv.get();
                // For kinds 0 and 1, the sixth slot is read as a provider, and it yields the
                // Tracker passed last.
                Tracker tracker = (Tracker) ((dp.a_2) sixth).get();

                GetCartClubFunction param1 = getCartClub;
                RemoveProductAction param2 = removeProduct;
                ModifyQuantityApi param3 = modifyQuantity;
                ConfigVetrinaData param4 = configVetrina;
                ClubProductsTrackedList param5 = trackedList;
                Tracker param6 = tracker;

                CartSummaryViewModel cartSummary = new CartSummaryViewModel(
                        param1, param2, param3, param4, param5, param6
                );

                CartSummaryViewModel result = cartSummary;

                return result;
            }
            case 1: {
                // Uses the same five slots as kind 0, read here as validation and account types.
                GetStatusPecUseCase statusPec = (GetStatusPecUseCase) firstProv.get();
                ZipCodeValidationUseCase zipCode = (ZipCodeValidationUseCase) secondProv.get();
                FiscalCodeValidationUseCase fiscalCode = (FiscalCodeValidationUseCase) thirdProv.get();
                VatNumberValidationUseCase vatNumber = (VatNumberValidationUseCase) fourthProv.get();
                AccountInfoHolder accountInfo = (AccountInfoHolder) fifthProv.get();
                Tracker tracker = (Tracker) ((dp.a_2) sixth).get();

                GetStatusPecUseCase param1 = statusPec;
                ZipCodeValidationUseCase param2 = zipCode;
                FiscalCodeValidationUseCase param3 = fiscalCode;
                VatNumberValidationUseCase param4 = vatNumber;
                AccountInfoHolder param5 = accountInfo;
                Tracker param6 = tracker;

                VatNumberViewModel vatViewModel = new VatNumberViewModel(
                        param1, param2, param3, param4, param5, param6
                );

                VatNumberViewModel vatResult = vatViewModel;

                return vatResult;
            }
            default: {
                AppModule appModule = (AppModule) sixth;
                // Only the five providers are queried in this branch; no Tracker is fetched.
                GravatarRepository gravatarRepo = (GravatarRepository) firstProv.get();
                ClearbitRepository clearbitRepo = (ClearbitRepository) secondProv.get();
                ContactListImageRepository contactRepo = (ContactListImageRepository) thirdProv.get();
                IOLContactImageCacheDao cacheDao = (IOLContactImageCacheDao) fourthProv.get();
                IOLConfigRepository configRepo = (IOLConfigRepository) fifthProv.get();

                // Arguments follow slot order, first through fifth.
                FetchContactImageUseCaseImpl fetchImageUseCase = new FetchContactImageUseCaseImpl(
                        gravatarRepo, clearbitRepo, contactRepo, cacheDao, configRepo
                );

                Object result = fetchImageUseCase;

                return result;
            }
        }
    }
}
