/*
 * Builds AccountSyncSettingViewModel objects for Dagger by holding four Providers and resolving
 * them only when get() runs. The constructor and create() just store the Providers, and get()
 * pulls one value from each and hands them to newInstance(), which calls the view model
 * constructor with the same argument order. Because resolution is deferred, each get() call can
 * yield a new view model whose dependencies follow the scope of their own bindings.
 */
package it.iol.mail.ui.synchronization;

import android.app.Application;

import app.backend.coroutines.AccountInitializer;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

public final class AccountSyncSettingViewModel_Factory implements Factory<AccountSyncSettingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * Supplies an AccountInitializer despite the field name, and its value fills the fourth and last
   * constructor parameter.
   */
  private final Provider<AccountInitializer> mailServiceWrapperProvider;

  public AccountSyncSettingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<AccountInitializer> mailServiceWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.mailServiceWrapperProvider = mailServiceWrapperProvider;
  }

  @Override
  public AccountSyncSettingViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are queried in field order; a
    // Provider that throws stops construction, and the exception reaches the caller before any
    // view model exists.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), preferencesDataSourceProvider.get(), mailServiceWrapperProvider.get());
  }

  public static AccountSyncSettingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<AccountInitializer> mailServiceWrapperProvider) {
    return new AccountSyncSettingViewModel_Factory(applicationProvider, userRepositoryProvider, preferencesDataSourceProvider, mailServiceWrapperProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without
   * any Provider.
   */
  public static AccountSyncSettingViewModel newInstance(Application application,
      UserRepository userRepository, PreferencesDataSource preferencesDataSource,
      AccountInitializer mailServiceWrapper) {
    return new AccountSyncSettingViewModel(application, userRepository, preferencesDataSource, mailServiceWrapper);
  }
}
