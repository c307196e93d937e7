/*
 * Builds NotificationFiltersViewModel objects from four providers: the application, the user
 * repository, the token API manager and the preferences data source. The constructor and create
 * only store the providers. get resolves each one and hands the values to newInstance, which
 * builds a new view model on every call.
 */
package it.iol.mail.ui.notificationfilters;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.notification.TokenApiManager;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

public final class NotificationFiltersViewModel_Factory implements Factory<NotificationFiltersViewModel> {
    private final Provider<Application> appProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<TokenApiManager> tokenApiManagerProvider;

    private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public NotificationFiltersViewModel_Factory(Provider<Application> appProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<TokenApiManager> tokenApiManagerProvider,
            Provider<PreferencesDataSource> preferencesDataSourceProvider) {
        this.appProvider = appProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tokenApiManagerProvider = tokenApiManagerProvider;
        this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    }

    public static NotificationFiltersViewModel_Factory create(Provider<Application> appProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<TokenApiManager> tokenApiManagerProvider,
            Provider<PreferencesDataSource> preferencesDataSourceProvider) {
        return new NotificationFiltersViewModel_Factory(appProvider, userRepositoryProvider, tokenApiManagerProvider, preferencesDataSourceProvider);
    }

    /**
     * The parameter order matches the NotificationFiltersViewModel constructor; a caller with
     * ready objects can use this and skip the providers.
     */
    public static NotificationFiltersViewModel newInstance(Application app,
            UserRepository userRepository, TokenApiManager tokenApiManager,
            PreferencesDataSource preferencesDataSource) {
        return new NotificationFiltersViewModel(app, userRepository, tokenApiManager, preferencesDataSource);
    }

    @Override
    public NotificationFiltersViewModel get() {
        // Resolves the application first and the preferences data source last, following Java's
        // left-to-right evaluation of arguments.
        return newInstance(appProvider.get(), userRepositoryProvider.get(), tokenApiManagerProvider.get(), preferencesDataSourceProvider.get());
    }
}
