package it.iol.mail.di;

import android.app.Application;
import android.content.Context;

import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory;
import com.melletix.k9.mail.ssl.LocalKeyStore;
import com.melletix.k9.mail.ssl.TrustManagerFactory;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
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
import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.data.repository.contact.ContactRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.MessageRepositoryImpl;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.message.OutboxStateRepositoryImpl;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.message.SyncInfoRepositoryImpl;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl;
import it.iol.mail.data.repository.threads.ThreadsRepository;
import it.iol.mail.data.repository.threads.ThreadsRepositoryImpl;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.token.IOLApiRepositoryImpl;
import it.iol.mail.data.repository.user.AutodiscoveryRepository;
import it.iol.mail.data.repository.user.AutodiscoveryRepositoryImpl;
import it.iol.mail.data.repository.user.LoginCheckRepository;
import it.iol.mail.data.repository.user.LoginCheckRepositoryImpl;
import it.iol.mail.data.repository.user.SecureDateRepository;
import it.iol.mail.data.repository.user.SecureDateRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.repository.user.UserRepositoryImpl;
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
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.data.source.remote.autodiscovery.AutodiscoveryApiService;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService;
import it.iol.mail.data.source.remote.logincheck.SecureDateApiService;
import it.iol.mail.data.source.remote.send.SendApiService;
import it.iol.mail.data.source.remote.token.TokenApiService;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.telberio.mail.services.core.model.AccountInfoHolder;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root Dagger component for the application graph. Every binding is exposed as a public Provider
 * field, and each field's type is the only link between a consumer and its binding.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Final and always the same object as this component.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  // Providers of the Android injector subcomponent factories
  public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider = new SplashActivitySubcomponentFactoryProvider(this);

  /**
   * Like the splash provider above it, each subcomponent factory provider is created in a field
   * initializer and is handed this before the constructor body runs. At that moment the binding
   * fields further down are still null. A factory provider may read them only when get() is
   * called, never while it is being constructed.
   */
  public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider = new MainActivitySubcomponentFactoryProvider(this);

  public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactoryProvider = new WebviewActivitySubcomponentFactoryProvider(this);

  public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactoryProvider = new SendActivitySubcomponentFactoryProvider(this);

  public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactoryProvider = new ComposeActivitySubcomponentFactoryProvider(this);

  public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactoryProvider = new PinActivitySubcomponentFactoryProvider(this);

  public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactoryProvider = new AttachmentProviderSubcomponentFactoryProvider(this);

  public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactoryProvider = new BackgroundNotificationWorkerSubcomponentFactoryProvider(this);

  public Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory> notificationLoginCheckWorkerSubcomponentFactoryProvider = new NotificationLoginCheckWorkerSubcomponentFactoryProvider(this);

  public Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory> scheduleSyncWorkerSubcomponentFactoryProvider = new ScheduleSyncWorkerSubcomponentFactoryProvider(this);

  public Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory> serviceStarterSubcomponentFactoryProvider = new ServiceStarterSubcomponentFactoryProvider(this);

  public Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory> myOauth2TokenProviderSubcomponentFactoryProvider = new MyOauth2TokenProviderSubcomponentFactoryProvider(this);

  public Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory> tokenApiManagerSubcomponentFactoryProvider = new TokenApiManagerSubcomponentFactoryProvider(this);

  public Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory> mailServiceSubcomponentFactoryProvider = new MailServiceSubcomponentFactoryProvider(this);

  public Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory> pollServiceSubcomponentFactoryProvider = new PollServiceSubcomponentFactoryProvider(this);

  public Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory> sendServiceSubcomponentFactoryProvider = new SendServiceSubcomponentFactoryProvider(this);

  /**
   * These binding fields have no initializer, so each one stays null until it is assigned. Calling
   * get() on one before then throws a NullPointerException. Their declaration order says nothing
   * about the order in which they are assigned.
   */
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<Moshi> moshi;

  /**
   * Concrete classes and their interfaces get separate providers, such as
   * preferencesDataSourceImpl and preferencesDataSource. The declarations alone do not make both
   * return the same instance.
   */
  public Provider<PreferencesDataSourceImpl> preferencesDataSourceImpl;

  public Provider<PreferencesDataSource> preferencesDataSource;

  /**
   * This is the only CoroutineDispatcher binding held by the component.
   */
  public Provider<CoroutineDispatcher> coroutineDispatcher;

  public Provider<AppDatabase> appDatabase;

  public Provider<UserDao> userDao;

  public Provider<UserRepositoryImpl> userRepositoryImpl;

  public Provider<UserRepository> userRepository;

  public Provider<MessageDao> messageDao;

  public Provider<MessagePartsDao> messagePartsDao;

  public Provider<MessageRepositoryImpl> messageRepositoryImpl;

  public Provider<MessageRepository> messageRepository;

  public Provider<AccountInfoHolder> accountInfoHolder;

  public Provider<AppSettingsDao> appSettingsDao;

  public Provider<AppSettingsRepositoryImpl> appSettingsRepositoryImpl;

  public Provider<AppSettingsRepository> appSettingsRepository;

  public Provider<PinLifecycleObserver> pinLifecycleObserver;

  /**
   * The builder, the client and the Retrofit builder declared together form one HTTP chain. The
   * same three types appear again for send, login check and autodiscovery. Because the types are
   * identical, the compiler cannot catch a consumer wired to a field from the wrong chain; only
   * the names tell the chains apart.
   */
  public Provider<OkHttpClient.Builder> okHttpClientBuilder;

  public Provider<OkHttpClient> okHttpClient;

  public Provider<Retrofit.Builder> retrofitBuilder;

  public Provider<SecureDateApiService> secureDateApiService;

  public Provider<SecureDateRepositoryImpl> secureDateRepositoryImpl;

  public Provider<SecureDateRepository> secureDateRepository;

  public Provider<SecureDate> secureDate;

  public Provider<FolderDao> folderDao;

  public Provider<FolderExtraValuesDao> folderExtraValuesDao;

  public Provider<FolderRepositoryImpl> folderRepositoryImpl;

  public Provider<FolderRepository> folderRepository;

  public Provider<ThreadsDao> threadsDao;

  public Provider<ThreadsRepositoryImpl> threadsRepositoryImpl;

  public Provider<ThreadsRepository> threadsRepository;

  public Provider<PendingCommandsDao> pendingCommandsDao;

  public Provider<PendingCommandRepositoryImpl> pendingCommandRepositoryImpl;

  public Provider<PendingCommandRepository> pendingCommandRepository;

  public Provider<MoveController> moveController;

  public Provider<IOLCoreResourceProvider> iOLCoreResourceProvider;

  public Provider<HtmlSanitizer> htmlSanitizer;

  public Provider<HtmlProcessor> htmlProcessor;

  public Provider<AttachmentInfoExtractor> attachmentInfoExtractor;

  public Provider<MessageLoader> messageLoader;

  public Provider<IOLBackendStorageFactory> iOLBackendStorageFactory;

  public Provider<LocalKeyStore> localKeyStore;

  /**
   * TrustManagerFactory here is the com.melletix.k9.mail.ssl class, not
   * javax.net.ssl.TrustManagerFactory. Importing the javax type into this file would clash with
   * it.
   */
  public Provider<TrustManagerFactory> trustManagerFactory;

  public Provider<DefaultTrustedSocketFactory> defaultTrustedSocketFactory;

  public Provider<ImapBackendFactory> imapBackendFactory;

  public Provider<BackendManager> backendManager;

  public Provider<OutboxStateDao> outboxStateDao;

  public Provider<OutboxStateRepositoryImpl> outboxStateRepositoryImpl;

  public Provider<OutboxStateRepository> outboxStateRepository;

  public Provider<SyncInfoDao> syncInfoDao;

  public Provider<SyncInfoRepositoryImpl> syncInfoRepositoryImpl;

  public Provider<SyncInfoRepository> syncInfoRepository;

  public Provider<MessagesManager> messagesManager;

  public Provider<TokenApiService> tokenApiService;

  /**
   * This second OkHttpClient.Builder belongs with sendHttpClient and sendRetrofitBuilder, not with
   * the okHttpClientBuilder chain above.
   */
  public Provider<OkHttpClient.Builder> okHttpClientBuilder2;

  public Provider<OkHttpClient> sendHttpClient;

  public Provider<Retrofit.Builder> sendRetrofitBuilder;

  public Provider<SendApiService> sendApiService;

  public Provider<IOLApiRepositoryImpl> iOLApiRepositoryImpl;

  public Provider<IOLApiRepository> iOLApiRepository;

  /**
   * The login check chain has its own builder, client and Retrofit builder, separate from the
   * default and send chains.
   */
  public Provider<OkHttpClient.Builder> loginCheckHttpClientBuilder;

  public Provider<OkHttpClient> loginCheckHttpClient;

  public Provider<Retrofit.Builder> loginCheckRetrofitBuilder;

  public Provider<LoginCheckApiLiberoService> loginCheckApiLiberoService;

  public Provider<LoginCheckApiVirgilioService> loginCheckApiVirgilioService;

  public Provider<LoginCheckRepositoryImpl> loginCheckRepositoryImpl;

  public Provider<LoginCheckRepository> loginCheckRepository;

  public Provider<LoginCheckManager> loginCheckManager;

  public Provider<TokenApiManager> tokenApiManager;

  /**
   * This field and the five command and badge fields below it have exactly the same names as their
   * types. Inside this class a qualified name such as CommandSetFlag.x resolves to the field, not
   * the class, so static members of these types need a fully qualified name here.
   */
  public Provider<CommandSetFlag> CommandSetFlag;

  public Provider<CommandMoveMessages> CommandMoveMessages;

  public Provider<BadgeController> BadgeController;

  public Provider<CommandUploadMessage> CommandUploadMessage;

  public Provider<CommandDelete> CommandDelete;

  public Provider<CommandSync> CommandSync;

  public Provider<FolderCommands> folderCommands;

  public Provider<ContactDao> contactDao;

  public Provider<ContactRepositoryImpl> contactRepositoryImpl;

  public Provider<PostLoginCommands> postLoginCommands;

  public Provider<ImapExceptionHandler> imapExceptionHandler;

  public Provider<MailEngine> mailEngine;

  public Provider<AdvertisingManager> advertisingManager;

  public Provider<CommandFetchMessage> commandFetchMessage;

  public Provider<BackgroundMailEngine> backgroundMailEngine;

  public Provider<PendingCommandsController> pendingCommandsController;

  public Provider<AuthStateManager> authStateManager;

  /**
   * The autodiscovery chain keeps its own HTTP client and Retrofit builder, independent of the
   * other three chains.
   */
  public Provider<OkHttpClient.Builder> autodiscoveryHttpClientBuilder;

  public Provider<OkHttpClient> autodiscoveryHttpClient;

  public Provider<Retrofit.Builder> autodiscoveryRetrofitBuilder;

  public Provider<AutodiscoveryApiService> autodiscoveryApiService;

  public Provider<AutodiscoveryRepositoryImpl> autodiscoveryRepositoryImpl;

  public Provider<AutodiscoveryRepository> autodiscoveryRepository;

  public Provider<AutoDownloadAttachmentController> autoDownloadAttachmentController;

  /**
   * The contact repository interface provider is declared apart from contactRepositoryImpl, unlike
   * the other repository pairs. Since no binding field has an initializer, moving it does not
   * change when it is assigned.
   */
  public Provider<ContactRepository> contactRepository;
}
