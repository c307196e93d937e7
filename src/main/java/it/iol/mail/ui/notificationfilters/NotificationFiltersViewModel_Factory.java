package it.iol.mail.ui.notificationfilters;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import app.notification.TokenApiManager;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

/**
 * Builds NotificationFiltersViewModel. get() resolves each of the four providers and creates a new
 * view model on every call.
 */
public final class NotificationFiltersViewModel_Factory implements c_2<NotificationFiltersViewModel> {
    private final a_2<Application> appProvider;

    private final a_2<UserRepository> userRepositoryProvider;

    private final a_2<TokenApiManager> tokenApiManagerProvider;

    private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

    public NotificationFiltersViewModel_Factory(a_2<Application> appProvider,
            a_2<UserRepository> userRepositoryProvider,
            a_2<TokenApiManager> tokenApiManagerProvider,
            a_2<PreferencesDataSource> preferencesDataSourceProvider) {
        this.appProvider = appProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tokenApiManagerProvider = tokenApiManagerProvider;
        this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    }

    public static NotificationFiltersViewModel_Factory create(a_2<Application> appProvider,
            a_2<UserRepository> userRepositoryProvider,
            a_2<TokenApiManager> tokenApiManagerProvider,
            a_2<PreferencesDataSource> preferencesDataSourceProvider) {
        return new NotificationFiltersViewModel_Factory(appProvider, userRepositoryProvider, tokenApiManagerProvider, preferencesDataSourceProvider);
    }

    /**
     * Arguments follow the constructor in a fixed order: app, user repository, token API manager,
     * preferences data source. Callers that already hold these objects can call this directly
     * instead of going through the providers.
     */
    public static NotificationFiltersViewModel newInstance(Application app,
            UserRepository userRepository, TokenApiManager tokenApiManager,
            PreferencesDataSource preferencesDataSource) {
        return new NotificationFiltersViewModel(app, userRepository, tokenApiManager, preferencesDataSource);
    }

    @Override
    public NotificationFiltersViewModel get() {
        return newInstance(appProvider.get(), userRepositoryProvider.get(), tokenApiManagerProvider.get(), preferencesDataSourceProvider.get());
    }
}
