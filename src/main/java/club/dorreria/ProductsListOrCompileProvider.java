/*
 * Builds a view model on each get() from three provider slots, chosen by kind. Kind 0 yields a
 * ClubProductsListViewModel, and any other value a FrecciaCompileViewModel. The third slot
 * supplies the Tracker in both cases. The first two slots change type with kind, so providers must
 * be passed in the order the chosen kind expects.
 */
package club.dorreria;

import app.pay.viewmodel.FrecciaCompileViewModel;
import app.usecase.pay.GetProfileUseCase;
import app.usecase.pay.PaytipperCompileUseCase;
import catalogue.GetCatalogueBrandUseCase;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mpa.tracker.Tracker;

/** @noinspection ALL*/
public final class ProductsListOrCompileProvider implements fi.c_2 {
    // Selects which view model get() builds
    public final int kind;
    /**
     * Kind 0 expects GetCatalogueBrandUseCase then ConfigVetrinaData; otherwise GetProfileUseCase
     * then PaytipperCompileUseCase.
     */
    public final dp.a_2 firstProvider;
    public final dp.a_2 secondProvider;
    public final dp.a_2 thirdProvider;

    /**
     * kind is not checked here; providers that do not match it fail only when get() casts their
     * values.
     */
    public ProductsListOrCompileProvider(dp.a_2 first, dp.a_2 second, dp.a_2 third, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        int localKind = kind;
        dp.a_2 thirdProv = thirdProvider;
        dp.a_2 secondProv = secondProvider;
        dp.a_2 firstProv = firstProvider;

        // For example, kind 0 takes the catalogue branch, while 1, 2 or -1 all take default.
        switch (localKind) {
            case 0: {
                GetCatalogueBrandUseCase useCase = (GetCatalogueBrandUseCase) firstProv.get();
                ConfigVetrinaData configData = (ConfigVetrinaData) secondProv.get();
                Tracker tracker = (Tracker) thirdProv.get();

                GetCatalogueBrandUseCase param1 = useCase;
                ConfigVetrinaData param2 = configData;
                Tracker param3 = tracker;

                // Arguments follow slot order with the tracker last, and a new instance is built
                // on each call.
                ClubProductsListViewModel innerFactory = new ClubProductsListViewModel(
                        param1, param2, param3
                );

                ClubProductsListViewModel factoryRef = innerFactory;
                ClubProductsListViewModel result = factoryRef;

                return result;
            }
            default: {
                GetProfileUseCase profileUseCase = (GetProfileUseCase) firstProv.get();
                PaytipperCompileUseCase compileUseCase = (PaytipperCompileUseCase) secondProv.get();
                Tracker tracker = (Tracker) thirdProv.get();

                GetProfileUseCase param1 = profileUseCase;
                PaytipperCompileUseCase param2 = compileUseCase;
                Tracker param3 = tracker;

                // Same slot order as above: profile, compile, tracker.
                FrecciaCompileViewModel compile = new FrecciaCompileViewModel(
                        param1, param2, param3
                );

                FrecciaCompileViewModel compileResult = compile;

                return compileResult;
            }
        }
    }
}
