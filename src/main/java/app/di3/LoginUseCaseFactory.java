/*
 * Wires a login-check use case from the ten providers supplied at construction, creating a new
 * instance on each get() call. Parameters, fields and fetches all follow the same order, so get()
 * reads the providers top to bottom before the module null check runs.
 */
package app.di3;

import app.attachment.NotificationConsentManager;
import advertising.AdvertisingManager;
import app.logincheck.LoginCheckUseCaseImpl;
import app.logincheck.SecureDate;
import it.iol.mail.data.repository.user.LoginCheckRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.datastore.DatastoreRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mpa.pusher.Pusher;

public final class LoginUseCaseFactory implements fi.c_2 {
    public final AppModule module;
    public final dp.a_2<UserRepository> userRepositoryProvider;
    public final dp.a_2<UserLoginConfigRepository> userLoginConfigRepositoryProvider;
    public final dp.a_2<LoginCheckRepository> loginCheckRepositoryProvider;
    public final dp.a_2<PreferencesDataSource> preferencesProvider;
    public final dp.a_2<SecureDate> secureDateProvider;
    public final dp.a_2<Pusher> pusherProvider;
    public final dp.a_2<AccountInfoHolder> accountInfoHolderProvider;
    public final dp.a_2<NotificationConsentManager> notificationConsentManagerProvider;
    public final dp.a_2<AdvertisingManager> advertisingManagerProvider;
    public final dp.a_2<DatastoreRepository> datastoreRepositoryProvider;

    /**
     * Each providerN is assigned to the field of the matching type. The parameters are generically
     * typed, so a typed caller passing them in the wrong order fails to compile, while raw-typed
     * arguments would instead fail with ClassCastException inside get().
     */
    public LoginUseCaseFactory(
            AppModule appModule,
            dp.a_2<UserRepository> provider,
            dp.a_2<UserLoginConfigRepository> provider2,
            dp.a_2<LoginCheckRepository> provider3,
            dp.a_2<PreferencesDataSource> provider4,
            dp.a_2<SecureDate> provider5,
            dp.a_2<Pusher> provider6,
            dp.a_2<AccountInfoHolder> provider7,
            dp.a_2<NotificationConsentManager> provider8,
            dp.a_2<AdvertisingManager> provider9,
            dp.a_2<DatastoreRepository> provider10
    ) {
        this.module = appModule;
        this.userRepositoryProvider = provider;
        this.userLoginConfigRepositoryProvider = provider2;
        this.loginCheckRepositoryProvider = provider3;
        this.preferencesProvider = provider4;
        this.secureDateProvider = provider5;
        this.pusherProvider = provider6;
        this.accountInfoHolderProvider = provider7;
        this.notificationConsentManagerProvider = provider8;
        this.advertisingManagerProvider = provider9;
        this.datastoreRepositoryProvider = provider10;
    }

    /**
     * Each call fetches from every provider again and returns a distinct LoginCheckUseCaseImpl;
     * whether the fetched dependencies are shared between calls depends on what each provider
     * returns.
     */
    @Override
    public final Object get() {
        UserRepository userRepository = this.userRepositoryProvider.get();
        UserLoginConfigRepository userLoginConfigRepository = this.userLoginConfigRepositoryProvider.get();
        LoginCheckRepository loginCheckRepository = this.loginCheckRepositoryProvider.get();
        PreferencesDataSource preferencesDataSource = this.preferencesProvider.get();
        SecureDate secureDate = this.secureDateProvider.get();
        Pusher pusher = this.pusherProvider.get();
        AccountInfoHolder accountInfoHolder = this.accountInfoHolderProvider.get();
        NotificationConsentManager notificationConsentManager = this.notificationConsentManagerProvider.get();
        AdvertisingManager advertisingManager = this.advertisingManagerProvider.get();
        DatastoreRepository datastoreRepository = this.datastoreRepositoryProvider.get();
        // NullPointerException here if the module is null, raised only after every provider has
        // been called.
        this.module.getClass();
        // The arguments follow the fetch order: user, login-config and login-check repositories,
        // preferences and SecureDate, then AccountInfoHolder, NotificationConsentManager,
        // AdvertisingManager and DatastoreRepository.
        return new LoginCheckUseCaseImpl(userRepository, userLoginConfigRepository, loginCheckRepository, preferencesDataSource, secureDate, accountInfoHolder, notificationConsentManager, advertisingManager, datastoreRepository);
    }
}
