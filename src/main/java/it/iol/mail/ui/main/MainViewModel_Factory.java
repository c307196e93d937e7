/*
 * Builds MainViewModel instances from twenty-seven providers captured at construction. get() asks
 * each provider for a value in parameter order and hands the results to newInstance, which calls
 * the MainViewModel constructor with the same argument list. Only the pin lifecycle observer is
 * passed as a Lazy made by DoubleCheck.lazy, so its provider runs on first use rather than during
 * get(). The other twenty-six are resolved on every call. The factory keeps no instance, so each
 * get() returns a new view model, and whether its dependencies are shared depends only on the
 * providers passed in.
 */
package it.iol.mail.ui.main;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.notification.TokenApiManager;

import app.attachment.NotificationConsentManager;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.ConfigProvider;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCase;
import it.iol.mail.domain.usecase.spam.IOLSetSpamUseCase;
import it.iol.mail.domain.usecase.spam.SetSpamUseCase;
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamUseCase;
import it.iol.mail.domain.usecase.spam.UnsetSpamUseCase;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.telberio.mpa.tracker.Tracker;

import it.iol.mail.backend.AutoDownloadAttachmentController;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.BadgeCountManager;

import advertising.AdvertisingManager;


import dagger.Lazy;

/**
 * Its only state is the final provider fields, so repeated get() calls do not affect one another.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  private final Provider<OutboxStateRepository> outboxStateRepositoryProvider;

  private final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  private final Provider<TokenApiManager> tokenApiManagerProvider;

  /**
   * First of three MailEngine providers. The compiler cannot tell them apart, so only their
   * positions in the constructor, create, newInstance and get keep each engine in its own slot.
   */
  private final Provider<MailEngine> mailEngineProvider;

  /**
   * Second MailEngine provider, passed tenth as backgroundMailEngine, right after mailEngine.
   */
  private final Provider<MailEngine> backgroundMailEngineProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<BadgeCountManager> badgeControllerProvider;

  private final Provider<AutoDownloadAttachmentController> autoDownloadAttachmentControllerProvider;

  /**
   * Unlike its neighbours, this provider is never called in get(). It is wrapped in a Lazy
   * instead, to match the Lazy<PinLifecycleObserver> parameter of newInstance.
   */
  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * Holds a provider of ConfigProvider despite lacking the Provider suffix; configProvider.get()
   * yields the object passed seventeenth to the view model.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCaseProvider;

  /**
   * Typed as NotificationConsentManager; the view model receives the value under the name
   * userMarketingConsentManager, in the nineteenth slot.
   */
  private final Provider<NotificationConsentManager> userMarketingConsentManagerProvider;

  /**
   * The four spam use cases have distinct types, so misordering them fails to compile, unlike a
   * swap among the MailEngine slots.
   */
  private final Provider<SetSpamUseCase> setSpamUseCaseProvider;

  private final Provider<IOLSetSpamUseCase> iolSetSpamUseCaseProvider;

  private final Provider<UnsetSpamUseCase> unsetSpamUseCaseProvider;

  private final Provider<UnsetIOLSpamUseCase> unsetIOLSpamUseCaseProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  /**
   * Third MailEngine provider, passed twenty-fifth, between iolMessageRepositoryProvider and
   * newListingMapperProvider. Swapping it with either other engine would still compile.
   */
  private final Provider<MailEngine> iolMailEngineProvider;

  private final Provider<NewListingMapper> newListingMapperProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Each provider is stored under its own field. get() feeds them to newInstance by position, so
   * the constructor, create and newInstance must keep one parameter order. Several parameters have
   * related types, such as MailEngine for both engines or SetSpamUseCase and IOLSetSpamUseCase.
   * Check their order carefully when inserting or reordering.
   */
  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<OutboxStateRepository> outboxStateRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<TokenApiManager> tokenApiManagerProvider, Provider<MailEngine> mailEngineProvider,
      Provider<MailEngine> backgroundMailEngineProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<BadgeCountManager> badgeControllerProvider,
      Provider<AutoDownloadAttachmentController> autoDownloadAttachmentControllerProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ConfigProvider> configProvider,
      Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCaseProvider,
      Provider<NotificationConsentManager> userMarketingConsentManagerProvider,
      Provider<SetSpamUseCase> setSpamUseCaseProvider,
      Provider<IOLSetSpamUseCase> iolSetSpamUseCaseProvider,
      Provider<UnsetSpamUseCase> unsetSpamUseCaseProvider,
      Provider<UnsetIOLSpamUseCase> unsetIOLSpamUseCaseProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<MailEngine> iolMailEngineProvider,
      Provider<NewListingMapper> newListingMapperProvider, Provider<Tracker> trackerProvider) {
    // Plain assignments with no null checks, so a null provider is not caught here and fails only
    // later, when get() uses it.
    this.appProvider = appProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
    this.outboxStateRepositoryProvider = outboxStateRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.backgroundMailEngineProvider = backgroundMailEngineProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.badgeControllerProvider = badgeControllerProvider;
    this.autoDownloadAttachmentControllerProvider = autoDownloadAttachmentControllerProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.configProvider = configProvider;
    this.getImapContactCollectedUseCaseProvider = getImapContactCollectedUseCaseProvider;
    this.userMarketingConsentManagerProvider = userMarketingConsentManagerProvider;
    this.setSpamUseCaseProvider = setSpamUseCaseProvider;
    this.iolSetSpamUseCaseProvider = iolSetSpamUseCaseProvider;
    this.unsetSpamUseCaseProvider = unsetSpamUseCaseProvider;
    this.unsetIOLSpamUseCaseProvider = unsetIOLSpamUseCaseProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.iolMailEngineProvider = iolMailEngineProvider;
    this.newListingMapperProvider = newListingMapperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Forwards all twenty-seven providers to the constructor unchanged; none of them is resolved at
   * this point.
   */
  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<OutboxStateRepository> outboxStateRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<TokenApiManager> tokenApiManagerProvider, Provider<MailEngine> mailEngineProvider,
      Provider<MailEngine> backgroundMailEngineProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<BadgeCountManager> badgeControllerProvider,
      Provider<AutoDownloadAttachmentController> autoDownloadAttachmentControllerProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ConfigProvider> configProvider,
      Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCaseProvider,
      Provider<NotificationConsentManager> userMarketingConsentManagerProvider,
      Provider<SetSpamUseCase> setSpamUseCaseProvider,
      Provider<IOLSetSpamUseCase> iolSetSpamUseCaseProvider,
      Provider<UnsetSpamUseCase> unsetSpamUseCaseProvider,
      Provider<UnsetIOLSpamUseCase> unsetIOLSpamUseCaseProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<MailEngine> iolMailEngineProvider,
      Provider<NewListingMapper> newListingMapperProvider, Provider<Tracker> trackerProvider) {
    return new MainViewModel_Factory(appProvider, folderRepositoryProvider, messageRepositoryProvider, userRepositoryProvider, userLoginConfigRepositoryProvider, outboxStateRepositoryProvider, pendingCommandRepositoryProvider, tokenApiManagerProvider, mailEngineProvider, backgroundMailEngineProvider, advertisingManagerProvider, badgeControllerProvider, autoDownloadAttachmentControllerProvider, pinLifecycleObserverProvider, messagesManagerProvider, preferencesDataSourceProvider, configProvider, getImapContactCollectedUseCaseProvider, userMarketingConsentManagerProvider, setSpamUseCaseProvider, iolSetSpamUseCaseProvider, unsetSpamUseCaseProvider, unsetIOLSpamUseCaseProvider, iolMessageRepositoryProvider, iolMailEngineProvider, newListingMapperProvider, trackerProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the dependencies can
   * build the view model without a factory. The pin observer must still be supplied as a Lazy. For
   * example, get() passes DoubleCheck.lazy(pinLifecycleObserverProvider) in slot fourteen, so the
   * observer is created on the first Lazy.get() inside MainViewModel, and that same object is
   * returned afterwards.
   */
  public static MainViewModel newInstance(Application app, FolderRepository folderRepository,
      MessageRepository messageRepository, UserRepository userRepository,
      UserLoginConfigRepository userLoginConfigRepository,
      OutboxStateRepository outboxStateRepository,
      PendingCommandRepository pendingCommandRepository, TokenApiManager tokenApiManager,
      MailEngine mailEngine, MailEngine backgroundMailEngine,
      AdvertisingManager advertisingManager,
      BadgeCountManager badgeController,
      AutoDownloadAttachmentController autoDownloadAttachmentController,
      Lazy<PinLifecycleObserver> pinLifecycleObserver, MessagesManager messagesManager,
      PreferencesDataSource preferencesDataSource, ConfigProvider configProvider,
      GetImapContactCollectedUseCase getImapContactCollectedUseCase,
      NotificationConsentManager userMarketingConsentManager, SetSpamUseCase setSpamUseCase,
      IOLSetSpamUseCase iolSetSpamUseCase, UnsetSpamUseCase unsetSpamUseCase,
      UnsetIOLSpamUseCase unsetIOLSpamUseCase, IOLMessageRepository iolMessageRepository,
      MailEngine iolMailEngine, NewListingMapper newListingMapper, Tracker tracker) {
    // Argument order mirrors the MainViewModel constructor exactly. Adding a dependency means
    // adding it at the same position in the fields, the constructor, create, newInstance and get.
    return new MainViewModel(app, folderRepository, messageRepository, userRepository, userLoginConfigRepository, outboxStateRepository, pendingCommandRepository, tokenApiManager, mailEngine, backgroundMailEngine, advertisingManager, badgeController, autoDownloadAttachmentController, pinLifecycleObserver, messagesManager, preferencesDataSource, configProvider, getImapContactCollectedUseCase, userMarketingConsentManager, setSpamUseCase, iolSetSpamUseCase, unsetSpamUseCase, unsetIOLSpamUseCase, iolMessageRepository, iolMailEngine, newListingMapper, tracker);
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order, app
    // first and tracker last. If one of them throws, the earlier ones have already run and no view
    // model is built. Each call makes a fresh Lazy for the pin observer, so the cached observer
    // belongs to one view model, not to the factory.
    return newInstance(appProvider.get(), folderRepositoryProvider.get(), messageRepositoryProvider.get(), userRepositoryProvider.get(), userLoginConfigRepositoryProvider.get(), outboxStateRepositoryProvider.get(), pendingCommandRepositoryProvider.get(), tokenApiManagerProvider.get(), mailEngineProvider.get(), backgroundMailEngineProvider.get(), advertisingManagerProvider.get(), badgeControllerProvider.get(), autoDownloadAttachmentControllerProvider.get(), DoubleCheck.lazy(pinLifecycleObserverProvider), messagesManagerProvider.get(), preferencesDataSourceProvider.get(), configProvider.get(), getImapContactCollectedUseCaseProvider.get(), userMarketingConsentManagerProvider.get(), setSpamUseCaseProvider.get(), iolSetSpamUseCaseProvider.get(), unsetSpamUseCaseProvider.get(), unsetIOLSpamUseCaseProvider.get(), iolMessageRepositoryProvider.get(), iolMailEngineProvider.get(), newListingMapperProvider.get(), trackerProvider.get());
  }
}
