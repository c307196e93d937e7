/*
 * Builds a PinLifecycleObserver from a coroutine dispatcher plus access to app settings and
 * preferences. The dispatcher is fetched at once on each get() call, while the settings repository
 * and the preferences data source are handed over as Lazy wrappers, and the three providers come
 * in through the constructor.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvidePinLifecycleObserverFactory implements Factory {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public ApplicationModule_ProvidePinLifecycleObserverFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public Object get() {
    // DoubleCheck.lazy defers creating the repository and the data source until the observer first
    // calls get() on them; each wrapper then returns that same cached object on later calls, while
    // a fresh observer and fresh wrappers are made on every factory call.
    return new PinLifecycleObserver(dispatcherProvider.get(), DoubleCheck.lazy(appSettingsRepositoryProvider), DoubleCheck.lazy(preferencesDataSourceProvider));
  }
}
