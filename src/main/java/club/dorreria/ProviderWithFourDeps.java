/*
 * Builds a new ClubProfileFieldsViewModel on each get() from four providers. It passes a
 * CreateSessionUseCase, GetProfileUseCase, ConfigVetrinaUseCase and Tracker in that order. Values
 * are fetched in the same order, read through raw locals and cast back to their declared types.
 */
package club.dorreria;

import app.cart.usecase.CreateSessionUseCase;
import app.usecase.pay.GetProfileUseCase;
import club.obsania.ConfigVetrinaUseCase;
import it.telberio.mpa.tracker.Tracker;

/** @noinspection ALL*/
public final class ProviderWithFourDeps implements fi.c_2 {
    /**
     * Holds the CreateSessionUseCase provider; its value is the view model's first argument.
     */
    public final dp.a_2<CreateSessionUseCase> contextProvider;
    /**
     * Holds the GetProfileUseCase provider, whose value is the second argument.
     */
    public final dp.a_2<GetProfileUseCase> repositoryProvider;
    /**
     * Holds the ConfigVetrinaUseCase provider, whose value is the third argument.
     */
    public final dp.a_2<ConfigVetrinaUseCase> userProvider;
    public final dp.a_2<Tracker> trackerProvider;

    public ProviderWithFourDeps(dp.a_2<CreateSessionUseCase> context, dp.a_2<GetProfileUseCase> repository,
                                dp.a_2<ConfigVetrinaUseCase> user, dp.a_2<Tracker> tracker) {
        this.contextProvider = context;
        this.repositoryProvider = repository;
        this.userProvider = user;
        this.trackerProvider = tracker;
    }

    @Override
    public final Object get() {
        dp.a_2 contextProv = contextProvider;
        Object context = contextProv.get();
        dp.a_2 repoProv = repositoryProvider;
        Object repository = repoProv.get();
        dp.a_2 userProv = userProvider;
        Object user = userProv.get();
        dp.a_2 trackerProv = trackerProvider;
        Object tracker = trackerProv.get();

        // Each cast restores the type that the field's type argument declares, which the raw
        // locals dropped.
        CreateSessionUseCase param1 = (CreateSessionUseCase) context;
        GetProfileUseCase param2 = (GetProfileUseCase) repository;
        ConfigVetrinaUseCase param3 = (ConfigVetrinaUseCase) user;
        Tracker param4 = (Tracker) tracker;

        ClubProfileFieldsViewModel viewModel = new ClubProfileFieldsViewModel(
                param1, param2, param3, param4
        );



        return viewModel;
    }
}
