/*
 * Builds a SplashViewModel from eighteen stored providers. get passes the Application and four
 * collaborators already resolved, and passes the other twelve constructor dependencies as Dagger
 * Lazy wrappers that call their provider only on first use. Once the constructor returns, get sets
 * the pinLifecycleObserver field through SplashViewModel_MembersInjector. Each get call builds a
 * new view model with new Lazy wrappers, so cached values are never shared between view models.
 */
package it.iol.mail.ui.splash;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.notification.TokenApiManager;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.splash.SplashRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.telberio.mpa.tracker.Tracker;

import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;

import advertising.AdvertisingManager;

import app.logincheck.LoginCheckManager;
import app.logincheck.LoginCheckUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Resolved eagerly in get, together with the four providers from imapExceptionHandlerProvider
   * through trackerProvider.
   */
  private final Provider<Application> appProvider;

  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<TokenApiManager> tokenApiManagerProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  private final Provider<MailEngine> mailEngineProvider;

  private final Provider<LoginCheckManager> loginCheckManagerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * This provider and the three below it are called directly in get rather than wrapped, so their
   * objects exist as soon as the view model does.
   */
  private final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Not passed to the constructor. It is used only for the field injection that follows
   * construction in get.
   */
  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  /**
   * Keeps all eighteen providers without calling them, so no dependency is built until get runs.
   */
  public SplashViewModel_Factory(Provider<Application> appProvider,
      Provider<SplashRepository> repositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<MailEngine> mailEngineProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider, Provider<Moshi> moshiProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<Tracker> trackerProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
    this.moshiProvider = moshiProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
    this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
  }

  /**
   * Static counterpart of the constructor, taking the arguments in the same order.
   */
  public static SplashViewModel_Factory create(Provider<Application> appProvider,
      Provider<SplashRepository> repositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<MailEngine> mailEngineProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider, Provider<Moshi> moshiProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<Tracker> trackerProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider) {
    return new SplashViewModel_Factory(appProvider, repositoryProvider, iolConfigRepositoryProvider, userRepositoryProvider, syncInfoRepositoryProvider, messageRepositoryProvider, tokenApiManagerProvider, advertisingManagerProvider, preferencesDataSourceProvider, pendingCommandRepositoryProvider, mailEngineProvider, loginCheckManagerProvider, moshiProvider, imapExceptionHandlerProvider, loginCheckUseCaseProvider, imapFoldersSyncUseCaseProvider, trackerProvider, pinLifecycleObserverProvider);
  }

  /**
   * Only calls the constructor, which takes seventeen arguments. It does not set
   * pinLifecycleObserver, so a caller that builds the view model here must inject that field
   * itself, for example through SplashViewModel_MembersInjector.injectPinLifecycleObserver.
   */
  public static SplashViewModel newInstance(Application app, Lazy<SplashRepository> repository,
      Lazy<IOLConfigRepository> iolConfigRepository, Lazy<UserRepository> userRepository,
      Lazy<SyncInfoRepository> syncInfoRepository, Lazy<MessageRepository> messageRepository,
      Lazy<TokenApiManager> tokenApiManager, Lazy<AdvertisingManager> advertisingManager,
      Lazy<PreferencesDataSource> preferencesDataSource,
      Lazy<PendingCommandRepository> pendingCommandRepository, Lazy<MailEngine> mailEngine,
      Lazy<LoginCheckManager> loginCheckManager, Lazy<Moshi> moshi,
      ImapExceptionHandler imapExceptionHandler, LoginCheckUseCase loginCheckUseCase,
      ImapFoldersSyncUseCase imapFoldersSyncUseCase, Tracker tracker) {
    return new SplashViewModel(app, repository, iolConfigRepository, userRepository, syncInfoRepository, messageRepository, tokenApiManager, advertisingManager, preferencesDataSource, pendingCommandRepository, mailEngine, loginCheckManager, moshi, imapExceptionHandler, loginCheckUseCase, imapFoldersSyncUseCase, tracker);
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the arguments left to right. appProvider.get runs first, then the twelve
    // wrappers are made without calling their providers, and the last four providers are called.
    // An exception from one of those four stops construction, whereas a failing lazy provider
    // fails only when the view model first calls get on its wrapper. For example, two calls to get
    // create two separate Lazy<SplashRepository> objects, so repositoryProvider may be called up
    // to twice, at most once for each view model.
    SplashViewModel instance = newInstance(appProvider.get(), DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(iolConfigRepositoryProvider), DoubleCheck.lazy(userRepositoryProvider), DoubleCheck.lazy(syncInfoRepositoryProvider), DoubleCheck.lazy(messageRepositoryProvider), DoubleCheck.lazy(tokenApiManagerProvider), DoubleCheck.lazy(advertisingManagerProvider), DoubleCheck.lazy(preferencesDataSourceProvider), DoubleCheck.lazy(pendingCommandRepositoryProvider), DoubleCheck.lazy(mailEngineProvider), DoubleCheck.lazy(loginCheckManagerProvider), DoubleCheck.lazy(moshiProvider), imapExceptionHandlerProvider.get(), loginCheckUseCaseProvider.get(), imapFoldersSyncUseCaseProvider.get(), trackerProvider.get());
    // Runs only after the constructor has returned, so code in the SplashViewModel constructor
    // cannot read the observer set here.
    SplashViewModel_MembersInjector.injectPinLifecycleObserver(instance, DoubleCheck.lazy(pinLifecycleObserverProvider));
    return instance;
  }
}
