package it.iol.mail.di;

import android.app.Application;
import android.content.Context;

import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory;
import com.melletix.k9.mail.ssl.LocalKeyStore;
import com.melletix.k9.mail.ssl.TrustManagerFactory;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import it.iol.mail.backend.AutoDownloadAttachmentController;
import it.iol.mail.backend.BackendManager;
import it.iol.mail.backend.BackgroundMailEngine;
import it.iol.mail.backend.BadgeController;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.MoveController;
import it.iol.mail.backend.advertising.AdvertisingManager;
import it.iol.mail.backend.command.CommandDelete;
import it.iol.mail.backend.command.CommandFetchMessage;
import it.iol.mail.backend.command.CommandMoveMessages;
import it.iol.mail.backend.command.CommandSetFlag;
import it.iol.mail.backend.command.CommandSync;
import it.iol.mail.backend.command.CommandUploadMessage;
import it.iol.mail.backend.command.FolderCommands;
import it.iol.mail.backend.command.PostLoginCommands;
import it.iol.mail.backend.controller.PendingCommandsController;
import it.iol.mail.backend.factory.ImapBackendFactory;
import it.iol.mail.backend.logincheck.LoginCheckManager;
import it.iol.mail.backend.logincheck.SecureDate;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor;
import it.iol.mail.backend.message.html.HtmlProcessor;
import it.iol.mail.backend.message.html.HtmlSanitizer;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.backend.oauth2.AuthStateManager;
import it.iol.mail.backend.resources.IOLCoreResourceProvider;
import it.iol.mail.backend.storage.IOLBackendStorageFactory;
import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl;
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl_Factory;
import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.data.repository.contact.ContactRepositoryImpl;
import it.iol.mail.data.repository.contact.ContactRepositoryImpl_Factory;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.MessageRepositoryImpl;
import it.iol.mail.data.repository.message.MessageRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.message.OutboxStateRepositoryImpl;
import it.iol.mail.data.repository.message.OutboxStateRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.message.SyncInfoRepositoryImpl;
import it.iol.mail.data.repository.message.SyncInfoRepositoryImpl_Factory;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl_Factory;
import it.iol.mail.data.repository.threads.ThreadsRepository;
import it.iol.mail.data.repository.threads.ThreadsRepositoryImpl;
import it.iol.mail.data.repository.threads.ThreadsRepositoryImpl_Factory;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.token.IOLApiRepositoryImpl;
import it.iol.mail.data.repository.token.IOLApiRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.AutodiscoveryRepository;
import it.iol.mail.data.repository.user.AutodiscoveryRepositoryImpl;
import it.iol.mail.data.repository.user.AutodiscoveryRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.LoginCheckRepository;
import it.iol.mail.data.repository.user.LoginCheckRepositoryImpl;
import it.iol.mail.data.repository.user.LoginCheckRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.SecureDateRepository;
import it.iol.mail.data.repository.user.SecureDateRepositoryImpl;
import it.iol.mail.data.repository.user.SecureDateRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.repository.user.UserRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepositoryImpl_Factory;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.AppSettingsDao;
import it.iol.mail.data.source.local.database.dao.ContactDao;
import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;
import it.iol.mail.data.source.local.database.dao.MessageDao;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;
import it.iol.mail.data.source.local.database.dao.OutboxStateDao;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.SyncInfoDao;
import it.iol.mail.data.source.local.database.dao.ThreadsDao;
import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.objects.MessagesManager_Factory;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl_Factory;
import it.iol.mail.data.source.remote.autodiscovery.AutodiscoveryApiService;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService;
import it.iol.mail.data.source.remote.logincheck.SecureDateApiService;
import it.iol.mail.data.source.remote.send.SendApiService;
import it.iol.mail.data.source.remote.token.TokenApiService;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideAutodiscoveryApiFactory;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideHttpClientBuilderFactory;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideHttpClientBuilderFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideSecureDateApiFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideTokenApiFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideHttpClientBuilderFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideLoginCheckApiLiberoFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideLoginCheckApiVirgilioFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.telberio.mail.services.core.model.AccountInfoHolder;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to each subcomponent factory, so activity subcomponents resolve their
   * parent bindings through this component's provider fields.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  // Hands out a new splash activity subcomponent factory bound to this component.
  public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
    @Override
    public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
      // Every get() returns a new factory object. It holds no bindings of its own; the shared
      // state stays in the component it points to.
      return new SplashActivitySubcomponentFactory(applicationComponent);
    }
  };

  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<PreferencesDataSourceImpl> preferencesDataSourceImplProvider;

  public Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

  public Provider<AppDatabase> provideDatabaseProvider;

  public Provider<UserDao> provideUserDaoProvider;

  public Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<MessageDao> provideMessageDaoProvider;

  public Provider<MessagePartsDao> provideMessagePartsDaoProvider;

  public Provider<MessageRepositoryImpl> messageRepositoryImplProvider;

  public Provider<MessageRepository> messageRepositoryProvider;

  public Provider<AccountInfoHolder> provideAccountInfoHolderProvider;

  public Provider<AppSettingsDao> provideAppSettingsDaoProvider;

  public Provider<AppSettingsRepositoryImpl> appSettingsRepositoryImplProvider;

  public Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public Provider<PinLifecycleObserver> providePinLifecycleObserverProvider;

  public Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider;

  public Provider<OkHttpClient> provideHttpClientProvider;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<SecureDateApiService> provideSecureDateApiProvider;

  public Provider<SecureDateRepositoryImpl> secureDateRepositoryImplProvider;

  public Provider<SecureDateRepository> secureDateRepositoryProvider;

  public Provider<SecureDate> provideSecureDateProvider;

  public Provider<FolderDao> provideFolderDaoProvider;

  public Provider<FolderExtraValuesDao> provideFolderExtraValuesDaoProvider;

  public Provider<FolderRepositoryImpl> folderRepositoryImplProvider;

  public Provider<FolderRepository> folderRepositoryProvider;

  public Provider<ThreadsDao> provideThreadsDaoProvider;

  public Provider<ThreadsRepositoryImpl> threadsRepositoryImplProvider;

  public Provider<ThreadsRepository> threadsRepositoryProvider;

  public Provider<PendingCommandsDao> providePendingCommandsDaoProvider;

  public Provider<PendingCommandRepositoryImpl> pendingCommandRepositoryImplProvider;

  public Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public Provider<MoveController> provideMoveControllerProvider;

  public Provider<IOLCoreResourceProvider> provideIOLCoreResourceProvider;

  public Provider<HtmlSanitizer> provideHtmlSanitizerProvider;

  public Provider<HtmlProcessor> provideHtmlProcessorProvider;

  public Provider<AttachmentInfoExtractor> provideAttachmentInfoExtractorProvider;

  public Provider<MessageLoader> provideMessageLoaderProvider;

  public Provider<IOLBackendStorageFactory> provideBackendStorageFactoryProvider;

  public Provider<LocalKeyStore> provideLocalKeyStoreProvider;

  public Provider<TrustManagerFactory> provideTrustManagerFactoryProvider;

  public Provider<DefaultTrustedSocketFactory> provideTrustedSocketFactoryProvider;

  public Provider<ImapBackendFactory> provideImapBackendFactoryProvider;

  public Provider<BackendManager> provideBackendManagerProvider;

  public Provider<OutboxStateDao> provideOutboxStateDaoProvider;

  public Provider<OutboxStateRepositoryImpl> outboxStateRepositoryImplProvider;

  public Provider<OutboxStateRepository> outboxStateRepositoryProvider;

  public Provider<SyncInfoDao> provideSyncInfoDaoProvider;

  public Provider<SyncInfoRepositoryImpl> syncInfoRepositoryImplProvider;

  public Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  public Provider<MessagesManager> messagesManagerProvider;

  public Provider<TokenApiService> provideTokenApiProvider;

  public Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider2;

  public Provider<OkHttpClient> provideHttpClientProvider2;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider2;

  public Provider<SendApiService> provideTokenApiProvider2;

  public Provider<IOLApiRepositoryImpl> iOLApiRepositoryImplProvider;

  public Provider<IOLApiRepository> iOLApiRepositoryProvider;

  public Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider3;

  public Provider<OkHttpClient> provideHttpClientProvider3;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider3;

  public Provider<LoginCheckApiLiberoService> provideLoginCheckApiLiberoProvider;

  public Provider<LoginCheckApiVirgilioService> provideLoginCheckApiVirgilioProvider;

  public Provider<LoginCheckRepositoryImpl> loginCheckRepositoryImplProvider;

  public Provider<LoginCheckRepository> loginCheckRepositoryProvider;

  public Provider<LoginCheckManager> provideLoginCheckManagerProvider;

  public Provider<TokenApiManager> provideTokenApiManagerProvider;

  public Provider<CommandSetFlag> provideCommandSetFlagProvider;

  public Provider<CommandMoveMessages> provideCommandMoveMessagesProvider;

  public Provider<BadgeController> provideBadgeControllerProvider;

  public Provider<CommandUploadMessage> provideCommandUploadMessageProvider;

  public Provider<CommandDelete> provideCommandDeleteProvider;

  public Provider<CommandSync> provideCommandSyncProvider;

  public Provider<FolderCommands> provideColderCommandsProvider;

  public Provider<ContactDao> provideContactDaoProvider;

  public Provider<ContactRepositoryImpl> contactRepositoryImplProvider;

  public Provider<PostLoginCommands> providePostLoginCommandsProvider;

  public Provider<ImapExceptionHandler> provideImapExceptionHandlerProvider;

  public Provider<MailEngine> provideMailEngineProvider;

  public Provider<AdvertisingManager> provideAdvertisingManagerProvider;

  public Provider<CommandFetchMessage> provideCommandFetchMessageProvider;

  public Provider<BackgroundMailEngine> provideBackgroundMailEngineProvider;

  public Provider<PendingCommandsController> providePendingCommandsControllerProvider;

  public Provider<AuthStateManager> provideAuthStateManagerProvider;

  public Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider4;

  public Provider<OkHttpClient> provideHttpClientProvider4;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider4;

  public Provider<AutodiscoveryApiService> provideAutodiscoveryApiProvider;

  public Provider<AutodiscoveryRepositoryImpl> autodiscoveryRepositoryImplProvider;

  public Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider;

  public Provider<AutoDownloadAttachmentController> provideAutoDownloadAttachmentControllerProvider;

  public Provider<ContactRepository> provideContactRepositoryProvider;

  /**
   * Wires every binding of the application graph but builds nothing. Each field receives a factory
   * or a DoubleCheck caching wrapper, and objects are created only on the first get(). Assignment
   * order is the rule to keep. A factory captures the provider references passed to its
   * constructor, so a provider must be assigned before any later line passes it on. Moving a line
   * above one of its inputs would hand that factory a null field. The raw casts let a factory
   * typed to a concrete Impl, or to Application, back a field typed to the interface or to
   * Context.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public DaggerApplicationComponent(LoginCheckNetworkModule loginCheckNetworkModuleParam,
      IOLNetworkModule iOLNetworkModuleParam, SendNetworkModule sendNetworkModuleParam,
      AutodiscoveryNetworkModule autodiscoveryNetworkModuleParam,
      RoomModule roomModuleParam, NetworkModule networkModuleParam, BackendModule backendModuleParam,
      Application applicationParam) {
    // InstanceFactory.create wraps the given Application and rejects null. A missing application
    // therefore fails here, while the component is being built, not on first use.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context is the same Application object. The DoubleCheck only adds a cached reference around
    // an instance that never changes.
    this.contextProvider = DoubleCheck.provider((Provider) applicationProvider);
    // Moshi is scoped. The same instance reaches preferences, every Retrofit builder, the backend
    // storage and all command bindings below.
    this.moshiProvider = DoubleCheck.provider(new NetworkModule_ProvideMoshiFactory(networkModuleParam));
    // Unscoped factory: each get() builds a new PreferencesDataSourceImpl. Only the interface
    // binding on the next line caches one instance, so code that must share state depends on
    // PreferencesDataSource.
    this.preferencesDataSourceImplProvider = new PreferencesDataSourceImpl_Factory(contextProvider, moshiProvider);
    this.preferencesDataSourceProvider = DoubleCheck.provider((Provider) preferencesDataSourceImplProvider);
    // A module method with no inputs is reached through a shared stateless factory instance, so no
    // module object is passed for it. The dispatcher is scoped and shared by every repository.
    this.provideIoDispatcherProvider = DoubleCheck.provider(ApplicationModule_ProvideIoDispatcherFactory.InstanceHolder.INSTANCE);
    // Scoped: every DAO below is taken from this one database instance. It is opened on the first
    // get() of anything that reaches a DAO, not here.
    this.provideDatabaseProvider = DoubleCheck.provider(new RoomModule_ProvideDatabaseFactory(roomModuleParam, contextProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(new RoomModule_ProvideUserDaoFactory(roomModuleParam, provideDatabaseProvider));
    // Same pattern for every repository. The Impl factory makes a new instance per get(), and the
    // interface-typed field after it wraps that factory so all consumers of the interface share
    // one instance. Anything wired to an Impl provider directly gets its own instance instead.
    this.userRepositoryImplProvider = new UserRepositoryImpl_Factory(provideIoDispatcherProvider, provideUserDaoProvider);
    this.userRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    this.provideMessageDaoProvider = DoubleCheck.provider(new RoomModule_ProvideMessageDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.provideMessagePartsDaoProvider = DoubleCheck.provider(new RoomModule_ProvideMessagePartsDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.messageRepositoryImplProvider = new MessageRepositoryImpl_Factory(provideIoDispatcherProvider, provideMessageDaoProvider, provideMessagePartsDaoProvider);
    this.messageRepositoryProvider = DoubleCheck.provider((Provider) messageRepositoryImplProvider);
    this.provideAccountInfoHolderProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountInfoHolderFactory.InstanceHolder.INSTANCE);
    this.provideAppSettingsDaoProvider = DoubleCheck.provider(new RoomModule_ProvideAppSettingsDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.appSettingsRepositoryImplProvider = new AppSettingsRepositoryImpl_Factory(provideIoDispatcherProvider, provideAppSettingsDaoProvider);
    this.appSettingsRepositoryProvider = DoubleCheck.provider((Provider) appSettingsRepositoryImplProvider);
    this.providePinLifecycleObserverProvider = DoubleCheck.provider(new ApplicationModule_ProvidePinLifecycleObserverFactory(provideIoDispatcherProvider, appSettingsRepositoryProvider, preferencesDataSourceProvider));
    // IOL network chain. The builder, client, Retrofit builder and API service are all unscoped,
    // so each get() of an API service from this chain builds a fresh OkHttpClient and Retrofit
    // builder.
    this.provideHttpClientBuilderProvider = new IOLNetworkModule_ProvideHttpClientBuilderFactory(iOLNetworkModuleParam);
    this.provideHttpClientProvider = new IOLNetworkModule_ProvideHttpClientFactory(iOLNetworkModuleParam, provideHttpClientBuilderProvider, contextProvider);
    this.provideRetrofitBuilderProvider = new IOLNetworkModule_ProvideRetrofitBuilderFactory(iOLNetworkModuleParam, provideHttpClientProvider, moshiProvider);
    this.provideSecureDateApiProvider = new IOLNetworkModule_ProvideSecureDateApiFactory(iOLNetworkModuleParam, provideRetrofitBuilderProvider);
    this.secureDateRepositoryImplProvider = new SecureDateRepositoryImpl_Factory(provideSecureDateApiProvider, provideIoDispatcherProvider);
    this.secureDateRepositoryProvider = DoubleCheck.provider((Provider) secureDateRepositoryImplProvider);
    // SecureDate is scoped and sits on the secure-date repository, which reaches the IOL chain.
    // LoginCheckManager below depends on it, so it must stay above that line.
    this.provideSecureDateProvider = DoubleCheck.provider(new BackendModule_ProvideSecureDateFactory(backendModuleParam, secureDateRepositoryProvider));
    this.provideFolderDaoProvider = DoubleCheck.provider(new RoomModule_ProvideFolderDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.provideFolderExtraValuesDaoProvider = DoubleCheck.provider(new RoomModule_ProvideFolderExtraValuesDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.folderRepositoryImplProvider = new FolderRepositoryImpl_Factory(provideIoDispatcherProvider, provideFolderDaoProvider, provideFolderExtraValuesDaoProvider);
    this.folderRepositoryProvider = DoubleCheck.provider((Provider) folderRepositoryImplProvider);
    this.provideThreadsDaoProvider = DoubleCheck.provider(new RoomModule_ProvideThreadsDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.threadsRepositoryImplProvider = new ThreadsRepositoryImpl_Factory(provideIoDispatcherProvider, provideThreadsDaoProvider);
    this.threadsRepositoryProvider = DoubleCheck.provider((Provider) threadsRepositoryImplProvider);
    this.providePendingCommandsDaoProvider = DoubleCheck.provider(new RoomModule_ProvidePendingCommandsDaoFactory(roomModuleParam, provideDatabaseProvider));
    // The pending-command repository reads both the user DAO and the pending-commands DAO. Both
    // come from the single database above.
    this.pendingCommandRepositoryImplProvider = new PendingCommandRepositoryImpl_Factory(provideIoDispatcherProvider, provideUserDaoProvider, providePendingCommandsDaoProvider);
    this.pendingCommandRepositoryProvider = DoubleCheck.provider((Provider) pendingCommandRepositoryImplProvider);
    this.provideMoveControllerProvider = DoubleCheck.provider(new BackendModule_ProvideMoveControllerFactory(backendModuleParam));
    this.provideIOLCoreResourceProvider = DoubleCheck.provider(new BackendModule_ProvideIOLCoreResourceProviderFactory(backendModuleParam, contextProvider));
    // The sanitizer is scoped and reaches consumers only through the scoped HtmlProcessor. The
    // attachment extractor and the message loader therefore share one processor and one sanitizer.
    this.provideHtmlSanitizerProvider = DoubleCheck.provider(new BackendModule_ProvideHtmlSanitizerFactory(backendModuleParam));
    this.provideHtmlProcessorProvider = DoubleCheck.provider(new BackendModule_ProvideHtmlProcessorFactory(backendModuleParam, provideHtmlSanitizerProvider));
    this.provideAttachmentInfoExtractorProvider = DoubleCheck.provider(new BackendModule_ProvideAttachmentInfoExtractorFactory(backendModuleParam, contextProvider, provideIOLCoreResourceProvider, provideHtmlProcessorProvider));
    this.provideMessageLoaderProvider = DoubleCheck.provider(new BackendModule_ProvideMessageLoaderFactory(backendModuleParam, messageRepositoryProvider, provideAttachmentInfoExtractorProvider, provideIOLCoreResourceProvider, provideHtmlProcessorProvider, contextProvider));
    // The storage factory needs the folder, message, threads and pending-command repositories, the
    // move controller, the message loader and Moshi. All of them are assigned above this line.
    this.provideBackendStorageFactoryProvider = DoubleCheck.provider(new BackendModule_ProvideBackendStorageFactoryFactory(backendModuleParam, folderRepositoryProvider, messageRepositoryProvider, threadsRepositoryProvider, pendingCommandRepositoryProvider, provideMoveControllerProvider, provideMessageLoaderProvider, moshiProvider));
    // Trust chain, in dependency order: the local key store, then the trust manager factory over
    // it, then the socket factory over that. The IMAP backend factory needs that socket factory
    // and the storage factory.
    this.provideLocalKeyStoreProvider = DoubleCheck.provider(new BackendModule_ProvideLocalKeyStoreFactory(backendModuleParam, contextProvider));
    this.provideTrustManagerFactoryProvider = DoubleCheck.provider(new BackendModule_ProvideTrustManagerFactoryFactory(backendModuleParam, provideLocalKeyStoreProvider));
    this.provideTrustedSocketFactoryProvider = DoubleCheck.provider(new BackendModule_ProvideTrustedSocketFactoryFactory(backendModuleParam, contextProvider, provideTrustManagerFactoryProvider));
    this.provideImapBackendFactoryProvider = DoubleCheck.provider(new BackendModule_ProvideImapBackendFactoryFactory(backendModuleParam, contextProvider, provideBackendStorageFactoryProvider, provideTrustedSocketFactoryProvider));
    this.provideBackendManagerProvider = DoubleCheck.provider(new BackendModule_ProvideBackendManagerFactory(backendModuleParam, provideImapBackendFactoryProvider));
    this.provideOutboxStateDaoProvider = DoubleCheck.provider(new RoomModule_ProvideOutboxStateDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.outboxStateRepositoryImplProvider = new OutboxStateRepositoryImpl_Factory(provideIoDispatcherProvider, provideOutboxStateDaoProvider);
    this.outboxStateRepositoryProvider = DoubleCheck.provider((Provider) outboxStateRepositoryImplProvider);
    this.provideSyncInfoDaoProvider = DoubleCheck.provider(new RoomModule_ProvideSyncInfoDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.syncInfoRepositoryImplProvider = new SyncInfoRepositoryImpl_Factory(provideIoDispatcherProvider, provideSyncInfoDaoProvider);
    this.syncInfoRepositoryProvider = DoubleCheck.provider((Provider) syncInfoRepositoryImplProvider);
    // Unscoped: each get() builds a new MessagesManager. CommandSync, MailEngine and
    // AdvertisingManager all take this same provider rather than a cached instance.
    this.messagesManagerProvider = new MessagesManager_Factory(contextProvider);
    // The token API reuses the IOL Retrofit builder provider. It goes through the same chain as
    // the secure-date API but still gets its own client per get().
    this.provideTokenApiProvider = new IOLNetworkModule_ProvideTokenApiFactory(iOLNetworkModuleParam, provideRetrofitBuilderProvider);
    // Second network chain, from SendNetworkModule, marked by the suffix 2 on its fields.
    // provideTokenApiProvider2 yields a SendApiService, not a TokenApiService.
    this.provideHttpClientBuilderProvider2 = new SendNetworkModule_ProvideHttpClientBuilderFactory(sendNetworkModuleParam);
    this.provideHttpClientProvider2 = new SendNetworkModule_ProvideHttpClientFactory(sendNetworkModuleParam, provideHttpClientBuilderProvider2, contextProvider);
    this.provideRetrofitBuilderProvider2 = new SendNetworkModule_ProvideRetrofitBuilderFactory(sendNetworkModuleParam, provideHttpClientProvider2, moshiProvider);
    this.provideTokenApiProvider2 = new SendNetworkModule_ProvideTokenApiFactory(sendNetworkModuleParam, provideRetrofitBuilderProvider2);
    // This repository combines the TokenApiService from the IOL chain with the SendApiService from
    // the send chain. Both must be assigned before it.
    this.iOLApiRepositoryImplProvider = new IOLApiRepositoryImpl_Factory(provideTokenApiProvider, provideTokenApiProvider2, provideIoDispatcherProvider);
    this.iOLApiRepositoryProvider = DoubleCheck.provider((Provider) iOLApiRepositoryImplProvider);
    // Third chain, from LoginCheckNetworkModule, suffix 3, shared by the two login-check APIs.
    // Each API factory also takes context and Moshi besides the Retrofit builder.
    this.provideHttpClientBuilderProvider3 = new LoginCheckNetworkModule_ProvideHttpClientBuilderFactory(loginCheckNetworkModuleParam);
    this.provideHttpClientProvider3 = new LoginCheckNetworkModule_ProvideHttpClientFactory(loginCheckNetworkModuleParam, provideHttpClientBuilderProvider3, contextProvider);
    this.provideRetrofitBuilderProvider3 = new LoginCheckNetworkModule_ProvideRetrofitBuilderFactory(loginCheckNetworkModuleParam, provideHttpClientProvider3, moshiProvider);
    this.provideLoginCheckApiLiberoProvider = new LoginCheckNetworkModule_ProvideLoginCheckApiLiberoFactory(loginCheckNetworkModuleParam, provideRetrofitBuilderProvider3, contextProvider, moshiProvider);
    this.provideLoginCheckApiVirgilioProvider = new LoginCheckNetworkModule_ProvideLoginCheckApiVirgilioFactory(loginCheckNetworkModuleParam, provideRetrofitBuilderProvider3, contextProvider, moshiProvider);
    this.loginCheckRepositoryImplProvider = new LoginCheckRepositoryImpl_Factory(provideLoginCheckApiLiberoProvider, provideLoginCheckApiVirgilioProvider, provideIoDispatcherProvider);
    this.loginCheckRepositoryProvider = DoubleCheck.provider((Provider) loginCheckRepositoryImplProvider);
    // LoginCheckManager feeds the token manager, the upload command, the IMAP exception handler,
    // the mail engine and the pending-commands controller. It must stay above all of them.
    this.provideLoginCheckManagerProvider = DoubleCheck.provider(new BackendModule_ProvideLoginCheckManagerFactory(backendModuleParam, loginCheckRepositoryProvider, contextProvider, provideSecureDateProvider));
    this.provideTokenApiManagerProvider = DoubleCheck.provider(new BackendModule_ProvideTokenApiManagerFactory(backendModuleParam, userRepositoryProvider, iOLApiRepositoryProvider, contextProvider, provideLoginCheckManagerProvider));
    this.provideCommandSetFlagProvider = DoubleCheck.provider(new BackendModule_ProvideCommandSetFlagFactory(backendModuleParam, messageRepositoryProvider, folderRepositoryProvider, pendingCommandRepositoryProvider, contextProvider, moshiProvider));
    this.provideCommandMoveMessagesProvider = DoubleCheck.provider(new BackendModule_ProvideCommandMoveMessagesFactory(backendModuleParam, folderRepositoryProvider, messageRepositoryProvider, threadsRepositoryProvider, provideMessageLoaderProvider, pendingCommandRepositoryProvider, provideMoveControllerProvider, contextProvider, moshiProvider));
    this.provideBadgeControllerProvider = DoubleCheck.provider(new BackendModule_ProvideBadgeControllerFactory(backendModuleParam, folderRepositoryProvider));
    // The upload command draws on three repositories reached through network chains, the
    // login-check manager and the badge controller. Each of those fields is set by this point.
    this.provideCommandUploadMessageProvider = DoubleCheck.provider(new BackendModule_ProvideCommandUploadMessageFactory(backendModuleParam, userRepositoryProvider, folderRepositoryProvider, messageRepositoryProvider, outboxStateRepositoryProvider, iOLApiRepositoryProvider, provideLoginCheckManagerProvider, threadsRepositoryProvider, provideMessageLoaderProvider, provideBadgeControllerProvider, pendingCommandRepositoryProvider, contextProvider, moshiProvider));
    this.provideCommandDeleteProvider = DoubleCheck.provider(new BackendModule_ProvideCommandDeleteFactory(backendModuleParam, folderRepositoryProvider, messageRepositoryProvider, pendingCommandRepositoryProvider, contextProvider, moshiProvider));
    this.provideCommandSyncProvider = DoubleCheck.provider(new BackendModule_ProvideCommandSyncFactory(backendModuleParam, userRepositoryProvider, folderRepositoryProvider, messageRepositoryProvider, threadsRepositoryProvider, pendingCommandRepositoryProvider, syncInfoRepositoryProvider, messagesManagerProvider, provideMessageLoaderProvider, contextProvider, moshiProvider));
    this.provideColderCommandsProvider = DoubleCheck.provider(new BackendModule_ProvideColderCommandsFactory(backendModuleParam, folderRepositoryProvider, messageRepositoryProvider, pendingCommandRepositoryProvider, contextProvider, moshiProvider));
    this.provideContactDaoProvider = DoubleCheck.provider(new RoomModule_ProvideContactDaoFactory(roomModuleParam, provideDatabaseProvider));
    this.contactRepositoryImplProvider = new ContactRepositoryImpl_Factory(provideIoDispatcherProvider, provideContactDaoProvider);
    // Takes the unscoped Impl providers for users, folders and contacts. Other bindings take the
    // interface-typed providers.
    this.providePostLoginCommandsProvider = DoubleCheck.provider(new BackendModule_ProvidePostLoginCommandsFactory(backendModuleParam, userRepositoryImplProvider, folderRepositoryImplProvider, contactRepositoryImplProvider, messageRepositoryProvider, pendingCommandRepositoryProvider, contextProvider, moshiProvider));
    this.provideImapExceptionHandlerProvider = DoubleCheck.provider(new BackendModule_ProvideImapExceptionHandlerFactory(backendModuleParam, userRepositoryImplProvider, provideLoginCheckManagerProvider, contextProvider));
    // The mail engine takes the backend manager, the repositories, every command, the badge
    // controller and the exception handler. Each of those fields must already be set when this
    // line runs.
    this.provideMailEngineProvider = DoubleCheck.provider(new BackendModule_ProvideMailEngineFactory(backendModuleParam, provideBackendManagerProvider, folderRepositoryProvider, userRepositoryProvider, messageRepositoryProvider, outboxStateRepositoryProvider, pendingCommandRepositoryProvider, syncInfoRepositoryProvider, provideMessageLoaderProvider, moshiProvider, contextProvider, applicationProvider, messagesManagerProvider, preferencesDataSourceProvider, provideTokenApiManagerProvider, provideLoginCheckManagerProvider, provideCommandSetFlagProvider, provideCommandMoveMessagesProvider, provideCommandUploadMessageProvider, provideCommandDeleteProvider, provideCommandSyncProvider, provideColderCommandsProvider, providePostLoginCommandsProvider, provideBadgeControllerProvider, provideImapExceptionHandlerProvider));
    this.provideAdvertisingManagerProvider = DoubleCheck.provider(new BackendModule_ProvideAdvertisingManagerFactory(backendModuleParam, applicationProvider, contextProvider, messagesManagerProvider));
    this.provideCommandFetchMessageProvider = DoubleCheck.provider(new BackendModule_ProvideCommandFetchMessageFactory(backendModuleParam, messageRepositoryProvider, pendingCommandRepositoryProvider, folderRepositoryProvider, contextProvider, moshiProvider, provideImapExceptionHandlerProvider));
    // The background engine takes the same scoped backend manager, sync command, badge controller
    // and exception handler as the foreground engine, so both work on shared instances.
    this.provideBackgroundMailEngineProvider = DoubleCheck.provider(new BackendModule_ProvideBackgroundMailEngineFactory(backendModuleParam, provideBackendManagerProvider, folderRepositoryProvider, syncInfoRepositoryProvider, provideCommandSyncProvider, provideCommandFetchMessageProvider, provideBadgeControllerProvider, provideImapExceptionHandlerProvider));
    // Needs both engines, so it comes after them. AuthStateManager on the next line needs this
    // controller in turn.
    this.providePendingCommandsControllerProvider = DoubleCheck.provider(new BackendModule_ProvidePendingCommandsControllerFactory(backendModuleParam, pendingCommandRepositoryProvider, userRepositoryProvider, messageRepositoryProvider, outboxStateRepositoryProvider, contextProvider, provideLoginCheckManagerProvider, moshiProvider, provideMailEngineProvider, provideBackgroundMailEngineProvider, provideImapExceptionHandlerProvider));
    this.provideAuthStateManagerProvider = DoubleCheck.provider(new BackendModule_ProvideAuthStateManagerFactory(backendModuleParam, provideMailEngineProvider, provideTokenApiManagerProvider, provideAdvertisingManagerProvider, providePendingCommandsControllerProvider, userRepositoryProvider, pendingCommandRepositoryProvider, applicationProvider, contextProvider));
    // Fourth chain, from AutodiscoveryNetworkModule, suffix 4. No earlier line uses it, so its
    // place here carries no ordering constraint beyond its own four steps.
    this.provideHttpClientBuilderProvider4 = new AutodiscoveryNetworkModule_ProvideHttpClientBuilderFactory(autodiscoveryNetworkModuleParam);
    this.provideHttpClientProvider4 = new AutodiscoveryNetworkModule_ProvideHttpClientFactory(autodiscoveryNetworkModuleParam, provideHttpClientBuilderProvider4, contextProvider);
    this.provideRetrofitBuilderProvider4 = new AutodiscoveryNetworkModule_ProvideRetrofitBuilderFactory(autodiscoveryNetworkModuleParam, provideHttpClientProvider4, moshiProvider);
    this.provideAutodiscoveryApiProvider = new AutodiscoveryNetworkModule_ProvideAutodiscoveryApiFactory(autodiscoveryNetworkModuleParam, provideRetrofitBuilderProvider4);
    this.autodiscoveryRepositoryImplProvider = new AutodiscoveryRepositoryImpl_Factory(provideAutodiscoveryApiProvider, provideIoDispatcherProvider);
    this.autodiscoveryRepositoryProvider = DoubleCheck.provider((Provider) autodiscoveryRepositoryImplProvider);
    // Built on the scoped mail engine, so attachment auto-download works through the same engine
    // instance as every other consumer of MailEngine.
    this.provideAutoDownloadAttachmentControllerProvider = DoubleCheck.provider(new BackendModule_ProvideAutoDownloadAttachmentControllerFactory(backendModuleParam, applicationProvider, provideMailEngineProvider, folderRepositoryProvider, userRepositoryProvider, preferencesDataSourceProvider, provideImapExceptionHandlerProvider));
    // The ContactRepository binding is wrapped last because nothing in this constructor consumes
    // it. It caches its own instance, separate from the ones the Impl provider creates for
    // PostLoginCommands.
    this.provideContactRepositoryProvider = DoubleCheck.provider((Provider) contactRepositoryImplProvider);
  }
}
