/*
 * Yields either a URL-migration check use case or a promo-code view model, selected by classId,
 * which each constructor overload fixes. Both cases read the same three fields, but what those
 * fields hold differs. For classId 0, argument is the module and the two providers give the user
 * and login-config repositories. For classId 1, they give the promo-code action and the account
 * info holder, and argument is the tracker's provider.
 */
package app.di3;

import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.changepassword.CheckUrlMigrationUseCaseImpl;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mpa.tracker.Tracker;
import app.cart.InsertPromoCodeViewModel;
import app.cart.usecase.CheckPromoCodeAction;

public final class MigrationCheckFactory implements fi.c_2 {
    // 0 builds CheckUrlMigrationUseCaseImpl, any other value builds InsertPromoCodeViewModel
    public final int classId;
    public final Object argument;
    public final dp.a_2 userRepositoryProvider;
    public final dp.a_2 loginConfigRepositoryProvider;

    /**
     * This overload sets classId 1 and stores the third provider in argument; the other overload
     * stores the module there instead.
     */
    public MigrationCheckFactory(dp.a_2 provider, dp.a_2 provider2, dp.a_2 provider3) {
        this.classId = 1;
        this.userRepositoryProvider = provider;
        this.loginConfigRepositoryProvider = provider2;
        this.argument = provider3;
    }

    public MigrationCheckFactory(AppModule appModule, dp.a_2 provider, dp.a_2 provider2) {
        this.classId = 0;
        this.argument = appModule;
        this.userRepositoryProvider = provider;
        this.loginConfigRepositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        dp.a_2 loginConfigRepositoryProvider = this.loginConfigRepositoryProvider;
        Object argument = this.argument;
        dp.a_2 provider = this.userRepositoryProvider;
        switch (i) {
            case 0:
                AppModule appModule = (AppModule) argument;
                UserRepository userRepository = (UserRepository) provider.get();
                UserLoginConfigRepository userLoginConfigRepository = (UserLoginConfigRepository) loginConfigRepositoryProvider.get();
                appModule.getClass();
                return new CheckUrlMigrationUseCaseImpl(userRepository, userLoginConfigRepository);
            default:
                CheckPromoCodeAction checkPromoCodeAction = (CheckPromoCodeAction) provider.get();
                AccountInfoHolder accountInfoHolder = (AccountInfoHolder) loginConfigRepositoryProvider.get();
                // argument is cast to a provider here; an instance built with the module overload
                // never reaches this branch, since that overload sets classId 0.
                Tracker tracker = (Tracker) ((dp.a_2) argument).get();
                return new InsertPromoCodeViewModel(checkPromoCodeAction, accountInfoHolder, tracker);
        }
    }
}
