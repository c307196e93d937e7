/*
 * Lets the dependency graph build AppSettingsRepositoryImpl. create wraps the two providers. Each
 * get() asks both providers for their current values and passes them to newInstance, so every call
 * builds a new repository from whatever the providers return at that moment.
 */
package it.iol.mail.data.repository.appsettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.AppSettingsDao;

/**
 * Pairs the dispatcher with AppSettingsDao; both stay unresolved until get().
 */
public final class AppSettingsRepositoryImpl_Factory implements Factory<AppSettingsRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppSettingsDao> appSettingsDaoProvider;

  public AppSettingsRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppSettingsDao> appSettingsDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appSettingsDaoProvider = appSettingsDaoProvider;
  }

  public static AppSettingsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppSettingsDao> appSettingsDaoProvider) {
    return new AppSettingsRepositoryImpl_Factory(ioDispatcherProvider, appSettingsDaoProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds a dispatcher and a DAO can
   * build the repository without providers.
   */
  public static AppSettingsRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      AppSettingsDao appSettingsDao) {
    return new AppSettingsRepositoryImpl(ioDispatcher, appSettingsDao);
  }

  @Override
  public AppSettingsRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), appSettingsDaoProvider.get());
  }
}
