/*
 * Builds a new PinLifecycleObserver on each get call from three providers given at construction.
 * The AppScope is fetched at once, while the settings repository and preferences providers are
 * handed to fi.b_2.a and passed on in that form.
 */
package app.di2;

import core.AppScope;
import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

public final class PinLifecycleObserverFactory implements fi.c_2 {

    public final dp.a_2<AppScope> session;
    public final dp.a_2<AppSettingsRepository> appSettingsRepositoryProvider;
    public final dp.a_2<PreferencesDataSource> preferencesDataSourceProvider;

    public PinLifecycleObserverFactory(
            dp.a_2<AppScope> sessionProvider,
            dp.a_2<AppSettingsRepository> appSettingsRepositoryProvider,
            dp.a_2<PreferencesDataSource> preferencesDataSourceProvider) {
        this.session = sessionProvider;
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    }

    @Override
    public final Object get() {
        AppScope appScope = session.get();
        // Unlike the session, these two providers are not called with get here; the observer
        // receives what fi.b_2.a returns for them.
        di.a_2 appSettingsRepository = fi.b_2.a(appSettingsRepositoryProvider);
        di.a_2 preferencesDataSource = fi.b_2.a(preferencesDataSourceProvider);
        return new PinLifecycleObserver(appScope, appSettingsRepository, preferencesDataSource);
    }
}
