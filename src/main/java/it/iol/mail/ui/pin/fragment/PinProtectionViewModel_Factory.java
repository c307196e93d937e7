/*
 * Builds a PinProtectionViewModel from the application, an app-settings repository and a
 * preferences data source. get() takes one value from each stored provider and passes them to
 * newInstance, which calls the constructor, so each get() makes a new view model. create wraps the
 * same three providers in a factory.
 */
package it.iol.mail.ui.pin.fragment;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

public final class PinProtectionViewModel_Factory implements Factory<PinProtectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public PinProtectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public PinProtectionViewModel get() {
    // Takes the same three dependencies, in the same order, as the pin view-model factory in this
    // package.
    return newInstance(applicationProvider.get(), appSettingsRepositoryProvider.get(), preferencesDataSourceProvider.get());
  }

  public static PinProtectionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new PinProtectionViewModel_Factory(applicationProvider, appSettingsRepositoryProvider, preferencesDataSourceProvider);
  }

  /**
   * Can be used without providers when the three values are already at hand.
   */
  public static PinProtectionViewModel newInstance(Application application,
      AppSettingsRepository appSettingsRepository, PreferencesDataSource preferencesDataSource) {
    return new PinProtectionViewModel(application, appSettingsRepository, preferencesDataSource);
  }
}
