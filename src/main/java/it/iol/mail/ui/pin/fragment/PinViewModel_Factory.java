/*
 * Builds a PinViewModel from the application, an app-settings repository and a preferences data
 * source, each held as a provider. get() asks each provider once per call, in constructor order,
 * and forwards the values through newInstance. No view model is cached here, so repeated calls
 * give new instances.
 */
package it.iol.mail.ui.pin.fragment;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

public final class PinViewModel_Factory implements Factory<PinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public PinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public PinViewModel get() {
    return newInstance(applicationProvider.get(), appSettingsRepositoryProvider.get(), preferencesDataSourceProvider.get());
  }

  /**
   * Static entry point that builds the factory. It does not check the providers, so a null one
   * only fails later, when get() calls it.
   */
  public static PinViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new PinViewModel_Factory(applicationProvider, appSettingsRepositoryProvider, preferencesDataSourceProvider);
  }

  public static PinViewModel newInstance(Application application,
      AppSettingsRepository appSettingsRepository, PreferencesDataSource preferencesDataSource) {
    return new PinViewModel(application, appSettingsRepository, preferencesDataSource);
  }
}
