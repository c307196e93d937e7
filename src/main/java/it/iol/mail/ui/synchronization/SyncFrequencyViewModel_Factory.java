/*
 * Creates SyncFrequencyViewModel instances from five Providers. The constructor and create() only
 * store them, and get() resolves each one and forwards the values to newInstance(), which calls
 * the view model constructor. The argument order is the same across get(), newInstance() and the
 * constructor, so adding or moving a dependency means changing all three together. Apart from the
 * GetPollingConfigUseCase Provider, the dependency types match those of
 * AccountSyncSettingViewModel_Factory.
 */
package it.iol.mail.ui.synchronization;

import android.app.Application;

import app.backend.coroutines.AccountInitializer;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.config.GetPollingConfigUseCase;

public final class SyncFrequencyViewModel_Factory implements Factory<SyncFrequencyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * This is the one dependency the account sync factory lacks, and it goes in the fourth
   * constructor slot.
   */
  private final Provider<GetPollingConfigUseCase> getPollingConfigUseCaseProvider;

  /**
   * Holds an AccountInitializer Provider, and its value lands in the fifth constructor slot, after
   * the polling use case.
   */
  private final Provider<AccountInitializer> mailServiceWrapperProvider;

  public SyncFrequencyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<GetPollingConfigUseCase> getPollingConfigUseCaseProvider,
      Provider<AccountInitializer> mailServiceWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.getPollingConfigUseCaseProvider = getPollingConfigUseCaseProvider;
    this.mailServiceWrapperProvider = mailServiceWrapperProvider;
  }

  @Override
  public SyncFrequencyViewModel get() {
    // Every call resolves all five Providers again in left-to-right order, and this factory caches
    // nothing between calls. Whether two view models share a dependency therefore depends only on
    // how that dependency is bound.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), preferencesDataSourceProvider.get(), getPollingConfigUseCaseProvider.get(), mailServiceWrapperProvider.get());
  }

  public static SyncFrequencyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<GetPollingConfigUseCase> getPollingConfigUseCaseProvider,
      Provider<AccountInitializer> mailServiceWrapperProvider) {
    return new SyncFrequencyViewModel_Factory(applicationProvider, userRepositoryProvider, preferencesDataSourceProvider, getPollingConfigUseCaseProvider, mailServiceWrapperProvider);
  }

  public static SyncFrequencyViewModel newInstance(Application application,
      UserRepository userRepository, PreferencesDataSource preferencesDataSource,
      GetPollingConfigUseCase getPollingConfigUseCase, AccountInitializer mailServiceWrapper) {
    // The parameters go straight to the constructor in declared order, so a change to the
    // SyncFrequencyViewModel constructor signature must be made here as well.
    return new SyncFrequencyViewModel(application, userRepository, preferencesDataSource, getPollingConfigUseCase, mailServiceWrapper);
  }
}
