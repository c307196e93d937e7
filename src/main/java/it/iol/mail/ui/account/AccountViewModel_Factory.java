package it.iol.mail.ui.account;

import android.app.Application;

import backend.ImapExceptionHandler;
import backend.MailEngine;
import app.notification.TokenApiManager;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;
import it.telberio.mpa.tracker.Tracker;

import app.logincheck.LoginCheckManager;
import logincheck.LoginCheckUseCase;

import advertising.AdvertisingManager;

/**
 * Builds an AccountViewModel from fourteen suppliers. Nothing is cached, so every get() produces a
 * separate view model with its own freshly fetched dependencies.
 */
public final class AccountViewModel_Factory implements c_2<AccountViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<MailEngine> mailEngineProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  private final a_2<LoginCheckManager> loginCheckManagerProvider;

  private final a_2<AdvertisingManager> advertisingManagerProvider;

  private final a_2<TokenApiManager> tokenApiManagerProvider;

  private final a_2<PendingCommandRepository> pendingCommandRepositoryProvider;

  private final a_2<ImapExceptionHandler> imapExceptionHandlerProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  private final a_2<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final a_2<FolderRepository> folderRepositoryProvider;

  private final a_2<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;

  private final a_2<Tracker> trackerProvider;

  /**
   * The arguments are positional and must follow the AccountViewModel constructor order. All
   * fourteen types are distinct, so a misordered pair fails to compile rather than swapping
   * silently.
   */
  public AccountViewModel_Factory(a_2<Application> applicationProvider,
      a_2<MailEngine> mailEngineProvider, a_2<UserRepository> userRepositoryProvider,
      a_2<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      a_2<LoginCheckManager> loginCheckManagerProvider,
      a_2<AdvertisingManager> advertisingManagerProvider,
      a_2<TokenApiManager> tokenApiManagerProvider,
      a_2<PendingCommandRepository> pendingCommandRepositoryProvider,
      a_2<ImapExceptionHandler> imapExceptionHandlerProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<LoginCheckUseCase> loginCheckUseCaseProvider,
      a_2<FolderRepository> folderRepositoryProvider,
      a_2<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      a_2<Tracker> trackerProvider) {
    this.applicationProvider = applicationProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AccountViewModel get() {
    // Java evaluates these arguments left to right, so the suppliers are queried in declaration
    // order before the constructor runs. If one throws, later suppliers are not queried and no
    // view model is built.
    return newInstance(applicationProvider.get(), mailEngineProvider.get(), userRepositoryProvider.get(), userLoginConfigRepositoryProvider.get(), loginCheckManagerProvider.get(), advertisingManagerProvider.get(), tokenApiManagerProvider.get(), pendingCommandRepositoryProvider.get(), imapExceptionHandlerProvider.get(), preferencesDataSourceProvider.get(), loginCheckUseCaseProvider.get(), folderRepositoryProvider.get(), imapFoldersSyncUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * This static entry point does the same thing as the constructor and takes the same fourteen
   * suppliers in the same order.
   */
  public static AccountViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<MailEngine> mailEngineProvider, a_2<UserRepository> userRepositoryProvider,
      a_2<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      a_2<LoginCheckManager> loginCheckManagerProvider,
      a_2<AdvertisingManager> advertisingManagerProvider,
      a_2<TokenApiManager> tokenApiManagerProvider,
      a_2<PendingCommandRepository> pendingCommandRepositoryProvider,
      a_2<ImapExceptionHandler> imapExceptionHandlerProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<LoginCheckUseCase> loginCheckUseCaseProvider,
      a_2<FolderRepository> folderRepositoryProvider,
      a_2<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      a_2<Tracker> trackerProvider) {
    return new AccountViewModel_Factory(applicationProvider, mailEngineProvider, userRepositoryProvider, userLoginConfigRepositoryProvider, loginCheckManagerProvider, advertisingManagerProvider, tokenApiManagerProvider, pendingCommandRepositoryProvider, imapExceptionHandlerProvider, preferencesDataSourceProvider, loginCheckUseCaseProvider, folderRepositoryProvider, imapFoldersSyncUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model from ready instances without going through suppliers. get() also routes
   * through here, so both paths construct it the same way.
   */
  public static AccountViewModel newInstance(Application application, MailEngine mailEngine,
      UserRepository userRepository, UserLoginConfigRepository userLoginConfigRepository,
      LoginCheckManager loginCheckManager, AdvertisingManager advertisingManager,
      TokenApiManager tokenApiManager, PendingCommandRepository pendingCommandRepository,
      ImapExceptionHandler imapExceptionHandler, PreferencesDataSource preferencesDataSource,
      LoginCheckUseCase loginCheckUseCase, FolderRepository folderRepository,
      ImapFoldersSyncUseCase imapFoldersSyncUseCase, Tracker tracker) {
    return new AccountViewModel(application, mailEngine, userRepository, userLoginConfigRepository, loginCheckManager, advertisingManager, tokenApiManager, pendingCommandRepository, imapExceptionHandler, preferencesDataSource, loginCheckUseCase, folderRepository, imapFoldersSyncUseCase, tracker);
  }
}
