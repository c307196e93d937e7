/*
 * Builds a new ClubVetrinaViewModelFactory on each get() from the ConfigVetrinaUseCase and
 * ConfigVetrinaData its providers return. The fields keep their type arguments, but get() reads
 * them through raw locals. Each value therefore comes back untyped and is cast before use.
 */
package club.dorreria;

import club.obsania.ConfigVetrinaUseCase;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mpa.tracker.Tracker;

/** @noinspection ALL*/
public final class ProviderWithConfig implements fi.c_2 {
    /**
     * Supplies the ConfigVetrinaUseCase passed first to the factory.
     */
    public final dp.a_2<ConfigVetrinaUseCase> userProvider;
    /**
     * Supplies the ConfigVetrinaData passed second to the factory.
     */
    public final dp.a_2<ConfigVetrinaData> configProvider;
    public final dp.a_2<Tracker> trackerProvider;

    public ProviderWithConfig(dp.a_2<ConfigVetrinaUseCase> user, dp.a_2<ConfigVetrinaData> config, dp.a_2<Tracker> tracker) {
        this.userProvider = user;
        this.configProvider = config;
        this.trackerProvider = tracker;
    }

    @Override
    public final Object get() {
        dp.a_2 userProv = userProvider;
        Object user = userProv.get();
        dp.a_2 configProv = configProvider;
        Object config = configProv.get();
        dp.a_2 trackerProv = trackerProvider;
        Object tracker = trackerProv.get();

        // A provider yielding another type throws ClassCastException here, before the factory is
        // built.
        ConfigVetrinaUseCase param1 = (ConfigVetrinaUseCase) user;
        ConfigVetrinaData param2 = (ConfigVetrinaData) config;
        Tracker param3 = (Tracker) tracker;

        ClubVetrinaViewModelFactory viewModel = new ClubVetrinaViewModelFactory(
                param1, param2
        );


        return viewModel;
    }
}
