/*
 * Builds LoginViewModel instances from eleven dependency providers supplied once at construction.
 * Each get() asks every provider for a value, in constructor parameter order, and passes the
 * values through newInstance, the single place that calls the view model constructor. No instance
 * is cached here, so two get() calls produce two separate LoginViewModel objects. Whether those
 * objects share dependencies depends on what the providers return. create and the constructor are
 * interchangeable ways to assemble the factory, and newInstance lets a caller that already holds
 * the eleven values skip the providers.
 */
package it.iol.mail.ui.splash.login;

import android.app.Application;

import advertising.AdvertisingManager;

import app.logincheck.LoginCheckUseCase;
import it.iol.mail.backend.MailEngine;
import app.notification.TokenApiManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.AutodiscoveryRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCase;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<TokenApiManager> tokenApiManagerProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MailEngine> mailEngineProvider;


  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  private final Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCaseProvider;

  private final Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;

  /**
   * Only stores the providers. No dependency is requested until get() runs, so constructing the
   * factory resolves nothing.
   */
  public LoginViewModel_Factory(Provider<Application> appProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MailEngine> mailEngineProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCaseProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider) {
    this.appProvider = appProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.autodiscoveryRepositoryProvider = autodiscoveryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
    this.getImapContactCollectedUseCaseProvider = getImapContactCollectedUseCaseProvider;
    this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each provider is asked exactly once per call, from left to right. A provider that creates a
    // new object on each get() gives this view model its own copy, while one backed by a scoped
    // binding hands over the shared instance.
    return newInstance(appProvider.get(), tokenApiManagerProvider.get(), advertisingManagerProvider.get(), autodiscoveryRepositoryProvider.get(), userRepositoryProvider.get(), mailEngineProvider.get(), preferencesDataSourceProvider.get(), loginCheckUseCaseProvider.get(), userLoginConfigRepositoryProvider.get(), getImapContactCollectedUseCaseProvider.get(), imapFoldersSyncUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns the concrete factory type, so the result is
   * usable wherever a Provider of LoginViewModel is expected.
   */
  public static LoginViewModel_Factory create(Provider<Application> appProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MailEngine> mailEngineProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCaseProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider) {
    return new LoginViewModel_Factory(appProvider, tokenApiManagerProvider, advertisingManagerProvider, autodiscoveryRepositoryProvider, userRepositoryProvider, mailEngineProvider, preferencesDataSourceProvider, loginCheckUseCaseProvider, userLoginConfigRepositoryProvider, getImapContactCollectedUseCaseProvider, imapFoldersSyncUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely: the arguments go straight to the constructor in the same
   * order. A caller that already holds all eleven values, such as a test with fakes, can build the
   * view model without any providers.
   */
  public static LoginViewModel newInstance(Application app, TokenApiManager tokenApiManager,
      AdvertisingManager advertisingManager, AutodiscoveryRepository autodiscoveryRepository,
      UserRepository userRepository, MailEngine mailEngine,
      PreferencesDataSource preferencesDataSource, LoginCheckUseCase loginCheckUseCase,
      UserLoginConfigRepository userLoginConfigRepository,
      GetImapContactCollectedUseCase getImapContactCollectedUseCase,
      ImapFoldersSyncUseCase imapFoldersSyncUseCase) {
    // Adding or reordering a LoginViewModel constructor parameter requires matching changes to
    // this call, to the fields, to both constructors and to get().
    return new LoginViewModel(app, tokenApiManager, advertisingManager, autodiscoveryRepository, userRepository, mailEngine, preferencesDataSource, loginCheckUseCase, userLoginConfigRepository, getImapContactCollectedUseCase, imapFoldersSyncUseCase);
  }
}
