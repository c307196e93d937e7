/*
 * Creates AccountViewModel objects for a Dagger graph from fourteen stored providers. These cover
 * the application, the mail engine, user and folder data, login checks, advertising, push tokens,
 * pending commands, IMAP errors, preferences and tracking. The constructor and create() only keep
 * the providers. get() resolves all fourteen and hands them to newInstance, which forwards them in
 * the same order to the AccountViewModel constructor. Every get() call repeats the lookups and
 * returns a separate view model, so any sharing of dependencies depends only on how the providers
 * themselves are scoped.
 */
package it.iol.mail.ui.account;

import android.app.Application;

import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import app.notification.TokenApiManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;
import it.telberio.mpa.tracker.Tracker;

import app.logincheck.LoginCheckManager;
import app.logincheck.LoginCheckUseCase;

import advertising.AdvertisingManager;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs. If any provider
   * throws, the exception leaves get() and no view model is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MailEngine> mailEngineProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  private final Provider<LoginCheckManager> loginCheckManagerProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<TokenApiManager> tokenApiManagerProvider;

  private final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  private final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * The fourteen parameters keep one fixed order here, in create(), in get() and in newInstance,
   * matching the AccountViewModel constructor. Adding or removing a dependency means changing all
   * four places at the same position.
   */
  public AccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<Tracker> trackerProvider) {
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
    // Providers are queried left to right, the application first and the tracker last. A second
    // call runs all fourteen lookups again and yields a second view model.
    return newInstance(applicationProvider.get(), mailEngineProvider.get(), userRepositoryProvider.get(), userLoginConfigRepositoryProvider.get(), loginCheckManagerProvider.get(), advertisingManagerProvider.get(), tokenApiManagerProvider.get(), pendingCommandRepositoryProvider.get(), imapExceptionHandlerProvider.get(), preferencesDataSourceProvider.get(), loginCheckUseCaseProvider.get(), folderRepositoryProvider.get(), imapFoldersSyncUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * A static entry point that only wraps the providers in a new factory. No dependency is resolved
   * here.
   */
  public static AccountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<Tracker> trackerProvider) {
    return new AccountViewModel_Factory(applicationProvider, mailEngineProvider, userRepositoryProvider, userLoginConfigRepositoryProvider, loginCheckManagerProvider, advertisingManagerProvider, tokenApiManagerProvider, pendingCommandRepositoryProvider, imapExceptionHandlerProvider, preferencesDataSourceProvider, loginCheckUseCaseProvider, folderRepositoryProvider, imapFoldersSyncUseCaseProvider, trackerProvider);
  }

  /**
   * Builds a view model directly from already resolved objects, bypassing the providers entirely.
   * get() is a thin wrapper that resolves the providers and then calls this.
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
