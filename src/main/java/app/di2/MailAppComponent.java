/*
 * Builds and holds the mail app's dependency graph. The constructor and then initializeRemaining
 * turn the supplied modules and the Application into chains of memoizing providers: databases and
 * DAOs, repositories, network services, commands, controllers, notification plumbing and use
 * cases. Each provider is created only after the providers it is handed. Three DelegateFactory
 * placeholders let mutually dependent bindings be wired before their targets exist, and each is
 * filled once its target is built. inject then fills an IOLMailApplication with a
 * DispatchingAndroidInjector, which routes 24 component classes to their subcomponent providers,
 * plus lazy or eagerly built handles to core objects.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import it.iol.mail.IOLMailApplication;
import it.iol.mail.backend.FilterRuleController;
import it.iol.mail.backend.command.DownloadBodyOperation;
import it.iol.mail.backend.command.IOLDownloadBodyOperation;
import it.iol.mail.backend.job.ScheduleSyncWorker;
import it.iol.mail.backend.job.ServiceStarter;
import it.iol.mail.backend.notification.IOLBackgroundNotificationWorker;
import it.iol.mail.backend.notification.IOLBackgroundQuotaWorker;
import it.iol.mail.backend.notification.IOLNotificationActionDeleteWorker;
import it.iol.mail.backend.notification.NotificationActionReceiver;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;
import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.backend.provider.IOLAttachmentProvider;
import it.iol.mail.backend.provider.RawMessageProvider;
import it.iol.mail.backend.push.BootCompleteReceiver;
import it.iol.mail.backend.push.PushService;
import it.iol.mail.backend.services.MailService;
import it.iol.mail.backend.services.PollService;
import it.iol.mail.backend.services.SendService;
import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl_Factory;
import it.iol.mail.data.repository.attachment.IOLAttachmentRepository;
import it.iol.mail.data.repository.attachment.IOLAttachmentRepositoryImpl_Factory;
import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.data.repository.contact.ContactRepositoryImpl_Factory;
import it.iol.mail.data.repository.filterrule.FilterRuleRepository;
import it.iol.mail.data.repository.filterrule.FilterRuleRepositoryImpl_Factory;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl_Factory;
import it.iol.mail.data.repository.image.ClearbitRepository;
import it.iol.mail.data.repository.image.ClearbitRepositoryImpl_Factory;
import it.iol.mail.data.repository.image.ContactListImageRepository;
import it.iol.mail.data.repository.image.ContactListImageRepositoryImpl_Factory;
import it.iol.mail.data.repository.image.GravatarRepository;
import it.iol.mail.data.repository.image.GravatarRepositoryImpl_Factory;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepositoryImpl_Factory;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepositoryImpl_Factory;
import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.iolcontact.IOLContactRepositoryImpl_Factory;
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository;
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepositoryImpl_Factory;
import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.data.repository.iolthread.IOLThreadRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.IOLMessageRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.MessageRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.message.OutboxStateRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.message.SyncInfoRepositoryImpl_Factory;
import it.iol.mail.data.repository.news.NewsConfigRepository;
import it.iol.mail.data.repository.news.NewsConfigRepositoryImpl_Factory;
import it.iol.mail.data.repository.ox.OxQueueManager;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.ox.OxRepositoryImpl_Factory;
import it.iol.mail.data.repository.ox.OxSessionManager;
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository;
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepositoryImpl_Factory;
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository;
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepositoryImpl_Factory;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepositoryImpl_Factory;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepositoryImpl_Factory;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl_Factory;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.token.IOLApiRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.AutodiscoveryRepository;
import it.iol.mail.data.repository.user.AutodiscoveryRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.LoginCheckRepository;
import it.iol.mail.data.repository.user.LoginCheckRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.SecureDateRepository;
import it.iol.mail.data.repository.user.SecureDateRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.repository.user.UserRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.VerifyTokenRepository;
import it.iol.mail.data.repository.user.VerifyTokenRepositoryImpl_Factory;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.AppSettingsDao;
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao;
import it.iol.mail.data.source.local.database.dao.ContactDao;
import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;
import it.iol.mail.data.source.local.database.dao.IOLContactDao;
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao;
import it.iol.mail.data.source.local.database.dao.IOLPendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.IOLThreadDao;
import it.iol.mail.data.source.local.database.dao.MessageDao;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;
import it.iol.mail.data.source.local.database.dao.NewsConfigDao;
import it.iol.mail.data.source.local.database.dao.OutboxStateDao;
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao;
import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.SyncInfoDao;
import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao;
import it.iol.mail.data.source.local.datastore.DatastoreRepository;
import it.iol.mail.data.source.local.objects.ConfigProvider;
import it.iol.mail.data.source.local.objects.Messages;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.objects.MessagesManager_Factory;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl_Factory;
import it.iol.mail.di.NetworkModule;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.DownloadContactsUseCase;
import it.iol.mail.domain.usecase.attachment.AttachmentAllUseCase;
import it.iol.mail.domain.usecase.attachment.AttachmentMailUseCase;
import it.iol.mail.domain.usecase.attachment.AttachmentSearchUseCase;
import it.iol.mail.domain.usecase.config.GetADVConfigUseCase;
import it.iol.mail.domain.usecase.config.GetListingConfigUseCase;
import it.iol.mail.domain.usecase.config.GetPollingConfigUseCase;
import it.iol.mail.domain.usecase.contactdetail.ContactNoteUseCase;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCase;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionUseCase;
import it.iol.mail.domain.usecase.contactdetail.DeleteContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.GetContactNotIOLUseCase;
import it.iol.mail.domain.usecase.contactdetail.GetContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.PutContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.SendContactCollectedUseCase;
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase;
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCase;
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase;
import it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCase;
import it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderDeleteUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderUpdateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;
import it.iol.mail.domain.usecase.imap.ImapLoginUseCase;
import it.iol.mail.domain.usecase.quota.GetQuotaUseCase;
import it.iol.mail.domain.usecase.searchv2.SearchV2MultiFoldersUseCase;
import it.iol.mail.domain.usecase.searchv2.SearchV2UseCase;
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionMailUseCase;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionSenderUseCase;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCase;
import it.iol.mail.domain.usecase.spam.IOLSetSpamUseCase;
import it.iol.mail.domain.usecase.spam.SetSpamUseCase;
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamUseCase;
import it.iol.mail.domain.usecase.spam.UnsetSpamUseCase;
import it.iol.mail.domain.usecase.thread.ImapSearchThreadMessagesUseCase;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.models.FolderDisplayUiModelMapper_Factory;
import it.iol.mail.ui.NewListingMapper_Factory;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.listing.BrutalFetchUseCase;
import it.iol.mail.ui.listing.BrutalFetchUseCaseImpl_Factory;
import it.iol.mail.ui.listing.EmailListingPaginationUseCase;
import it.iol.mail.ui.listing.EmailListingPaginationUseCaseImpl_Factory;
import it.iol.mail.ui.listing.GetCarouselListUseCase;
import it.iol.mail.ui.listing.GetCarouselListUseCaseImpl_Factory;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.webview.WebviewActivity;
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mpa.pusher.Pusher;
import it.telberio.mpa.tracker.Tracker;

import javax.inject.Provider;

/**
 * Implements the raw AndroidInjector interface, so inject accepts any Object, but its cast lets
 * only an IOLMailApplication through without a ClassCastException. Construction must finish,
 * including the initializeRemaining call at the end of the constructor, before inject or
 * dispatchingAndroidInjector runs, because both read fields that stay null until then.
 */
public final class MailAppComponent implements AndroidInjector {
    /**
     * These three hold plain factory objects, not DoubleCheck-wrapped providers. Like every field
     * down to putSmartInboxActionSenderUseCaseProvider, they are assigned only in
     * initializeRemaining. UserDaoOrInboxActionFactory is also used for userDaoProvider (trailing
     * 2) and putSmartInboxActionMailUseCaseProvider (trailing 0); here the trailing argument is 1,
     * and that argument is all that tells the uses apart.
     */
    public usecases.UserDaoOrInboxActionFactory iolConfigUseCaseFactory;
    public usecases.ModuleValueFactory moduleValueFactory;
    public usecases.UserLoginConfigUseCaseFactory userLoginConfigUseCaseFactory;
    public Provider<ImapLoginUseCase> imapLoginUseCaseProvider;
    public Provider<GravatarRepository> gravatarRepositoryProvider;
    public Provider<ClearbitRepository> clearbitRepositoryProvider;
    public Provider<ContactListImageRepository> contactListImageRepositoryProvider;
    public Provider<IOLContactImageCacheDao> iolContactImageCacheDaoProvider;
    public Provider<FetchContactImageUseCase> fetchContactImageUseCaseProvider;
    public Provider<app.attachment.ContactImageLoader> contactImageLoaderProvider;
    public Provider<ImapFolderCreateUseCase> imapFolderCreateUseCaseProvider;
    public Provider<ImapFolderUpdateUseCase> imapFolderUpdateUseCaseProvider;
    public Provider<ImapFolderDeleteUseCase> imapFolderDeleteUseCaseProvider;
    public Provider<GetQuotaUseCase> getQuotaUseCaseProvider;
    public Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider;
    public Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider;
    public Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider;
    public Provider<GetCarouselListUseCase> getCarouselListUseCaseProvider;
    public Provider<messaging.MailboxManager> mailboxManagerProvider;
    public Provider<SetSpamUseCase> setSpamUseCaseProvider;
    public Provider<IOLSetSpamUseCase> iolSetSpamUseCaseProvider;
    public Provider<UnsetSpamUseCase> unsetSpamUseCaseProvider;
    public Provider<UnsetIOLSpamUseCase> unsetIOLSpamUseCaseProvider;
    /**
     * Wraps the contactRepositoryFactory built in the constructor. contactCommandProvider and
     * iolContactCommandProvider receive that factory unwrapped, so only callers going through this
     * field share the instance that this DoubleCheck layer memoizes.
     */
    public Provider<ContactRepository> contactRepositoryProvider;
    public Provider<PostContactUseCase> postContactUseCaseProvider;
    public Provider<ContactSuggestionUseCase> contactSuggestionUseCaseProvider;
    public Provider<ContactSuggestionNotIOLUseCase> contactSuggestionNotIOLUseCaseProvider;
    public Provider<GetListingConfigUseCase> getListingConfigUseCaseProvider;
    public Provider<FilterRuleRepository> filterRuleRepositoryProvider;
    public Provider<FilterRuleController> filterRuleControllerProvider;
    public Provider<VerifyTokenRepository> verifyTokenRepositoryProvider;
    public Provider<GetContactUseCase> getContactUseCaseProvider;
    public Provider<GetContactNotIOLUseCase> getContactNotIOLUseCaseProvider;
    public Provider<ContactNoteUseCase> contactNoteUseCaseProvider;
    public Provider<DeleteContactUseCase> deleteContactUseCaseProvider;
    public Provider<SearchV2UseCase> searchV2UseCaseProvider;
    public Provider<ImapAdvancedSearchFetchUseCase> imapAdvancedSearchFetchUseCaseProvider;
    public Provider<SearchV2MultiFoldersUseCase> searchV2MultiFoldersUseCaseProvider;
    public Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider;
    public Provider<PutContactUseCase> putContactUseCaseProvider;
    public Provider<DownloadContactsUseCase> downloadContactsUseCaseProvider;
    public Provider<AttachmentMailUseCase> attachmentMailUseCaseProvider;
    public Provider<GetImapContactUseCase> getImapContactUseCaseProvider;
    public Provider<ImapDownloadFileUseCase> imapDownloadFileUseCaseProvider;
    public Provider<SearchContactUseCase> searchContactUseCaseProvider;
    public Provider<IOLAttachmentRepository> iolAttachmentRepositoryProvider;
    public Provider<IOLContactDao> iolContactDaoProvider;
    public Provider<helpers.FileOpener> fileOpenerProvider;
    public Provider<IOLContactRepository> iolContactRepositoryProvider;
    public Provider<AttachmentAllUseCase> attachmentAllUseCaseProvider;
    public Provider<OxQueueManager> oxQueueManagerProvider;
    public Provider<AttachmentSearchUseCase> attachmentSearchUseCaseProvider;
    public Provider<sync.BackgroundSyncManager> backgroundSyncManagerProvider;
    public Provider<reporting.EventReporter> eventReporterProvider;
    public Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;
    public Provider<GetPollingConfigUseCase> getPollingConfigUseCaseProvider;
    public Provider<jobs.SyncScheduler> syncSchedulerProvider;
    public Provider<ImapSearchThreadMessagesUseCase> imapSearchThreadMessagesUseCaseProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<PutSmartInboxUseCase> putSmartInboxUseCaseProvider;
    public Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider;
    public Provider<PutSmartInboxActionMailUseCase> putSmartInboxActionMailUseCaseProvider;
    public Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCaseProvider;
    public Provider<PutSmartInboxActionSenderUseCase> putSmartInboxActionSenderUseCaseProvider;
    /**
     * Final self-reference, equal to this for the whole life of the component.
     */
    public final MailAppComponent mailAppComponent = this;
    /**
     * Each subcomponent provider from here through notificationActionReceiverSubcomponentProvider
     * is created by a field initializer with this. Java runs field initializers before the
     * constructor body, so when these capture the component, every Provider field it declares is
     * still null. The fields get values only as the constructor proceeds.
     * dispatchingAndroidInjector keys each of these providers by the class it serves.
     */
    public SplashActivitySubcomponentProvider splashActivitySubcomponentProvider = new SplashActivitySubcomponentProvider(this);
    public MainActivitySubcomponentProvider mainActivitySubcomponentProvider = new MainActivitySubcomponentProvider(this);
    public WebviewActivitySubcomponentProvider webviewActivitySubcomponentProvider = new WebviewActivitySubcomponentProvider(this);
    public QuotaAlraDexServicesActivitySubcomponentProvider quotaAlraDexServicesActivitySubcomponentProvider = new QuotaAlraDexServicesActivitySubcomponentProvider(this);
    public SendActivitySubcomponentProvider sendActivitySubcomponentProvider = new SendActivitySubcomponentProvider(this);
    public ComposeActivitySubcomponentProvider composeActivitySubcomponentProvider = new ComposeActivitySubcomponentProvider(this);
    public PinActivitySubcomponentProvider pinActivitySubcomponentProvider = new PinActivitySubcomponentProvider(this);
    public AttachmentProviderSubcomponentProvider attachmentProviderSubcomponentProvider = new AttachmentProviderSubcomponentProvider(this);
    public IOLAttachmentProviderSubcomponentProvider iolAttachmentProviderSubcomponentProvider = new IOLAttachmentProviderSubcomponentProvider(this);
    public RawMessageProviderSubcomponentProvider rawMessageProviderSubcomponentProvider = new RawMessageProviderSubcomponentProvider(this);
    public IOLBackgroundNotificationWorkerSubcomponentProvider iolBackgroundNotificationWorkerSubcomponentProvider = new IOLBackgroundNotificationWorkerSubcomponentProvider(this);
    public NotificationLoginCheckWorkerSubcomponentProvider notificationLoginCheckWorkerSubcomponentProvider = new NotificationLoginCheckWorkerSubcomponentProvider(this);
    public ScheduleSyncWorkerSubcomponentProvider scheduleSyncWorkerSubcomponentProvider = new ScheduleSyncWorkerSubcomponentProvider(this);
    public IOLNotificationActionDeleteWorkerSubcomponentProvider iolNotificationActionDeleteWorkerSubcomponentProvider = new IOLNotificationActionDeleteWorkerSubcomponentProvider(this);
    public ServiceStarterSubcomponentProvider serviceStarterSubcomponentProvider = new ServiceStarterSubcomponentProvider(this);
    public SyncJobWorkerSubcomponentProvider syncJobWorkerSubcomponentProvider = new SyncJobWorkerSubcomponentProvider(this);
    public IOLTokenWorkerSubcomponentProvider iolTokenWorkerSubcomponentProvider = new IOLTokenWorkerSubcomponentProvider(this);
    public IOLBackgroundQuotaWorkerSubcomponentProvider iolBackgroundQuotaWorkerSubcomponentProvider = new IOLBackgroundQuotaWorkerSubcomponentProvider(this);
    public MailServiceSubcomponentProvider mailServiceSubcomponentProvider = new MailServiceSubcomponentProvider(this);
    public PollServiceSubcomponentProvider pollServiceSubcomponentProvider = new PollServiceSubcomponentProvider(this);
    public SendServiceSubcomponentProvider sendServiceSubcomponentProvider = new SendServiceSubcomponentProvider(this);
    public PushServiceSubcomponentProvider pushServiceSubcomponentProvider = new PushServiceSubcomponentProvider(this);
    public BootCompleteReceiverSubcomponentProvider bootCompleteReceiverSubcomponentProvider = new BootCompleteReceiverSubcomponentProvider(this);
    public NotificationActionReceiverSubcomponentProvider notificationActionReceiverSubcomponentProvider = new NotificationActionReceiverSubcomponentProvider(this);
    /**
     * Holds the Application passed to the constructor. contextProvider, applicationStateProvider,
     * advertisingManagerProvider, messagingControllerProvider, iolMessagingControllerProvider and
     * mailboxManagerProvider are all built from it, so the Context they see and the Application
     * they see are one object.
     */
    public InstanceFactory applicationInstanceFactory;
    public Provider<Context> contextProvider;
    public Provider<json.JsonConverter> jsonConverterProvider;
    public Provider<PreferencesDataSource> preferencesDataSourceProvider;
    public Provider<appmodule.RepositoryDispatcher> dispatcherProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<UserDao> userDaoProvider;
    public Provider<DatastoreRepository> datastoreRepositoryProvider;
    /**
     * Kept as a field because contactCommandProvider, accountConfigHelperProvider,
     * iolContactCommandProvider and iolAccountConfigHelperProvider are handed this factory
     * directly. The other consumers in this file receive userRepositoryProvider, the DoubleCheck
     * wrapper around it.
     */
    public UserRepositoryImpl_Factory userRepositoryFactory;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<MessageDao> messageDaoProvider;
    public Provider<MessagePartsDao> messagePartsDaoProvider;
    public Provider<MessageRepository> messageRepositoryProvider;
    public Provider<AccountInfoHolder> accountInfoHolderProvider;
    public Provider<AppSettingsDao> appSettingsDaoProvider;
    public Provider<AppSettingsRepository> appSettingsRepositoryProvider;
    public Provider<PinLifecycleObserver> pinLifecycleObserverProvider;
    /**
     * Stored because two services use it: secureDateServiceFactory in the constructor and the
     * IOLApiAuthServiceFactory created later for iolApiRepositoryProvider.
     */
    public network.AuthRetrofitFactory authRetrofitFactory;
    public network.SecureDateServiceFactory secureDateServiceFactory;
    public Provider<connectivity.ConnectivityChecker> connectivityCheckerProvider;
    public Provider<SecureDateRepository> secureDateRepositoryProvider;
    public Provider<login.SecureDateValidator> secureDateValidatorProvider;
    public Provider<FolderDao> folderDaoProvider;
    public Provider<FolderExtraValuesDao> folderExtraValuesDaoProvider;
    /**
     * Handed unwrapped to contactCommandProvider and iolContactCommandProvider. Every other
     * consumer here gets folderRepositoryProvider, which wraps this factory in DoubleCheck.
     */
    public FolderRepositoryImpl_Factory folderRepositoryFactory;
    public Provider<FolderRepository> folderRepositoryProvider;
    public Provider<PendingCommandsDao> pendingCommandsDaoProvider;
    public Provider<PendingCommandRepository> pendingCommandRepositoryProvider;
    public Provider<ConfigProvider> configProviderProvider;
    public Provider<LoginCheckRepository> loginCheckRepositoryProvider;
    /**
     * Passed unwrapped to the advertising manager, both sync commands, both messaging controllers
     * and the folder name resolver. It is wrapped once, separately, in messagesProvider, and
     * createMessagesManager bypasses it entirely.
     */
    public MessagesManager_Factory messagesManagerFactory;
    public Provider<IOLConfigRepository> iolConfigRepositoryProvider;
    public Provider<GetADVConfigUseCase> getADVConfigUseCaseProvider;
    public Provider<helpers.ApplicationState> applicationStateProvider;
    public Provider<NewsConfigDao> newsConfigDaoProvider;
    public Provider<NewsConfigRepository> newsConfigRepositoryProvider;
    public Provider<advertising.AdvertisingManager> advertisingManagerProvider;
    public Provider<login.LoginChecker> loginCheckerProvider;
    public Provider<PendingBodyOperationDao> pendingBodyOperationDaoProvider;
    public Provider<PendingBodyRepository> pendingBodyRepositoryProvider;
    /**
     * Placeholder for the notification listener. messagingControllerProvider and
     * fetchControllerProvider are handed it before its target exists. Its target is set only after
     * notificationControllerProvider is built, and Dagger's DelegateFactory throws
     * IllegalStateException on a get() made before setDelegate.
     */
    public DelegateFactory notificationListenerDelegate;
    public Provider<SyncInfoDao> syncInfoDaoProvider;
    public Provider<SyncInfoRepository> syncInfoRepositoryProvider;
    public Provider<IOLMessageDao> iolMessageDaoProvider;
    public Provider<IOLThreadDao> iolThreadDaoProvider;
    public Provider<IOLThreadRepository> iolThreadRepositoryProvider;
    /**
     * Placeholder for the IOL message repository. threadHandlerProvider needs the repository, and
     * the repository's factory needs threadHandlerProvider. After the delegate is set, every IOL
     * consumer is handed this delegate; no separate repository provider field exists.
     */
    public DelegateFactory iolMessageRepositoryDelegate;
    public Provider<ThreadHandler> threadHandlerProvider;
    public Provider<filestore.MessageFileStore> messageFileStoreProvider;
    public Provider<attachments.AttachmentFileStore> attachmentFileStoreProvider;
    public Provider<parsing.MessageParser> messageParserProvider;
    public Provider<parsing.MessageParserWrapper> messageParserWrapperProvider;
    public Provider<storage.LocalMessageStore> localMessageStoreProvider;
    public Provider<IOLApiRepository> iolApiRepositoryProvider;
    public Provider<workers.IOLTokenWorker> iolTokenWorkerProvider;
    public Provider<commands.MessageCommand> messageCommandProvider;
    public Provider<messaging.OperationRegistry> operationRegistryProvider;
    public Provider<commands.LocalStoreCommand> localStoreCommandProvider;
    public Provider<OutboxStateDao> outboxStateDaoProvider;
    public Provider<OutboxStateRepository> outboxStateRepositoryProvider;
    public Provider<messaging.FolderResolver> folderResolverProvider;
    public network.OxServiceFactory oxServiceFactory;
    public Provider<UserLoginConfigDao> userLoginConfigDaoProvider;
    public UserLoginConfigRepositoryImpl_Factory userLoginConfigRepositoryFactory;
    public Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;
    public Provider<Pusher> pusherProvider;
    public Provider<helpers.PushTokenManager> pushTokenManagerProvider;
    public Provider<login.AccountSessionManager> accountSessionManagerProvider;
    public Provider<OxSessionManager> oxSessionManagerProvider;
    public Provider<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDaoProvider;
    public Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider;
    public Provider<OxClientQueueDao> oxClientQueueDaoProvider;
    public Provider<OxClientQueueRepository> oxClientQueueRepositoryProvider;
    public Provider<OxRepository> oxRepositoryProvider;
    public Provider<SendContactCollectedUseCase> sendContactCollectedUseCaseProvider;
    public Provider<filestore.IOLMessageFileStore> iolMessageFileStoreProvider;
    public Provider<storage.IOLLocalMessageStore> iolLocalMessageStoreProvider;
    /**
     * Unwrapped factory handed to sendCommandProvider and threadCommandProvider, so no memoizing
     * layer sits between them and the factory.
     */
    public NewListingMapper_Factory newListingMapperFactory;
    public Provider<commands.SendCommand> sendCommandProvider;
    public Provider<commands.ThreadCommand> threadCommandProvider;
    public Provider<commands.SyncCommand> syncCommandProvider;
    public Provider<commands.FolderCommand> folderCommandProvider;
    public Provider<ContactDao> contactDaoProvider;
    public ContactRepositoryImpl_Factory contactRepositoryFactory;
    public Provider<commands.ContactCommand> contactCommandProvider;
    public Provider<DownloadBodyOperation> downloadBodyOperationProvider;
    public Provider<messaging.AccountConfigHelper> accountConfigHelperProvider;
    public Provider<messaging.SyncState> syncStateProvider;
    public Provider<messaging.MessagingController> messagingControllerProvider;
    public Provider<commands.FlagCommand> flagCommandProvider;
    public Provider<messaging.FetchController> fetchControllerProvider;
    public Provider<IOLPendingBodyOperationDao> iolPendingBodyOperationDaoProvider;
    public Provider<IOLPendingBodyRepository> iolPendingBodyRepositoryProvider;
    public Provider<IOLPendingCommandsDao> iolPendingCommandsDaoProvider;
    public Provider<IOLPendingCommandRepository> iolPendingCommandRepositoryProvider;
    /**
     * Placeholder for the messaging facade, which combines both controller families.
     * iolNotificationLoaderProvider needs the facade before it can be built, while the facade
     * depends on iolMessagingControllerProvider, which depends through the listener and controller
     * on that same loader.
     */
    public DelegateFactory messagingFacadeDelegate;
    public Provider<IOLDownloadBodyOperation> iolDownloadBodyOperationProvider;
    public Provider<loaders.IOLNotificationLoader> iolNotificationLoaderProvider;
    public Provider<notifstore.NotificationStore> notificationStoreProvider;
    public Provider<notifstore.NotificationStoreReader> notificationStoreReaderProvider;
    public Provider<notifstore.NotificationStoreManager> notificationStoreManagerProvider;
    public Provider<notifbuilder.NotificationBuilder> notificationBuilderProvider;
    public Provider<alerts.AlertStore> alertStoreProvider;
    public Provider<alerts.AlertStoreReader> alertStoreReaderProvider;
    public Provider<alertmanager.AlertStoreManager> alertStoreManagerProvider;
    public Provider<notification.IOLNotificationController> iolNotificationControllerProvider;
    public Provider<messaging.IOLNotificationListener> iolNotificationListenerProvider;
    public Provider<ui2.IOLMessageCommand> iolMessageCommandProvider;
    public Provider<commands.IOLLocalStoreCommand> iolLocalStoreCommandProvider;
    public Provider<commands.IOLSendCommand> iolSendCommandProvider;
    public Provider<commands.IOLThreadCommand> iolThreadCommandProvider;
    public Provider<ui2.IOLSyncCommand> iolSyncCommandProvider;
    public Provider<commands.IOLFolderCommand> iolFolderCommandProvider;
    public Provider<commands.IOLContactCommand> iolContactCommandProvider;
    public Provider<messaging.IOLAccountConfigHelper> iolAccountConfigHelperProvider;
    public Provider<messaging.IOLMessagingController> iolMessagingControllerProvider;
    public Provider<commands.IOLFlagCommand> iolFlagCommandProvider;
    public Provider<messaging.IOLFetchController> iolFetchControllerProvider;
    public Provider<loaders.NotificationLoader> notificationLoaderProvider;
    public Provider<notification.NotificationController> notificationControllerProvider;
    public Provider<startup.ShortcutHelper> shortcutHelperProvider;
    public Provider<startup.WidgetHelper> widgetHelperProvider;
    public Provider<workers.WorkScheduler> workSchedulerProvider;
    public Provider<badge.BadgeHelper> badgeHelperProvider;
    public Provider<helpers.FolderNameResolver> folderNameResolverProvider;
    public Provider<MailEngineProxy> mailEngineProxyProvider;
    public Provider<helpers.LocalMessageFetcher> localMessageFetcherProvider;
    public Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider;
    public Provider<workers.WorkerLauncher> workerLauncherProvider;
    public Provider<Messages> messagesProvider;
    public Provider<messaging.ListingUpdater> listingUpdaterProvider;
    public Provider<startup.InboxPreloader> inboxPreloaderProvider;
    public Provider<startup.AppInitializer> appInitializerProvider;

    /**
     * Builds the graph in dependency order. The fields start as null, and a field that is still
     * null when a factory is created here would be passed to that factory as null. So each
     * provider is created after every provider it takes, and each delegate's target is set before
     * the constructor returns. initializeRemaining comes last because it reads fields assigned
     * here, such as oxRepositoryProvider, messagingControllerProvider, mailEngineProxyProvider and
     * the delegates.
     */
    public MailAppComponent(network.LoginCheckNetworkModule loginCheckNetworkModule, network.AuthNetworkModule authNetworkModule, network.ClearbitNetworkModule clearbitNetworkModule, network.GravatarNetworkModule gravatarNetworkModule, IOLApiNetworkModule iolApiNetworkModule, network.AutodiscoveryNetworkModule autodiscoveryNetworkModule, network.FilterRuleNetworkModule filterRuleNetworkModule, network.VerifyTokenNetworkModule verifyTokenNetworkModule, DatabaseModule databaseModule, NetworkModule networkModule, appmodule.MailModule mailModule, usecases.UseCaseModule useCaseModule, network.OxNetworkModule oxNetworkModule, network.IOLConfigNetworkModule iolConfigNetworkModule, Application application) {
        // The Application is the only argument checked here. The module arguments are passed on to
        // the factories without a check.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Dagger's InstanceFactory returns the same Application object on every get(), so this is
        // the root that contextProvider and the application-based factories hang from.
        this.applicationInstanceFactory = new InstanceFactory<>(application);
        // The Context every consumer receives is therefore the Application itself, not an activity
        // or other short-lived context.
        this.contextProvider = DoubleCheck.provider(this.applicationInstanceFactory);
        // JsonConverterOrTrackerFactory serves two bindings. Here it takes networkModule and 0 for
        // the JSON converter; in initializeRemaining it takes useCaseModule and 1 for the tracker.
        // The JSON converter memoized here is shared by preferences, every Retrofit factory and
        // most commands.
        this.jsonConverterProvider = DoubleCheck.provider(new JsonConverterOrTrackerFactory(networkModule, 0));
        // Must follow contextProvider and jsonConverterProvider, the two providers it is handed.
        // DoubleCheck builds the data source on the first get() and returns that same object on
        // every later get().
        this.preferencesDataSourceProvider = DoubleCheck.provider(PreferencesDataSourceImpl_Factory.create(this.contextProvider, this.jsonConverterProvider));
        // The dispatcher has no inputs and comes from a static holder. Most repositories below
        // receive this one memoized dispatcher.
        this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.InstanceHolder.INSTANCE);
        // Every DAO provider below is handed this single memoized provider, so any database they
        // obtain through it is the same AppDatabase instance, built on first use from the
        // Application context.
        this.appDatabaseProvider = DoubleCheck.provider(new AppDatabaseOrContactNoteFactory(databaseModule, this.contextProvider, 0));
        // The same factory class built with useCaseModule and 1 later yields
        // iolConfigUseCaseFactory, and with 0 it yields putSmartInboxActionMailUseCaseProvider.
        // Here, with databaseModule and 2, it yields the user DAO.
        this.userDaoProvider = DoubleCheck.provider(new usecases.UserDaoOrInboxActionFactory(databaseModule, this.appDatabaseProvider, 2));
        // Context and 0 give the datastore repository here. useCaseModule and 1 give
        // pusherProvider further down.
        this.datastoreRepositoryProvider = DoubleCheck.provider(new DatastoreOrPusherFactory(this.contextProvider, 0));
        // The factory is created first and kept, so the same object can be wrapped in the next
        // line and also be handed unwrapped to four consumers later.
        this.userRepositoryFactory = UserRepositoryImpl_Factory.create(this.dispatcherProvider, this.userDaoProvider, this.datastoreRepositoryProvider);
        this.userRepositoryProvider = DoubleCheck.provider(this.userRepositoryFactory);
        // MessageDaoOrPushFactory shows the pattern of shared factory classes here. Database
        // module, database and 2 give the message DAO. Preferences and pusher give the push token
        // manager. Mail module, context and 1 give the work scheduler.
        this.messageDaoProvider = DoubleCheck.provider(new MessageDaoOrPushFactory(databaseModule, this.appDatabaseProvider, 2));
        this.messagePartsDaoProvider = DoubleCheck.provider(new MessagePartsDaoOrShortcutFactory(databaseModule, this.appDatabaseProvider, 1));
        // Needs both message DAOs, so it comes after them. The non-IOL commands and stores below
        // take it alongside the IOL repository delegate.
        this.messageRepositoryProvider = DoubleCheck.provider(MessageRepositoryImpl_Factory.create(this.contextProvider, this.dispatcherProvider, this.messageDaoProvider, this.messagePartsDaoProvider));
        // Built from a static holder with no inputs. inject hands the application only a lazy
        // handle to it.
        this.accountInfoHolderProvider = DoubleCheck.provider(AccountInfoHolderFactory.InstanceHolder.INSTANCE);
        // SettingsDaoFactory with 0 yields the app settings DAO; the same class with 1 yields
        // newsConfigDaoProvider.
        this.appSettingsDaoProvider = DoubleCheck.provider(new SettingsDaoFactory(databaseModule, this.appDatabaseProvider, 0));
        this.appSettingsRepositoryProvider = DoubleCheck.provider(AppSettingsRepositoryImpl_Factory.create(this.dispatcherProvider, this.appSettingsDaoProvider));
        // Depends on the dispatcher, the settings repository and preferences, all created above.
        // inject gives the application a lazy handle, so nothing is built here until first use.
        this.pinLifecycleObserverProvider = DoubleCheck.provider(new PinLifecycleObserverFactory(this.dispatcherProvider, this.appSettingsRepositoryProvider, this.preferencesDataSourceProvider));
        // Auth network chain: endpoint, then client (which also takes the Context), then Retrofit
        // (which takes the JSON converter), then the secure-date service. The endpoint and client
        // factories stay local and are not memoized.
        network.AuthEndpointFactory authEndpointFactory = new network.AuthEndpointFactory(authNetworkModule);
        network.AuthClientFactory authClientFactory = new network.AuthClientFactory(authNetworkModule, authEndpointFactory, this.contextProvider);
        this.authRetrofitFactory = new network.AuthRetrofitFactory(authNetworkModule, authClientFactory, this.jsonConverterProvider);
        this.secureDateServiceFactory = new network.SecureDateServiceFactory(authNetworkModule, this.authRetrofitFactory);
        // ConnectivityOrOperationRegistryFactory with context and 0 gives the connectivity
        // checker. With mailModule and 1 it gives operationRegistryProvider. Several repositories
        // below take this checker.
        this.connectivityCheckerProvider = DoubleCheck.provider(new ConnectivityOrOperationRegistryFactory(this.contextProvider, 0));
        // Receives secureDateServiceFactory unwrapped, so no DoubleCheck layer sits in front of
        // the service; only the repository itself is memoized.
        this.secureDateRepositoryProvider = DoubleCheck.provider(SecureDateRepositoryImpl_Factory.create(this.secureDateServiceFactory, this.dispatcherProvider, this.connectivityCheckerProvider));
        // SecureDateValidatorOrBadgeFactory with the secure date repository and 1 gives the
        // validator; with context and 0 it later gives badgeHelperProvider.
        this.secureDateValidatorProvider = DoubleCheck.provider(new SecureDateValidatorOrBadgeFactory(mailModule, this.secureDateRepositoryProvider, 1));
        // FolderDaoOrResolverFactory serves three bindings. 1 gives the folder DAO, 0 gives
        // folderResolverProvider, and 2 gives contactSuggestionNotIOLUseCaseProvider.
        this.folderDaoProvider = DoubleCheck.provider(new FolderDaoOrResolverFactory(databaseModule, this.appDatabaseProvider, 1));
        this.folderExtraValuesDaoProvider = DoubleCheck.provider(new FolderExtraValuesDaoOrWidgetFactory(databaseModule, this.appDatabaseProvider, 1));
        // Folder repository needs both folder DAOs. As with users, the unwrapped factory is kept
        // for the two contact commands.
        this.folderRepositoryFactory = FolderRepositoryImpl_Factory.create(this.dispatcherProvider, this.folderDaoProvider, this.folderExtraValuesDaoProvider);
        this.folderRepositoryProvider = DoubleCheck.provider(this.folderRepositoryFactory);
        // The same class with useCaseModule and 1 later yields isSmartInboxEnabledUseCaseProvider.
        this.pendingCommandsDaoProvider = DoubleCheck.provider(new PendingCommandsDaoOrSmartInboxFactory(databaseModule, this.appDatabaseProvider, 0));
        // Also takes the user DAO, so pending commands can be related to a user record.
        this.pendingCommandRepositoryProvider = DoubleCheck.provider(PendingCommandRepositoryImpl_Factory.create(this.dispatcherProvider, this.userDaoProvider, this.pendingCommandsDaoProvider));
        // The config provider is built from the Context alone. The login check repository, which
        // follows it, takes it as its first input.
        this.configProviderProvider = DoubleCheck.provider(new ConfigProviderFactory(this.contextProvider, 0));
        // Login check chain: one Retrofit factory feeds both the service factory and the API
        // factory, and both of those also take the Context; the API factory additionally takes the
        // JSON converter.
        network.LoginCheckEndpointFactory loginCheckEndpointFactory = new network.LoginCheckEndpointFactory(loginCheckNetworkModule);
        network.LoginCheckClientFactory loginCheckClientFactory = new network.LoginCheckClientFactory(loginCheckNetworkModule, loginCheckEndpointFactory, this.contextProvider);
        network.LoginCheckRetrofitFactory loginCheckRetrofitFactory = new network.LoginCheckRetrofitFactory(loginCheckNetworkModule, loginCheckClientFactory, this.jsonConverterProvider);
        this.loginCheckRepositoryProvider = DoubleCheck.provider(LoginCheckRepositoryImpl_Factory.create(this.configProviderProvider, new network.LoginCheckServiceFactory(loginCheckNetworkModule, loginCheckRetrofitFactory, this.contextProvider), new network.LoginCheckApiFactory(loginCheckNetworkModule, loginCheckRetrofitFactory, this.contextProvider, this.jsonConverterProvider), this.dispatcherProvider, this.connectivityCheckerProvider));
        // Left unwrapped on purpose of sharing: each consumer handed it can obtain its own
        // MessagesManager, while messagesProvider later memoizes one.
        this.messagesManagerFactory = MessagesManager_Factory.create(this.contextProvider);
        // IOL config chain: endpoint, client, Retrofit and service. Only the service factory
        // reaches the repository, and the repository is the only memoized link.
        network.IOLConfigEndpointFactory iolConfigEndpointFactory = new network.IOLConfigEndpointFactory(iolConfigNetworkModule);
        network.IOLConfigClientFactory iolConfigClientFactory = new network.IOLConfigClientFactory(iolConfigNetworkModule, iolConfigEndpointFactory, this.contextProvider);
        network.IOLConfigRetrofitFactory iolConfigRetrofitFactory = new network.IOLConfigRetrofitFactory(iolConfigNetworkModule, iolConfigClientFactory, this.jsonConverterProvider);
        this.iolConfigRepositoryProvider = DoubleCheck.provider(IOLConfigRepositoryImpl_Factory.create(new network.IOLConfigServiceFactory(iolConfigNetworkModule, iolConfigRetrofitFactory)));
        // AdvConfigOrSuggestionFactory with the IOL config repository and 0 gives the ADV config
        // use case; with the Ox repository and 1 it later gives contactSuggestionUseCaseProvider.
        this.getADVConfigUseCaseProvider = DoubleCheck.provider(new usecases.AdvConfigOrSuggestionFactory(useCaseModule, this.iolConfigRepositoryProvider, 0));
        // Receives the Application instance factory itself rather than contextProvider.
        this.applicationStateProvider = DoubleCheck.provider(new helpers.ApplicationStateFactory(this.applicationInstanceFactory, 0));
        this.newsConfigDaoProvider = DoubleCheck.provider(new SettingsDaoFactory(databaseModule, this.appDatabaseProvider, 1));
        this.newsConfigRepositoryProvider = DoubleCheck.provider(NewsConfigRepositoryImpl_Factory.create(this.newsConfigDaoProvider));
        // Needs the messages manager factory, the ADV config use case, application state and news
        // config, so it must follow them. inject calls get() on this provider directly, so the
        // advertising manager is built when the application is injected.
        this.advertisingManagerProvider = DoubleCheck.provider(new AdvertisingManagerFactory(mailModule, this.applicationInstanceFactory, this.contextProvider, this.messagesManagerFactory, this.getADVConfigUseCaseProvider, this.applicationStateProvider, this.newsConfigRepositoryProvider));
        // Must come after advertisingManagerProvider, which it takes. Nearly every command,
        // controller and worker below also takes this login checker.
        this.loginCheckerProvider = DoubleCheck.provider(new LoginCheckerFactory(mailModule, this.loginCheckRepositoryProvider, this.contextProvider, this.secureDateValidatorProvider, this.advertisingManagerProvider));
        // PendingBodyOrContactDaoFactory with 1 gives this DAO; with 0 it later gives
        // contactDaoProvider.
        this.pendingBodyOperationDaoProvider = DoubleCheck.provider(new PendingBodyOrContactDaoFactory(databaseModule, this.appDatabaseProvider, 1));
        this.pendingBodyRepositoryProvider = DoubleCheck.provider(PendingBodyRepositoryImpl_Factory.create(this.dispatcherProvider, this.userDaoProvider, this.pendingBodyOperationDaoProvider));
        // Delegates break dependency cycles; their targets are set once the dependents exist.
        this.notificationListenerDelegate = new DelegateFactory<>();
        // SyncInfoDaoOrImapContactFactory with databaseModule and 0 gives this DAO; with
        // useCaseModule and 1 it later gives getImapContactUseCaseProvider.
        this.syncInfoDaoProvider = DoubleCheck.provider(new SyncInfoDaoOrImapContactFactory(databaseModule, this.appDatabaseProvider, 0));
        this.syncInfoRepositoryProvider = DoubleCheck.provider(SyncInfoRepositoryImpl_Factory.create(this.dispatcherProvider, this.syncInfoDaoProvider));
        // The same class is used in two forms. With the database module, database and 1 it gives
        // this DAO. With the fetch-contact-image provider and context it later gives
        // contactImageLoaderProvider.
        this.iolMessageDaoProvider = DoubleCheck.provider(new IOLMessageDaoOrImageLoaderFactory(databaseModule, this.appDatabaseProvider, 1));
        // ThreadDaoFileStoreOrInboxFactory has three uses. Database and 1 give the thread DAO.
        // Context and 0 give messageFileStoreProvider. Ox repository and 2 give
        // putSmartInboxUseCaseProvider.
        this.iolThreadDaoProvider = DoubleCheck.provider(new ThreadDaoFileStoreOrInboxFactory(databaseModule, this.appDatabaseProvider, 1));
        this.iolThreadRepositoryProvider = DoubleCheck.provider(IOLThreadRepositoryImpl_Factory.create(this.dispatcherProvider, this.iolThreadDaoProvider));
        // Created before threadHandlerProvider so that the thread handler can be handed a
        // repository provider that does not exist yet.
        this.iolMessageRepositoryDelegate = new DelegateFactory<>();
        // The first half of the cycle: the thread handler is handed the repository delegate while
        // that delegate still has no target.
        this.threadHandlerProvider = DoubleCheck.provider(new app.di3.ThreadHandlerFactory(useCaseModule, this.iolThreadRepositoryProvider, this.iolMessageRepositoryDelegate, this.userRepositoryProvider, this.iolConfigRepositoryProvider, this.folderRepositoryProvider));
        // The repository factory needs the finished threadHandlerProvider, which is why the
        // delegate was needed in the first place.
        IOLMessageRepositoryImpl_Factory iolMessageRepositoryFactory = IOLMessageRepositoryImpl_Factory.create(this.dispatcherProvider, this.iolMessageDaoProvider, this.messagePartsDaoProvider, this.threadHandlerProvider);
        // Closes the cycle. The target is wrapped in DoubleCheck, so every consumer handed the
        // delegate shares one IOL message repository. From here on, get() on the delegate works; a
        // second setDelegate on it would throw IllegalStateException.
        DelegateFactory.setDelegate(this.iolMessageRepositoryDelegate, DoubleCheck.provider(iolMessageRepositoryFactory));
        // File store, attachment store and parser depend only on the mail module and the Context,
        // so their position just has to precede the local store.
        this.messageFileStoreProvider = DoubleCheck.provider(new ThreadDaoFileStoreOrInboxFactory(mailModule, this.contextProvider, 0));
        this.attachmentFileStoreProvider = DoubleCheck.provider(new AttachmentStoreOrImageCacheDaoFactory(mailModule, this.contextProvider, 0));
        this.messageParserProvider = DoubleCheck.provider(new MessageParserOrSyncStateFactory(mailModule, 0));
        // NotificationBuilderOrParserFactory has three uses. Parser and 1 give this wrapper.
        // Context and 0 give notificationBuilderProvider. Alert store reader and 2 give
        // alertStoreManagerProvider.
        this.messageParserWrapperProvider = DoubleCheck.provider(new NotificationBuilderOrParserFactory(mailModule, this.messageParserProvider, 1));
        // The non-IOL local store takes both the message repository and the IOL repository
        // delegate, plus the file store, attachment store and parser wrapper.
        this.localMessageStoreProvider = DoubleCheck.provider(new LocalMessageStoreFactory(mailModule, this.messageRepositoryProvider, this.iolMessageRepositoryDelegate, this.messageFileStoreProvider, this.attachmentFileStoreProvider, this.messageParserWrapperProvider, this.contextProvider));
        // Reuses authRetrofitFactory, so IOL API auth calls go through the same auth client chain
        // as the secure-date service.
        network.IOLApiAuthServiceFactory iolApiAuthServiceFactory = new network.IOLApiAuthServiceFactory(authNetworkModule, this.authRetrofitFactory);
        // IOL API chain: endpoint, client with Context, Retrofit with JSON converter, then a
        // service factory. That service factory and the auth service factory both feed the
        // repository.
        IOLApiEndpointFactory iolApiEndpointFactory = new IOLApiEndpointFactory(iolApiNetworkModule);
        IOLApiClientFactory iolApiClientFactory = new IOLApiClientFactory(iolApiNetworkModule, iolApiEndpointFactory, this.contextProvider);
        IOLApiRetrofitFactory iolApiRetrofitFactory = new IOLApiRetrofitFactory(iolApiNetworkModule, iolApiClientFactory, this.jsonConverterProvider);
        this.iolApiRepositoryProvider = DoubleCheck.provider(IOLApiRepositoryImpl_Factory.create(iolApiAuthServiceFactory, new IOLApiServiceFactory(iolApiNetworkModule, iolApiRetrofitFactory), this.dispatcherProvider, this.connectivityCheckerProvider));
        // TokenWorkerOrSendContactFactory with mailModule and 0 gives the token worker binding;
        // with useCaseModule and 1 it later gives sendContactCollectedUseCaseProvider.
        this.iolTokenWorkerProvider = DoubleCheck.provider(new TokenWorkerOrSendContactFactory(mailModule, this.userRepositoryProvider, this.iolApiRepositoryProvider, this.contextProvider, this.loginCheckerProvider, 0));
        // The message command takes both repositories and the pending command repository, so it
        // comes after all three.
        this.messageCommandProvider = DoubleCheck.provider(new MessageCommandFactory(mailModule, this.messageRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.pendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        this.operationRegistryProvider = DoubleCheck.provider(new ConnectivityOrOperationRegistryFactory(mailModule, 1));
        // LocalStoreOrContactCommandFactory with 0 takes memoized providers for the local store
        // command. With 1 it later takes the unwrapped user, folder and contact factories for
        // contactCommandProvider.
        this.localStoreCommandProvider = DoubleCheck.provider(new LocalStoreOrContactCommandFactory(mailModule, this.folderRepositoryProvider, this.messageRepositoryProvider, this.localMessageStoreProvider, this.pendingCommandRepositoryProvider, this.operationRegistryProvider, this.contextProvider, this.jsonConverterProvider, 0));
        this.outboxStateDaoProvider = DoubleCheck.provider(new OutboxStateDaoFactory(databaseModule, this.appDatabaseProvider, 0));
        this.outboxStateRepositoryProvider = DoubleCheck.provider(OutboxStateRepositoryImpl_Factory.create(this.dispatcherProvider, this.outboxStateDaoProvider));
        // The folder resolver is built from the folder repository only. The send command, both
        // controllers and the spam use cases take it.
        this.folderResolverProvider = DoubleCheck.provider(new FolderDaoOrResolverFactory(mailModule, this.folderRepositoryProvider, 0));
        // Ox chain: endpoint, client with Context, Retrofit with JSON converter, service. Only the
        // service factory is kept as a field, for the Ox repository.
        network.OxEndpointFactory oxEndpointFactory = new network.OxEndpointFactory(oxNetworkModule);
        network.OxClientFactory oxClientFactory = new network.OxClientFactory(oxNetworkModule, oxEndpointFactory, this.contextProvider);
        network.OxRetrofitFactory oxRetrofitFactory = new network.OxRetrofitFactory(oxNetworkModule, oxClientFactory, this.jsonConverterProvider);
        this.oxServiceFactory = new network.OxServiceFactory(oxNetworkModule, oxRetrofitFactory);
        // UserLoginConfigDaoOrSmartInboxSenderFactory with 0 gives this DAO; with useCaseModule
        // and 1 it later gives putSmartInboxActionSenderUseCaseProvider.
        this.userLoginConfigDaoProvider = DoubleCheck.provider(new UserLoginConfigDaoOrSmartInboxSenderFactory(databaseModule, this.appDatabaseProvider, 0));
        // As with users and folders, the unwrapped factory is kept as a field. The two account
        // config helpers take it unwrapped.
        this.userLoginConfigRepositoryFactory = UserLoginConfigRepositoryImpl_Factory.create(this.dispatcherProvider, this.userLoginConfigDaoProvider);
        this.userLoginConfigRepositoryProvider = DoubleCheck.provider(this.userLoginConfigRepositoryFactory);
        // The pusher comes from useCaseModule with trailing 1; the same class gave the datastore
        // repository with 0.
        this.pusherProvider = DoubleCheck.provider(new DatastoreOrPusherFactory(useCaseModule, 1));
        // Two-argument form of MessageDaoOrPushFactory: the push token manager needs only
        // preferences and the pusher.
        this.pushTokenManagerProvider = DoubleCheck.provider(new MessageDaoOrPushFactory(this.preferencesDataSourceProvider, this.pusherProvider));
        // Session management needs user, login config, login check, preferences, secure date,
        // pusher, account info, push token, advertising and datastore providers, so all of those
        // must already exist.
        this.accountSessionManagerProvider = DoubleCheck.provider(new usecases.AccountSessionManagerFactory(useCaseModule, this.userRepositoryProvider, this.userLoginConfigRepositoryProvider, this.loginCheckRepositoryProvider, this.preferencesDataSourceProvider, this.secureDateValidatorProvider, this.pusherProvider, this.accountInfoHolderProvider, this.pushTokenManagerProvider, this.advertisingManagerProvider, this.datastoreRepositoryProvider));
        // Built from the Ox module alone with trailing 0. The Ox repository takes it as its Ox
        // session source.
        this.oxSessionManagerProvider = DoubleCheck.provider(new network.OxSessionManagerFactory(oxNetworkModule, 0));
        // ContactCollectedOrQueueDaoFactory with 0 gives the collected-contact DAO; with 1 it
        // gives the Ox client queue DAO two lines down.
        this.contactCollectedLocalStorageDaoProvider = DoubleCheck.provider(new ContactCollectedOrQueueDaoFactory(databaseModule, this.appDatabaseProvider, 0));
        this.contactCollectedLocalRepositoryProvider = DoubleCheck.provider(ContactCollectedLocalRepositoryImpl_Factory.create(this.dispatcherProvider, this.contactCollectedLocalStorageDaoProvider));
        this.oxClientQueueDaoProvider = DoubleCheck.provider(new ContactCollectedOrQueueDaoFactory(databaseModule, this.appDatabaseProvider, 1));
        this.oxClientQueueRepositoryProvider = DoubleCheck.provider(OxClientQueueRepositoryImpl_Factory.create(this.dispatcherProvider, this.oxClientQueueDaoProvider));
        // The Ox repository depends on the account session manager, the Ox session manager, both
        // queue-related repositories and the connectivity checker. Most contact, smart-inbox, spam
        // and attachment use cases in initializeRemaining are built from it.
        this.oxRepositoryProvider = DoubleCheck.provider(OxRepositoryImpl_Factory.create(this.oxServiceFactory, this.accountSessionManagerProvider, this.userRepositoryProvider, this.jsonConverterProvider, this.oxSessionManagerProvider, this.contactCollectedLocalRepositoryProvider, this.oxClientQueueRepositoryProvider, this.connectivityCheckerProvider));
        // Sending collected contacts needs the Ox repository, the collected-contact repository,
        // users and IOL config; both send commands receive this use case.
        this.sendContactCollectedUseCaseProvider = DoubleCheck.provider(new TokenWorkerOrSendContactFactory(useCaseModule, this.oxRepositoryProvider, this.contactCollectedLocalRepositoryProvider, this.userRepositoryProvider, this.iolConfigRepositoryProvider, 1));
        // IOLFileStoreOrLauncherFactory with 0 gives the IOL file store; with 1 it gives
        // workerLauncherProvider.
        this.iolMessageFileStoreProvider = DoubleCheck.provider(new IOLFileStoreOrLauncherFactory(mailModule, this.contextProvider, 0));
        // The IOL local store mirrors the non-IOL one. It does not take the message repository,
        // and it uses the IOL file store in place of the plain one, while sharing the attachment
        // store and parser wrapper.
        this.iolLocalMessageStoreProvider = DoubleCheck.provider(new IOLLocalMessageStoreFactory(mailModule, this.iolMessageRepositoryDelegate, this.iolMessageFileStoreProvider, this.attachmentFileStoreProvider, this.messageParserWrapperProvider, this.contextProvider));
        this.newListingMapperFactory = NewListingMapper_Factory.create(this.messageRepositoryProvider, this.iolMessageRepositoryDelegate);
        // The send command takes both local stores, the mapper factory and both message
        // repositories. So it has to come after the repository delegate is set and after
        // sendContactCollectedUseCaseProvider.
        this.sendCommandProvider = DoubleCheck.provider(new SendCommandFactory(mailModule, this.userRepositoryProvider, this.folderRepositoryProvider, this.messageRepositoryProvider, this.outboxStateRepositoryProvider, this.iolApiRepositoryProvider, this.loginCheckerProvider, this.localMessageStoreProvider, this.folderResolverProvider, this.pendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider, this.sendContactCollectedUseCaseProvider, this.iolMessageRepositoryDelegate, this.iolLocalMessageStoreProvider, this.newListingMapperFactory));
        // The thread command needs threadHandlerProvider and the IOL repository delegate, both
        // usable after the cycle above was closed.
        this.threadCommandProvider = DoubleCheck.provider(new ThreadCommandFactory(mailModule, this.folderRepositoryProvider, this.messageRepositoryProvider, this.threadHandlerProvider, this.pendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider, this.iolMessageRepositoryDelegate, this.newListingMapperFactory));
        this.syncCommandProvider = DoubleCheck.provider(new SyncCommandFactory(mailModule, this.userRepositoryProvider, this.folderRepositoryProvider, this.messageRepositoryProvider, this.pendingCommandRepositoryProvider, this.syncInfoRepositoryProvider, this.messagesManagerFactory, this.contextProvider, this.jsonConverterProvider));
        this.folderCommandProvider = DoubleCheck.provider(new FolderCommandFactory(mailModule, this.folderRepositoryProvider, this.messageRepositoryProvider, this.pendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        // The contact DAO comes from the same class as the pending body DAO, with trailing 0
        // instead of 1.
        this.contactDaoProvider = DoubleCheck.provider(new PendingBodyOrContactDaoFactory(databaseModule, this.appDatabaseProvider, 0));
        this.contactRepositoryFactory = ContactRepositoryImpl_Factory.create(this.dispatcherProvider, this.contactDaoProvider);
        // Handed the unwrapped user, folder and contact repository factories, not their memoized
        // providers, with the trailing 1 that picks the contact command.
        this.contactCommandProvider = DoubleCheck.provider(new LocalStoreOrContactCommandFactory(mailModule, this.userRepositoryFactory, this.folderRepositoryFactory, this.contactRepositoryFactory, this.messageRepositoryProvider, this.pendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider, 1));
        // DownloadBodyOrImapContactFactory with mailModule and 0 gives this operation; with
        // useCaseModule and 1 it gives getImapContactCollectedUseCaseProvider.
        this.downloadBodyOperationProvider = DoubleCheck.provider(new DownloadBodyOrImapContactFactory(mailModule, this.contextProvider, this.pendingBodyRepositoryProvider, this.messageRepositoryProvider, this.folderRepositoryProvider, this.localMessageStoreProvider, this.jsonConverterProvider, this.pendingCommandRepositoryProvider, 0));
        // Receives the unwrapped user and user-login-config factories.
        this.accountConfigHelperProvider = DoubleCheck.provider(new AccountConfigHelperFactory(mailModule, this.userRepositoryFactory, this.userLoginConfigRepositoryFactory, this.iolConfigRepositoryProvider, this.loginCheckerProvider, this.contextProvider));
        // MessageParserOrSyncStateFactory with 1 gives sync state; with 0 it gave the message
        // parser.
        this.syncStateProvider = DoubleCheck.provider(new MessageParserOrSyncStateFactory(mailModule, 1));
        // The non-IOL controller takes notificationListenerDelegate while that delegate has no
        // target yet. The target is set only later, through the chain listener, notification
        // controller, notification loader, facade, and back to this controller. Every command and
        // the download operation it takes are built above.
        this.messagingControllerProvider = DoubleCheck.provider(new MessagingControllerFactory(mailModule, this.notificationListenerDelegate, this.folderRepositoryProvider, this.userRepositoryProvider, this.messageRepositoryProvider, this.pendingCommandRepositoryProvider, this.pendingBodyRepositoryProvider, this.syncInfoRepositoryProvider, this.localMessageStoreProvider, this.jsonConverterProvider, this.contextProvider, this.applicationInstanceFactory, this.messagesManagerFactory, this.preferencesDataSourceProvider, this.iolTokenWorkerProvider, this.loginCheckerProvider, this.messageCommandProvider, this.localStoreCommandProvider, this.sendCommandProvider, this.threadCommandProvider, this.syncCommandProvider, this.folderCommandProvider, this.contactCommandProvider, this.downloadBodyOperationProvider, this.folderResolverProvider, this.accountConfigHelperProvider, this.syncStateProvider));
        this.flagCommandProvider = DoubleCheck.provider(new FlagCommandFactory(mailModule, this.messageRepositoryProvider, this.pendingCommandRepositoryProvider, this.folderRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        // The fetch controller is likewise handed the unset notification listener delegate.
        // mailEngineProxyProvider, the inbox preloader and other bindings take this provider
        // later.
        this.fetchControllerProvider = DoubleCheck.provider(new FetchControllerFactory(mailModule, this.notificationListenerDelegate, this.userRepositoryProvider, this.folderRepositoryProvider, this.messageRepositoryProvider, this.syncCommandProvider, this.flagCommandProvider, this.downloadBodyOperationProvider, this.folderResolverProvider, this.accountConfigHelperProvider, this.jsonConverterProvider));
        // IOLPendingBodyDaoOrAttachmentFactory with 0 gives this DAO; with useCaseModule and 1 it
        // gives attachmentAllUseCaseProvider.
        this.iolPendingBodyOperationDaoProvider = DoubleCheck.provider(new IOLPendingBodyDaoOrAttachmentFactory(databaseModule, this.appDatabaseProvider, 0));
        this.iolPendingBodyRepositoryProvider = DoubleCheck.provider(IOLPendingBodyRepositoryImpl_Factory.create(this.dispatcherProvider, this.userDaoProvider, this.iolPendingBodyOperationDaoProvider));
        // IOLPendingCommandsDaoOrSmartInboxFactory with 0 gives this DAO; with useCaseModule and 1
        // it gives getSmartInboxUseCaseProvider.
        this.iolPendingCommandsDaoProvider = DoubleCheck.provider(new IOLPendingCommandsDaoOrSmartInboxFactory(databaseModule, this.appDatabaseProvider, 0));
        this.iolPendingCommandRepositoryProvider = DoubleCheck.provider(IOLPendingCommandRepositoryImpl_Factory.create(this.dispatcherProvider, this.userDaoProvider, this.iolPendingCommandsDaoProvider));
        // Created just before the first consumer that needs the facade,
        // iolNotificationLoaderProvider two lines below.
        this.messagingFacadeDelegate = new DelegateFactory<>();
        this.iolDownloadBodyOperationProvider = DoubleCheck.provider(new IOLDownloadBodyOperationFactory(mailModule, this.contextProvider, this.iolPendingBodyRepositoryProvider, this.iolMessageRepositoryDelegate, this.folderRepositoryProvider, this.iolLocalMessageStoreProvider, this.jsonConverterProvider, this.iolPendingCommandRepositoryProvider));
        // Handed the unset facade delegate. The facade's factory later needs
        // iolMessagingControllerProvider, which is built from this loader through the listener and
        // controller.
        this.iolNotificationLoaderProvider = DoubleCheck.provider(new IOLNotificationLoaderFactory(mailModule, this.userRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.iolPendingCommandRepositoryProvider, this.messagingFacadeDelegate, this.iolDownloadBodyOperationProvider, this.operationRegistryProvider, this.iolLocalMessageStoreProvider, this.jsonConverterProvider));
        // Notification chain: store from context, reader from store, manager from context and
        // reader. The alert chain below is built the same way: store, then reader, then manager.
        this.notificationStoreProvider = DoubleCheck.provider(new NotificationStoreOrListenerFactory(mailModule, this.contextProvider, 1));
        // AlertOrNotificationReaderFactory with 1 gives the notification store reader; with 0 it
        // gives alertStoreProvider.
        this.notificationStoreReaderProvider = DoubleCheck.provider(new AlertOrNotificationReaderFactory(mailModule, this.notificationStoreProvider, 1));
        // AlertOrNotificationManagerFactory with 1 gives the notification store manager; with 0 it
        // gives alertStoreReaderProvider.
        this.notificationStoreManagerProvider = DoubleCheck.provider(new AlertOrNotificationManagerFactory(mailModule, this.contextProvider, this.notificationStoreReaderProvider, 1));
        this.notificationBuilderProvider = DoubleCheck.provider(new NotificationBuilderOrParserFactory(mailModule, this.contextProvider, 0));
        this.alertStoreProvider = DoubleCheck.provider(new AlertOrNotificationReaderFactory(mailModule, this.contextProvider, 0));
        this.alertStoreReaderProvider = DoubleCheck.provider(new AlertOrNotificationManagerFactory(mailModule, this.contextProvider, this.alertStoreProvider, 0));
        this.alertStoreManagerProvider = DoubleCheck.provider(new NotificationBuilderOrParserFactory(mailModule, this.alertStoreReaderProvider, 2));
        // The IOL notification controller needs the loader, the notification store manager, the
        // builder and the alert store manager.
        this.iolNotificationControllerProvider = DoubleCheck.provider(new IOLNotificationControllerFactory(mailModule, this.contextProvider, this.iolNotificationLoaderProvider, this.notificationStoreManagerProvider, this.notificationBuilderProvider, this.alertStoreManagerProvider));
        // NotificationListenerOrAttachmentSearchFactory with 0 gives this listener; with 1 it
        // gives attachmentSearchUseCaseProvider.
        this.iolNotificationListenerProvider = DoubleCheck.provider(new NotificationListenerOrAttachmentSearchFactory(mailModule, this.iolNotificationControllerProvider, 0));
        // The IOL commands from here on mirror the non-IOL ones. They use the IOL repository
        // delegate and the IOL pending command repository in place of the plain repositories.
        this.iolMessageCommandProvider = DoubleCheck.provider(new IOLMessageCommandFactory(mailModule, this.iolMessageRepositoryDelegate, this.messageRepositoryProvider, this.folderRepositoryProvider, this.threadHandlerProvider, this.iolPendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        this.iolLocalStoreCommandProvider = DoubleCheck.provider(new IOLLocalStoreCommandFactory(mailModule, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.localMessageStoreProvider, this.operationRegistryProvider, this.threadHandlerProvider, this.iolPendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        this.iolSendCommandProvider = DoubleCheck.provider(new IOLSendCommandFactory(mailModule, this.userRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.outboxStateRepositoryProvider, this.iolApiRepositoryProvider, this.loginCheckerProvider, this.iolLocalMessageStoreProvider, this.folderResolverProvider, this.iolPendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider, this.sendContactCollectedUseCaseProvider));
        this.iolThreadCommandProvider = DoubleCheck.provider(new IOLThreadCommandFactory(mailModule, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.threadHandlerProvider, this.iolPendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        this.iolSyncCommandProvider = DoubleCheck.provider(new IOLSyncCommandFactory(mailModule, this.userRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.iolPendingCommandRepositoryProvider, this.syncInfoRepositoryProvider, this.messagesManagerFactory, this.contextProvider, this.jsonConverterProvider));
        // IOLFolderCommandOrUnsetSpamFactory with 0 gives this command; with useCaseModule and 1
        // it gives unsetIOLSpamUseCaseProvider.
        this.iolFolderCommandProvider = DoubleCheck.provider(new IOLFolderCommandOrUnsetSpamFactory(mailModule, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.iolPendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider, 0));
        // Like contactCommandProvider, takes the unwrapped user, folder and contact factories.
        this.iolContactCommandProvider = DoubleCheck.provider(new IOLContactCommandFactory(mailModule, this.userRepositoryFactory, this.folderRepositoryFactory, this.contactRepositoryFactory, this.iolMessageRepositoryDelegate, this.iolPendingCommandRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        this.iolAccountConfigHelperProvider = DoubleCheck.provider(new IOLAccountConfigHelperFactory(mailModule, this.userRepositoryFactory, this.userLoginConfigRepositoryFactory, this.iolConfigRepositoryProvider, this.loginCheckerProvider, this.contextProvider));
        // Unlike the non-IOL controller, this one takes iolNotificationListenerProvider directly,
        // since that listener was fully built at this point.
        this.iolMessagingControllerProvider = DoubleCheck.provider(new IOLMessagingControllerFactory(mailModule, this.iolNotificationListenerProvider, this.folderRepositoryProvider, this.userRepositoryProvider, this.iolMessageRepositoryDelegate, this.iolPendingCommandRepositoryProvider, this.iolPendingBodyRepositoryProvider, this.syncInfoRepositoryProvider, this.iolLocalMessageStoreProvider, this.jsonConverterProvider, this.contextProvider, this.applicationInstanceFactory, this.messagesManagerFactory, this.preferencesDataSourceProvider, this.iolTokenWorkerProvider, this.loginCheckerProvider, this.iolMessageCommandProvider, this.iolLocalStoreCommandProvider, this.iolSendCommandProvider, this.iolThreadCommandProvider, this.iolSyncCommandProvider, this.iolFolderCommandProvider, this.iolContactCommandProvider, this.iolDownloadBodyOperationProvider, this.folderResolverProvider, this.iolAccountConfigHelperProvider, this.syncStateProvider));
        this.iolFlagCommandProvider = DoubleCheck.provider(new IOLFlagCommandFactory(mailModule, this.iolMessageRepositoryDelegate, this.iolPendingCommandRepositoryProvider, this.folderRepositoryProvider, this.contextProvider, this.jsonConverterProvider));
        this.iolFetchControllerProvider = DoubleCheck.provider(new IOLFetchControllerFactory(mailModule, this.iolNotificationListenerProvider, this.userRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.iolSyncCommandProvider, this.iolFlagCommandProvider, this.iolDownloadBodyOperationProvider, this.folderResolverProvider, this.iolAccountConfigHelperProvider, this.jsonConverterProvider));
        // Closes the facade cycle. The facade takes the login checker, both pending body
        // repositories, both controllers, both fetch controllers and both account config helpers.
        // From here on, get() on messagingFacadeDelegate returns one shared facade.
        DelegateFactory.setDelegate(this.messagingFacadeDelegate, DoubleCheck.provider(new MessagingFacadeFactory(mailModule, this.loginCheckerProvider, this.pendingBodyRepositoryProvider, this.userRepositoryProvider, this.messagingControllerProvider, this.fetchControllerProvider, this.accountConfigHelperProvider, this.connectivityCheckerProvider, this.iolPendingBodyRepositoryProvider, this.iolMessagingControllerProvider, this.iolFetchControllerProvider, this.iolAccountConfigHelperProvider)));
        // The non-IOL notification loader also takes the facade delegate, now already set, so
        // ordering alone would have sufficed for this consumer.
        this.notificationLoaderProvider = DoubleCheck.provider(new NotificationLoaderFactory(mailModule, this.userRepositoryProvider, this.folderRepositoryProvider, this.messageRepositoryProvider, this.pendingCommandRepositoryProvider, this.messagingFacadeDelegate, this.downloadBodyOperationProvider, this.operationRegistryProvider, this.localMessageStoreProvider, this.jsonConverterProvider));
        // NotificationControllerOrSetSpamFactory with 0 gives the notification controller; with
        // useCaseModule and 1 it gives iolSetSpamUseCaseProvider.
        this.notificationControllerProvider = DoubleCheck.provider(new NotificationControllerOrSetSpamFactory(mailModule, this.contextProvider, this.notificationLoaderProvider, this.notificationStoreManagerProvider, this.notificationBuilderProvider, this.alertStoreManagerProvider, 0));
        // Closes the listener cycle opened for the messaging and fetch controllers. After this
        // line, get() on notificationListenerDelegate returns one memoized listener.
        DelegateFactory.setDelegate(this.notificationListenerDelegate, DoubleCheck.provider(new NotificationStoreOrListenerFactory(mailModule, this.notificationControllerProvider, 0)));
        // Shortcut, widget, work scheduler and badge helpers are each built from the Context
        // through factory classes that serve another binding under a different trailing argument.
        this.shortcutHelperProvider = DoubleCheck.provider(new MessagePartsDaoOrShortcutFactory(mailModule, this.contextProvider, 0));
        this.widgetHelperProvider = DoubleCheck.provider(new FolderExtraValuesDaoOrWidgetFactory(mailModule, this.contextProvider, 0));
        this.workSchedulerProvider = DoubleCheck.provider(new MessageDaoOrPushFactory(mailModule, this.contextProvider, 1));
        this.badgeHelperProvider = DoubleCheck.provider(new SecureDateValidatorOrBadgeFactory(mailModule, this.contextProvider, 0));
        // FolderNameResolverFactory receives the unwrapped messages manager factory with trailing
        // 0.
        this.folderNameResolverProvider = DoubleCheck.provider(new FolderNameResolverFactory(this.messagesManagerFactory, 0));
        // The mail engine proxy wraps only the non-IOL messaging and fetch controllers. Folder,
        // search, download and login use cases in initializeRemaining are built from it.
        this.mailEngineProxyProvider = DoubleCheck.provider(new app.di3.MailEngineProxyFactory(useCaseModule, this.messagingControllerProvider, this.fetchControllerProvider));
        // ListingConfigOrDeleteContactFactory has three uses. Local store and 2 give this fetcher.
        // IOL config and 0 give getListingConfigUseCaseProvider. Ox repository and 1 give
        // deleteContactUseCaseProvider.
        this.localMessageFetcherProvider = DoubleCheck.provider(new usecases.ListingConfigOrDeleteContactFactory(useCaseModule, this.localMessageStoreProvider, 2));
        // Pagination draws on the IOL repository delegate, the folder name resolver, the engine
        // proxy, the local fetcher, the connectivity checker and the thread handler.
        this.emailListingPaginationUseCaseProvider = DoubleCheck.provider(EmailListingPaginationUseCaseImpl_Factory.create(this.userRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.iolConfigRepositoryProvider, this.folderNameResolverProvider, this.mailEngineProxyProvider, this.localMessageFetcherProvider, this.connectivityCheckerProvider, this.threadHandlerProvider));
        this.workerLauncherProvider = DoubleCheck.provider(new IOLFileStoreOrLauncherFactory(mailModule, this.contextProvider, 1));
        // The one DoubleCheck wrapping of messagesManagerFactory. Consumers handed the unwrapped
        // factory do not share the instance memoized here.
        this.messagesProvider = DoubleCheck.provider(this.messagesManagerFactory);
        // QuotaSpamOrListingFactory with 2 gives the listing updater. With 0 it gives
        // getQuotaUseCaseProvider, and with 1 it gives unsetSpamUseCaseProvider.
        this.listingUpdaterProvider = DoubleCheck.provider(new usecases.QuotaSpamOrListingFactory(mailModule, this.workerLauncherProvider, this.folderRepositoryProvider, this.messagesProvider, this.iolMessageRepositoryDelegate, 2));
        // By now notificationListenerDelegate is set, so the inbox preloader receives a delegate
        // that can already answer get().
        this.inboxPreloaderProvider = DoubleCheck.provider(new InboxPreloaderFactory(mailModule, this.notificationListenerDelegate, this.fetchControllerProvider, this.userRepositoryProvider, this.folderRepositoryProvider, this.emailListingPaginationUseCaseProvider, this.listingUpdaterProvider));
        // The app initializer is the last binding the constructor builds itself. It takes the
        // inbox preloader and the helpers above, so it has to follow them. inject hands it to the
        // application only as a lazy handle.
        this.appInitializerProvider = DoubleCheck.provider(new AppInitializerFactory(mailModule, this.preferencesDataSourceProvider, this.userRepositoryProvider, this.notificationListenerDelegate, this.shortcutHelperProvider, this.widgetHelperProvider, this.workSchedulerProvider, this.badgeHelperProvider, this.inboxPreloaderProvider));
        // Must run last, since it reads fields assigned above, including oxRepositoryProvider,
        // messagingControllerProvider, mailEngineProxyProvider and both delegates.
        initializeRemaining(clearbitNetworkModule, gravatarNetworkModule, autodiscoveryNetworkModule, filterRuleNetworkModule, verifyTokenNetworkModule, databaseModule, mailModule, useCaseModule);
    }

    /**
     * Returns a new MessagesManager on every call, built from the Application as Context. It is
     * separate from the instance messagesProvider memoizes and goes around messagesManagerFactory.
     */
    public static MessagesManager createMessagesManager(MailAppComponent component) {
        return new MessagesManager(component.contextProvider.get());
    }

    /**
     * Builds a fresh map and a fresh injector on every call, so two calls return different
     * DispatchingAndroidInjector objects backed by the same subcomponent providers.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // The expected size matches the 24 put calls below. Guava's build() throws
        // IllegalArgumentException if the same class key is put twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(24);
        builder.put(SplashActivity.class, this.splashActivitySubcomponentProvider);
        builder.put(MainActivity.class, this.mainActivitySubcomponentProvider);
        builder.put(WebviewActivity.class, this.webviewActivitySubcomponentProvider);
        builder.put(QuotaAlraDexServicesActivity.class, this.quotaAlraDexServicesActivitySubcomponentProvider);
        builder.put(SendActivity.class, this.sendActivitySubcomponentProvider);
        builder.put(ComposeActivity.class, this.composeActivitySubcomponentProvider);
        builder.put(PinActivity.class, this.pinActivitySubcomponentProvider);
        builder.put(AttachmentProvider.class, this.attachmentProviderSubcomponentProvider);
        builder.put(IOLAttachmentProvider.class, this.iolAttachmentProviderSubcomponentProvider);
        builder.put(RawMessageProvider.class, this.rawMessageProviderSubcomponentProvider);
        builder.put(IOLBackgroundNotificationWorker.class, this.iolBackgroundNotificationWorkerSubcomponentProvider);
        builder.put(NotificationLoginCheckWorker.class, this.notificationLoginCheckWorkerSubcomponentProvider);
        builder.put(ScheduleSyncWorker.class, this.scheduleSyncWorkerSubcomponentProvider);
        builder.put(IOLNotificationActionDeleteWorker.class, this.iolNotificationActionDeleteWorkerSubcomponentProvider);
        builder.put(ServiceStarter.class, this.serviceStarterSubcomponentProvider);
        // SyncJobWorker and IOLTokenWorker are keyed here like the classes before them.
        // IOLTokenWorker is also the type that iolTokenWorkerProvider supplies to the controllers
        // and the sync scheduler.
        builder.put(jobs.SyncJobWorker.class, this.syncJobWorkerSubcomponentProvider);
        builder.put(workers.IOLTokenWorker.class, this.iolTokenWorkerSubcomponentProvider);
        builder.put(IOLBackgroundQuotaWorker.class, this.iolBackgroundQuotaWorkerSubcomponentProvider);
        builder.put(MailService.class, this.mailServiceSubcomponentProvider);
        builder.put(PollService.class, this.pollServiceSubcomponentProvider);
        builder.put(SendService.class, this.sendServiceSubcomponentProvider);
        builder.put(PushService.class, this.pushServiceSubcomponentProvider);
        builder.put(BootCompleteReceiver.class, this.bootCompleteReceiverSubcomponentProvider);
        builder.put(NotificationActionReceiver.class, this.notificationActionReceiverSubcomponentProvider);
        // The second map, which dagger.android keys by class name, is empty, so lookups rely only
        // on the class-keyed map built above.
        return new DispatchingAndroidInjector<>(builder.build(), ImmutableMap.of());
    }

    /**
     * Continues the constructor's wiring with the modules that only these bindings need. Order
     * inside still matters: the three contact use cases precede iolContactRepositoryProvider,
     * backgroundSyncManagerProvider precedes the scheduler and login use case, and the image
     * repositories precede the image loader.
     */
    public final void initializeRemaining(network.ClearbitNetworkModule clearbitNetworkModule, network.GravatarNetworkModule gravatarNetworkModule, network.AutodiscoveryNetworkModule autodiscoveryNetworkModule, network.FilterRuleNetworkModule filterRuleNetworkModule, network.VerifyTokenNetworkModule verifyTokenNetworkModule, DatabaseModule databaseModule, appmodule.MailModule mailModule, usecases.UseCaseModule useCaseModule) {
        // PollingConfigOrContactFactory has three uses. Ox repository and 1 give this use case.
        // IOL config and 0 give getPollingConfigUseCaseProvider. Ox repository and 2 give
        // postContactUseCaseProvider.
        this.downloadContactsUseCaseProvider = DoubleCheck.provider(new usecases.PollingConfigOrContactFactory(useCaseModule, this.oxRepositoryProvider, 1));
        // Built from the non-IOL messaging controller, which the constructor finished.
        this.getImapContactUseCaseProvider = DoubleCheck.provider(new SyncInfoDaoOrImapContactFactory(useCaseModule, this.messagingControllerProvider, 1));
        // AttachmentMailOrSearchContactFactory with 1 gives this use case; with 0 it gives
        // attachmentMailUseCaseProvider.
        this.searchContactUseCaseProvider = DoubleCheck.provider(new usecases.AttachmentMailOrSearchContactFactory(useCaseModule, this.oxRepositoryProvider, 1));
        this.iolContactDaoProvider = DoubleCheck.provider(new IOLContactDaoFactory(databaseModule, this.appDatabaseProvider, 0));
        // Combines the three contact use cases above with the IOL contact DAO. inject calls get()
        // on it directly, so this repository is built when the application is injected.
        this.iolContactRepositoryProvider = DoubleCheck.provider(IOLContactRepositoryImpl_Factory.create(this.dispatcherProvider, this.downloadContactsUseCaseProvider, this.getImapContactUseCaseProvider, this.searchContactUseCaseProvider, this.iolContactDaoProvider));
        // Needs users, the Ox repository, the Ox client queue repository and the JSON converter.
        // inject also builds it eagerly.
        this.oxQueueManagerProvider = DoubleCheck.provider(new OxQueueManagerFactory(this.userRepositoryProvider, this.oxRepositoryProvider, this.oxClientQueueRepositoryProvider, this.jsonConverterProvider, 0));
        // Background sync takes both controller families, both download operations and both
        // pending command repositories, so it can only come after all of them exist.
        this.backgroundSyncManagerProvider = DoubleCheck.provider(new BackgroundSyncManagerFactory(mailModule, this.pendingCommandRepositoryProvider, this.userRepositoryProvider, this.messageRepositoryProvider, this.outboxStateRepositoryProvider, this.downloadBodyOperationProvider, this.contextProvider, this.loginCheckerProvider, this.jsonConverterProvider, this.messagingControllerProvider, this.fetchControllerProvider, this.accountConfigHelperProvider, this.syncStateProvider, this.connectivityCheckerProvider, this.iolPendingCommandRepositoryProvider, this.iolDownloadBodyOperationProvider, this.iolMessageRepositoryDelegate, this.iolMessagingControllerProvider, this.iolFetchControllerProvider, this.iolAccountConfigHelperProvider));
        // The folder sync use case works through the mail engine proxy rather than a controller
        // directly.
        this.imapFoldersSyncUseCaseProvider = DoubleCheck.provider(new usecases.ImapFoldersSyncUseCaseFactory(useCaseModule, this.iolConfigRepositoryProvider, this.mailEngineProxyProvider, this.folderRepositoryProvider, this.userRepositoryProvider));
        // The sync scheduler needs backgroundSyncManagerProvider and
        // imapFoldersSyncUseCaseProvider, both built just above.
        this.syncSchedulerProvider = DoubleCheck.provider(new SyncSchedulerFactory(mailModule, this.messagingControllerProvider, this.iolTokenWorkerProvider, this.advertisingManagerProvider, this.backgroundSyncManagerProvider, this.userRepositoryProvider, this.pendingCommandRepositoryProvider, this.preferencesDataSourceProvider, this.contextProvider, this.imapFoldersSyncUseCaseProvider, this.iolMessagingControllerProvider));
        this.trackerProvider = DoubleCheck.provider(new JsonConverterOrTrackerFactory(useCaseModule, 1));
        // Autodiscovery chain: endpoint, client with Context, Retrofit with JSON converter, then a
        // service factory that the repository takes with the dispatcher and connectivity checker.
        network.AutodiscoveryEndpointFactory autodiscoveryEndpointFactory = new network.AutodiscoveryEndpointFactory(autodiscoveryNetworkModule);
        network.AutodiscoveryClientFactory autodiscoveryClientFactory = new network.AutodiscoveryClientFactory(autodiscoveryNetworkModule, autodiscoveryEndpointFactory, this.contextProvider);
        network.AutodiscoveryRetrofitFactory autodiscoveryRetrofitFactory = new network.AutodiscoveryRetrofitFactory(autodiscoveryNetworkModule, autodiscoveryClientFactory, this.jsonConverterProvider);
        this.autodiscoveryRepositoryProvider = DoubleCheck.provider(AutodiscoveryRepositoryImpl_Factory.create(new network.AutodiscoveryServiceFactory(autodiscoveryNetworkModule, autodiscoveryRetrofitFactory), this.dispatcherProvider, this.connectivityCheckerProvider));
        // Collected-contact lookup over IMAP combines the engine proxy, folders, messages, the Ox
        // repository, users, the collected-contact store and IOL config.
        this.getImapContactCollectedUseCaseProvider = DoubleCheck.provider(new DownloadBodyOrImapContactFactory(useCaseModule, this.mailEngineProxyProvider, this.folderRepositoryProvider, this.messageRepositoryProvider, this.oxRepositoryProvider, this.userRepositoryProvider, this.contactCollectedLocalRepositoryProvider, this.iolConfigRepositoryProvider, 1));
        // These three plain factories are stored without DoubleCheck, so each get() through them
        // reaches the factory directly. ModuleValueFactory takes only the use case module.
        this.iolConfigUseCaseFactory = new usecases.UserDaoOrInboxActionFactory(useCaseModule, this.iolConfigRepositoryProvider, 1);
        this.moduleValueFactory = new usecases.ModuleValueFactory(useCaseModule);
        this.userLoginConfigUseCaseFactory = new usecases.UserLoginConfigUseCaseFactory(useCaseModule, this.userRepositoryProvider, this.userLoginConfigRepositoryProvider);
        // The login use case takes the token worker, the advertising manager and background sync,
        // all created earlier.
        this.imapLoginUseCaseProvider = DoubleCheck.provider(new usecases.ImapLoginUseCaseFactory(useCaseModule, this.mailEngineProxyProvider, this.iolTokenWorkerProvider, this.advertisingManagerProvider, this.preferencesDataSourceProvider, this.userRepositoryProvider, this.backgroundSyncManagerProvider));
        // Gravatar chain. Unlike the auth, login check, IOL config, Ox, IOL API and autodiscovery
        // chains, its client factory is not given the Context.
        network.GravatarEndpointFactory gravatarEndpointFactory = new network.GravatarEndpointFactory(gravatarNetworkModule);
        network.GravatarClientFactory gravatarClientFactory = new network.GravatarClientFactory(gravatarNetworkModule, gravatarEndpointFactory);
        network.GravatarRetrofitFactory gravatarRetrofitFactory = new network.GravatarRetrofitFactory(gravatarNetworkModule, gravatarClientFactory, this.jsonConverterProvider);
        this.gravatarRepositoryProvider = DoubleCheck.provider(GravatarRepositoryImpl_Factory.create(new network.GravatarServiceFactory(gravatarNetworkModule, gravatarRetrofitFactory)));
        // Clearbit chain, built the same way as Gravatar, also without the Context.
        network.ClearbitEndpointFactory clearbitEndpointFactory = new network.ClearbitEndpointFactory(clearbitNetworkModule);
        network.ClearbitClientFactory clearbitClientFactory = new network.ClearbitClientFactory(clearbitNetworkModule, clearbitEndpointFactory);
        network.ClearbitRetrofitFactory clearbitRetrofitFactory = new network.ClearbitRetrofitFactory(clearbitNetworkModule, clearbitClientFactory, this.jsonConverterProvider);
        this.clearbitRepositoryProvider = DoubleCheck.provider(ClearbitRepositoryImpl_Factory.create(new network.ClearbitServiceFactory(clearbitNetworkModule, clearbitRetrofitFactory)));
        this.contactListImageRepositoryProvider = DoubleCheck.provider(ContactListImageRepositoryImpl_Factory.create(this.contextProvider));
        // AttachmentStoreOrImageCacheDaoFactory with databaseModule and 1 gives the image cache
        // DAO; with mailModule, context and 0 it gave attachmentFileStoreProvider.
        this.iolContactImageCacheDaoProvider = DoubleCheck.provider(new AttachmentStoreOrImageCacheDaoFactory(databaseModule, this.appDatabaseProvider, 1));
        // Fetching a contact image draws on Gravatar, Clearbit, the contact list image repository,
        // the cache DAO and IOL config. That is why all five come first.
        this.fetchContactImageUseCaseProvider = DoubleCheck.provider(new image.FetchContactImageUseCaseFactory(useCaseModule, this.gravatarRepositoryProvider, this.clearbitRepositoryProvider, this.contactListImageRepositoryProvider, this.iolContactImageCacheDaoProvider, this.iolConfigRepositoryProvider));
        this.contactImageLoaderProvider = DoubleCheck.provider(new IOLMessageDaoOrImageLoaderFactory(this.fetchContactImageUseCaseProvider, this.contextProvider));
        // FolderCreateOrPutContactFactory with 0 gives folder creation; with the Ox repository and
        // 1 it gives putContactUseCaseProvider.
        this.imapFolderCreateUseCaseProvider = DoubleCheck.provider(new usecases.FolderCreateOrPutContactFactory(useCaseModule, this.mailEngineProxyProvider, 0));
        // FolderUpdateOrSearchFactory has three uses. Engine proxy and 0 give folder update. IOL
        // contact repository and 1 give getContactNotIOLUseCaseProvider. Engine proxy and 2 give
        // searchV2MultiFoldersUseCaseProvider.
        this.imapFolderUpdateUseCaseProvider = DoubleCheck.provider(new usecases.FolderUpdateOrSearchFactory(useCaseModule, this.mailEngineProxyProvider, 0));
        this.imapFolderDeleteUseCaseProvider = DoubleCheck.provider(new usecases.ImapFolderDeleteUseCaseFactory(useCaseModule, this.mailEngineProxyProvider, this.folderRepositoryProvider, 0));
        this.getQuotaUseCaseProvider = DoubleCheck.provider(new usecases.QuotaSpamOrListingFactory(useCaseModule, this.oxRepositoryProvider, this.connectivityCheckerProvider, this.datastoreRepositoryProvider, this.iolConfigRepositoryProvider, 0));
        // Local and unwrapped: only brutalFetchUseCaseProvider receives this mapper factory.
        FolderDisplayUiModelMapper_Factory folderDisplayUiModelMapperFactory = FolderDisplayUiModelMapper_Factory.create(this.folderNameResolverProvider);
        // Receives the facade delegate, set in the constructor, alongside the fetch controller,
        // proxy, background sync and both message repositories.
        this.brutalFetchUseCaseProvider = DoubleCheck.provider(BrutalFetchUseCaseImpl_Factory.create(this.messagingFacadeDelegate, this.fetchControllerProvider, this.mailEngineProxyProvider, this.backgroundSyncManagerProvider, folderDisplayUiModelMapperFactory, this.folderRepositoryProvider, this.messageRepositoryProvider, this.iolMessageRepositoryDelegate));
        this.getSmartInboxUseCaseProvider = DoubleCheck.provider(new IOLPendingCommandsDaoOrSmartInboxFactory(useCaseModule, this.oxRepositoryProvider, 1));
        this.isSmartInboxEnabledUseCaseProvider = DoubleCheck.provider(new PendingCommandsDaoOrSmartInboxFactory(useCaseModule, this.iolConfigRepositoryProvider, 1));
        this.getCarouselListUseCaseProvider = DoubleCheck.provider(GetCarouselListUseCaseImpl_Factory.create(this.iolMessageRepositoryDelegate));
        // The mailbox manager takes the Application instance factory and the non-IOL messaging
        // controller and account config helper.
        this.mailboxManagerProvider = DoubleCheck.provider(new MailboxManagerFactory(mailModule, this.applicationInstanceFactory, this.messagingControllerProvider, this.folderRepositoryProvider, this.userRepositoryProvider, this.preferencesDataSourceProvider, this.accountConfigHelperProvider));
        // FilterRuleControllerOrSetSpamFactory with useCaseModule and 1 gives the non-IOL set-spam
        // use case; with mailModule and 0 it gives filterRuleControllerProvider.
        this.setSpamUseCaseProvider = DoubleCheck.provider(new FilterRuleControllerOrSetSpamFactory(useCaseModule, this.oxRepositoryProvider, this.folderRepositoryProvider, this.messageRepositoryProvider, this.folderResolverProvider, 1));
        // The IOL spam use cases differ from the non-IOL ones by taking the IOL repository
        // delegate and iolMessagingControllerProvider in addition.
        this.iolSetSpamUseCaseProvider = DoubleCheck.provider(new NotificationControllerOrSetSpamFactory(useCaseModule, this.oxRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.folderResolverProvider, this.iolMessagingControllerProvider, 1));
        this.unsetSpamUseCaseProvider = DoubleCheck.provider(new usecases.QuotaSpamOrListingFactory(useCaseModule, this.oxRepositoryProvider, this.folderRepositoryProvider, this.messageRepositoryProvider, this.folderResolverProvider, 1));
        this.unsetIOLSpamUseCaseProvider = DoubleCheck.provider(new IOLFolderCommandOrUnsetSpamFactory(useCaseModule, this.oxRepositoryProvider, this.folderRepositoryProvider, this.iolMessageRepositoryDelegate, this.folderResolverProvider, this.iolMessagingControllerProvider, 1));
        // Memoized wrapper around the factory whose unwrapped form the two contact commands
        // already hold.
        this.contactRepositoryProvider = DoubleCheck.provider(this.contactRepositoryFactory);
        this.postContactUseCaseProvider = DoubleCheck.provider(new usecases.PollingConfigOrContactFactory(useCaseModule, this.oxRepositoryProvider, 2));
        this.contactSuggestionUseCaseProvider = DoubleCheck.provider(new usecases.AdvConfigOrSuggestionFactory(useCaseModule, this.oxRepositoryProvider, 1));
        this.contactSuggestionNotIOLUseCaseProvider = DoubleCheck.provider(new FolderDaoOrResolverFactory(useCaseModule, this.iolContactRepositoryProvider, 2));
        this.getListingConfigUseCaseProvider = DoubleCheck.provider(new usecases.ListingConfigOrDeleteContactFactory(useCaseModule, this.iolConfigRepositoryProvider, 0));
        // Filter rule chain: one Retrofit factory feeds both a service factory and an API factory,
        // and neither client nor service is given the Context.
        network.FilterRuleEndpointFactory filterRuleEndpointFactory = new network.FilterRuleEndpointFactory(filterRuleNetworkModule);
        network.FilterRuleClientFactory filterRuleClientFactory = new network.FilterRuleClientFactory(filterRuleNetworkModule, filterRuleEndpointFactory);
        network.FilterRuleRetrofitFactory filterRuleRetrofitFactory = new network.FilterRuleRetrofitFactory(filterRuleNetworkModule, filterRuleClientFactory, this.jsonConverterProvider);
        this.filterRuleRepositoryProvider = DoubleCheck.provider(FilterRuleRepositoryImpl_Factory.create(new network.FilterRuleServiceFactory(filterRuleNetworkModule, filterRuleRetrofitFactory), new network.FilterRuleApiFactory(filterRuleNetworkModule, filterRuleRetrofitFactory), this.dispatcherProvider));
        // The filter rule controller needs the repository just built, plus users, folders and the
        // login checker.
        this.filterRuleControllerProvider = DoubleCheck.provider(new FilterRuleControllerOrSetSpamFactory(mailModule, this.userRepositoryProvider, this.folderRepositoryProvider, this.filterRuleRepositoryProvider, this.loginCheckerProvider, 0));
        // Verify token chain: its client takes no Context, but the service factory, the API
        // factory and the repository each take one.
        network.VerifyTokenEndpointFactory verifyTokenEndpointFactory = new network.VerifyTokenEndpointFactory(verifyTokenNetworkModule);
        network.VerifyTokenClientFactory verifyTokenClientFactory = new network.VerifyTokenClientFactory(verifyTokenNetworkModule, verifyTokenEndpointFactory);
        network.VerifyTokenRetrofitFactory verifyTokenRetrofitFactory = new network.VerifyTokenRetrofitFactory(verifyTokenNetworkModule, verifyTokenClientFactory, this.jsonConverterProvider);
        this.verifyTokenRepositoryProvider = DoubleCheck.provider(VerifyTokenRepositoryImpl_Factory.create(new network.VerifyTokenServiceFactory(verifyTokenNetworkModule, verifyTokenRetrofitFactory, this.contextProvider), new network.VerifyTokenApiFactory(verifyTokenNetworkModule, verifyTokenRetrofitFactory, this.contextProvider), this.contextProvider));
        // GetContactOrSearchV2Factory with the Ox repository and 0 gives contact lookup; with the
        // engine proxy and 1 it gives searchV2UseCaseProvider.
        this.getContactUseCaseProvider = DoubleCheck.provider(new usecases.GetContactOrSearchV2Factory(useCaseModule, this.oxRepositoryProvider, 0));
        this.getContactNotIOLUseCaseProvider = DoubleCheck.provider(new usecases.FolderUpdateOrSearchFactory(useCaseModule, this.iolContactRepositoryProvider, 1));
        // AppDatabaseOrContactNoteFactory with useCaseModule and 1 gives the note use case; with
        // databaseModule and 0 it gave the database.
        this.contactNoteUseCaseProvider = DoubleCheck.provider(new AppDatabaseOrContactNoteFactory(useCaseModule, this.oxRepositoryProvider, 1));
        this.deleteContactUseCaseProvider = DoubleCheck.provider(new usecases.ListingConfigOrDeleteContactFactory(useCaseModule, this.oxRepositoryProvider, 1));
        this.searchV2UseCaseProvider = DoubleCheck.provider(new usecases.GetContactOrSearchV2Factory(useCaseModule, this.mailEngineProxyProvider, 1));
        // Advanced search fetch also takes the facade delegate, set by now, and reads the IOL
        // message DAO directly.
        this.imapAdvancedSearchFetchUseCaseProvider = DoubleCheck.provider(new usecases.ImapAdvancedSearchFetchUseCaseFactory(useCaseModule, this.mailEngineProxyProvider, this.iolMessageDaoProvider, this.folderRepositoryProvider, this.localMessageFetcherProvider, this.messagingFacadeDelegate));
        this.searchV2MultiFoldersUseCaseProvider = DoubleCheck.provider(new usecases.FolderUpdateOrSearchFactory(useCaseModule, this.mailEngineProxyProvider, 2));
        // The repository needs all three search use cases, so it must follow them.
        this.iolSearchAdvancedRepositoryProvider = DoubleCheck.provider(IOLSearchAdvancedRepositoryImpl_Factory.create(this.userRepositoryProvider, this.searchV2UseCaseProvider, this.imapAdvancedSearchFetchUseCaseProvider, this.iolMessageDaoProvider, this.searchV2MultiFoldersUseCaseProvider));
        this.putContactUseCaseProvider = DoubleCheck.provider(new usecases.FolderCreateOrPutContactFactory(useCaseModule, this.oxRepositoryProvider, 1));
        this.attachmentMailUseCaseProvider = DoubleCheck.provider(new usecases.AttachmentMailOrSearchContactFactory(useCaseModule, this.oxRepositoryProvider, 0));
        this.imapDownloadFileUseCaseProvider = DoubleCheck.provider(new usecases.ImapDownloadFileUseCaseFactory(useCaseModule, this.mailEngineProxyProvider, this.folderRepositoryProvider));
        // The IOL attachment repository needs the mail attachment and IMAP download use cases
        // built just above, plus the engine proxy.
        this.iolAttachmentRepositoryProvider = DoubleCheck.provider(IOLAttachmentRepositoryImpl_Factory.create(this.dispatcherProvider, this.attachmentMailUseCaseProvider, this.imapDownloadFileUseCaseProvider, this.mailEngineProxyProvider));
        this.fileOpenerProvider = DoubleCheck.provider(new usecases.FileOpenerFactory(useCaseModule, this.contextProvider));
        this.attachmentAllUseCaseProvider = DoubleCheck.provider(new IOLPendingBodyDaoOrAttachmentFactory(useCaseModule, this.oxRepositoryProvider, 1));
        this.attachmentSearchUseCaseProvider = DoubleCheck.provider(new NotificationListenerOrAttachmentSearchFactory(useCaseModule, this.oxRepositoryProvider, 1));
        // The event reporter is built from the module alone with trailing 0.
        this.eventReporterProvider = DoubleCheck.provider(new usecases.EventReporterFactory(useCaseModule, 0));
        this.getPollingConfigUseCaseProvider = DoubleCheck.provider(new usecases.PollingConfigOrContactFactory(useCaseModule, this.iolConfigRepositoryProvider, 0));
        this.imapSearchThreadMessagesUseCaseProvider = DoubleCheck.provider(new usecases.ImapSearchThreadMessagesUseCaseFactory(useCaseModule, this.iolThreadRepositoryProvider, this.folderRepositoryProvider, this.iolConfigRepositoryProvider, this.mailEngineProxyProvider));
        // Smart inbox writes all go through the Ox repository, each through a different shared
        // factory class and trailing argument.
        this.putSmartInboxUseCaseProvider = DoubleCheck.provider(new ThreadDaoFileStoreOrInboxFactory(useCaseModule, this.oxRepositoryProvider, 2));
        this.putSmartInboxActionMailUseCaseProvider = DoubleCheck.provider(new usecases.UserDaoOrInboxActionFactory(useCaseModule, this.oxRepositoryProvider, 0));
        this.putSmartInboxActionSenderUseCaseProvider = DoubleCheck.provider(new UserLoginConfigDaoOrSmartInboxSenderFactory(useCaseModule, this.oxRepositoryProvider, 1));
    }

    /**
     * Fills the fields of an IOLMailApplication. Handles wrapped with DoubleCheck.lazy defer
     * building until the first get(), and because each wrapped provider is already memoized, later
     * gets return the graph's single instance. The three fields set with get() are built during
     * this call.
     */
    @Override
    public final void inject(Object o) {
        // Anything other than an IOLMailApplication fails here with ClassCastException before any
        // field is set.
        IOLMailApplication application = (IOLMailApplication) o;
        // A new injector is built for each inject call, sharing the subcomponent providers held as
        // fields.
        application.androidInjector = dispatchingAndroidInjector();
        application.preferencesDataSource = DoubleCheck.lazy(this.preferencesDataSourceProvider);
        application.userRepository = DoubleCheck.lazy(this.userRepositoryProvider);
        application.messageRepository = DoubleCheck.lazy(this.messageRepositoryProvider);
        application.accountInfoHolder = DoubleCheck.lazy(this.accountInfoHolderProvider);
        application.pinLifecycleObserver = DoubleCheck.lazy(this.pinLifecycleObserverProvider);
        application.secureDateValidator = DoubleCheck.lazy(this.secureDateValidatorProvider);
        application.appInitializer = DoubleCheck.lazy(this.appInitializerProvider);
        // These three get() calls build the contact repository, the advertising manager and the Ox
        // queue manager immediately. Any construction work they do therefore happens during inject
        // rather than on first use.
        application.iolContactRepository = this.iolContactRepositoryProvider.get();
        application.advertisingManager = this.advertisingManagerProvider.get();
        application.oxQueueManager = this.oxQueueManagerProvider.get();
        // Lazy again, so the messaging controller and background sync manager are created only
        // when the application first asks for them.
        application.messagingController = DoubleCheck.lazy(this.messagingControllerProvider);
        application.backgroundSyncManager = DoubleCheck.lazy(this.backgroundSyncManagerProvider);
    }
}
