/*
 * Builds a ResetPasswordViewModel from eleven providers. Ten of the values go to the constructor
 * through newInstance, and the eleventh, the MailEngine, is written into a field after
 * construction by ResetPasswordViewModel_MembersInjector. get therefore returns a view model with
 * all eleven dependencies set, but newInstance alone does not set mailEngine. The constructor,
 * create and newInstance share one parameter order, and a mismatch between them would pass values
 * to the wrong parameters wherever their types match.
 */
package it.iol.mail.ui.resetpassword;

import android.app.Application;

import dagger.internal.Factory;

import app.notification.TokenApiManager;

import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.AutodiscoveryRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;

import it.iol.mail.backend.MailEngine;

import advertising.AdvertisingManager;

import it.iol.mail.backend.controller.PendingCommandsController;

import app.logincheck.LoginCheckManager;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  private final Provider<LoginCheckManager> loginCheckManagerProvider;

  private final Provider<TokenApiManager> tokenApiManagerProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider;

  private final Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;

  /**
   * Not passed to the constructor; it is read only after the instance exists, for field injection.
   */
  private final Provider<MailEngine> mailEngineProvider;

  /**
   * Parameter order is app, user repository, pending-command repository, login-check manager,
   * token API manager, advertising manager, pending-commands controller, preferences,
   * autodiscovery repository, folder-sync use case, and mail engine last.
   */
  public ResetPasswordViewModel_Factory(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<MailEngine> mailEngineProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.autodiscoveryRepositoryProvider = autodiscoveryRepositoryProvider;
    this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
    this.mailEngineProvider = mailEngineProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // All ten constructor dependencies are fetched in one expression, so each get call asks each
    // provider once and builds a new view model.
    ResetPasswordViewModel instance = newInstance(appProvider.get(), userRepositoryProvider.get(), pendingCommandRepositoryProvider.get(), loginCheckManagerProvider.get(), tokenApiManagerProvider.get(), advertisingManagerProvider.get(), pendingCommandsControllerProvider.get(), preferencesDataSourceProvider.get(), autodiscoveryRepositoryProvider.get(), imapFoldersSyncUseCaseProvider.get());
    // The mail engine is assigned only after the constructor returns, so code running inside the
    // constructor cannot see the value set here.
    ResetPasswordViewModel_MembersInjector.injectMailEngine(instance, mailEngineProvider.get());
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor.
   */
  public static ResetPasswordViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<MailEngine> mailEngineProvider) {
    return new ResetPasswordViewModel_Factory(appProvider, userRepositoryProvider, pendingCommandRepositoryProvider, loginCheckManagerProvider, tokenApiManagerProvider, advertisingManagerProvider, pendingCommandsControllerProvider, preferencesDataSourceProvider, autodiscoveryRepositoryProvider, imapFoldersSyncUseCaseProvider, mailEngineProvider);
  }

  /**
   * Only ten dependencies are taken here; a caller using this method directly must set mailEngine
   * itself, for example through ResetPasswordViewModel_MembersInjector.injectMailEngine.
   */
  public static ResetPasswordViewModel newInstance(Application app, UserRepository userRepository,
      PendingCommandRepository pendingCommandRepository, LoginCheckManager loginCheckManager,
      TokenApiManager tokenApiManager, AdvertisingManager advertisingManager,
      PendingCommandsController pendingCommandsController,
      PreferencesDataSource preferencesDataSource,
      AutodiscoveryRepository autodiscoveryRepository,
      ImapFoldersSyncUseCase imapFoldersSyncUseCase) {
    return new ResetPasswordViewModel(app, userRepository, pendingCommandRepository, loginCheckManager, tokenApiManager, advertisingManager, pendingCommandsController, preferencesDataSource, autodiscoveryRepository, imapFoldersSyncUseCase);
  }
}
