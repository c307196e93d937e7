/*
 * Builds a new ShopClubTabProdottiViewModel on each get() from three providers. It passes the
 * ConfigVetrinaUseCase, ConfigVetrinaData and GetShowcaseTabProductsUseCase they return, in that
 * order.
 */
package club.dorreria;

import club.obsania.ConfigVetrinaUseCase;
import club.obsania.GetShowcaseTabProductsUseCase;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;

/** @noinspection ALL*/
public final class ProviderWithThreeDeps implements fi.c_2 {
    public final dp.a_2<ConfigVetrinaUseCase> userProvider;
    public final dp.a_2<ConfigVetrinaData> configProvider;
    /**
     * Supplies the GetShowcaseTabProductsUseCase, the third argument.
     */
    public final dp.a_2<GetShowcaseTabProductsUseCase> settingsProvider;

    public ProviderWithThreeDeps(dp.a_2<ConfigVetrinaUseCase> user, dp.a_2<ConfigVetrinaData> config,
                                 dp.a_2<GetShowcaseTabProductsUseCase> settings) {
        this.userProvider = user;
        this.configProvider = config;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {


        // Values are fetched in argument order and held as Object. The casts below match each
        // field's type argument.
        Object user = this.userProvider.get();
        Object config = this.configProvider.get();
        Object settings = this.settingsProvider.get();

        ConfigVetrinaUseCase param1 = (ConfigVetrinaUseCase) user;
        ConfigVetrinaData param2 = (ConfigVetrinaData) config;
        GetShowcaseTabProductsUseCase param3 = (GetShowcaseTabProductsUseCase) settings;

        ShopClubTabProdottiViewModel viewModel = new ShopClubTabProdottiViewModel(
                param1, param2, param3
        );


        return viewModel;
    }
}
