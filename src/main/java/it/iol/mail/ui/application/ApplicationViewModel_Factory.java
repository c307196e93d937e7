/*
 * Creates ApplicationViewModel instances for Dagger: each get call asks both providers for current
 * values and passes them to the constructor through newInstance, so every call yields a new view
 * model.
 */
package it.iol.mail.ui.application;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

public final class ApplicationViewModel_Factory implements Factory<ApplicationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * Providers are stored unresolved; nothing is requested from them until get is called.
   */
  public ApplicationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public ApplicationViewModel get() {
    return newInstance(applicationProvider.get(), preferencesDataSourceProvider.get());
  }

  public static ApplicationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new ApplicationViewModel_Factory(applicationProvider, preferencesDataSourceProvider);
  }

  /**
   * Static so other code can construct the view model from ready values without creating a factory
   * or providers.
   */
  public static ApplicationViewModel newInstance(Application application,
      PreferencesDataSource preferencesDataSource) {
    return new ApplicationViewModel(application, preferencesDataSource);
  }
}
