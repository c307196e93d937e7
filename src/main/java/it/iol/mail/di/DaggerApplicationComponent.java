package it.iol.mail.di;

import android.app.Application;
import app.di2.DatabaseMigrations;
import app.di6.ViewModelFactory;
import it.iol.mail.ui.directsend.SendViewModel_Factory;
import it.iol.mail.ui.directsend.SendViewModel;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.base.BaseActivity;
import app.push.PushState;
import app.push.PushController;
import android.content.Context;

import app.net.ConnectionChecker;
import app.net.HttpConnectionChecker;
import app.attachment.AvatarProvider;
import dagger.internal.DelegateFactory;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCase;
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.spam.IOLSetSpamUseCase;
import it.iol.mail.domain.usecase.spam.IOLSetSpamUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.spam.SetSpamUseCase;
import it.iol.mail.domain.usecase.spam.SetSpamUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamUseCase;
import it.iol.mail.domain.usecase.spam.UnsetIOLSpamUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.spam.UnsetSpamUseCase;
import it.iol.mail.domain.usecase.spam.UnsetSpamUseCaseImpl_Factory;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.NewListingMapper_Factory;
import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.data.repository.iolthread.IOLThreadRepositoryImpl_Factory;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.IOLMessageRepositoryImpl_Factory;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.data.source.local.database.dao.IOLThreadDao;
import it.iol.mail.domain.usecase.config.GetListingConfigUseCase;
import it.iol.mail.domain.usecase.config.GetListingConfigUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.domain.usecase.thread.ThreadHandler_Factory;
import app.attachment.NotificationConsentManager;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepositoryImpl_Factory;
import it.iol.mail.data.repository.news.NewsConfigRepository;
import it.iol.mail.data.repository.news.NewsConfigRepositoryImpl_Factory;
import it.iol.mail.data.source.local.database.dao.NewsConfigDao;
import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.iolconfig.IOLConfigService;
import it.iol.mail.domain.usecase.config.GetADVConfigUseCase;
import it.iol.mail.domain.usecase.config.GetADVConfigUseCaseImpl_Factory;
import app.logincheck.LoginCheckUseCase;
import appmodules.AccountModule;
import appmodules.RepositoryModule;
import appmodules.UseCaseModule;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepositoryImpl_Factory;
import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.iolcontact.IOLContactRepositoryImpl_Factory;
import it.iol.mail.data.repository.ox.OxQueueManager;
import it.iol.mail.data.repository.ox.OxQueueManagerImpl_Factory;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.ox.OxRepositoryImpl_Factory;
import it.iol.mail.data.repository.ox.OxSessionManager;
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository;
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepositoryImpl_Factory;
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao;
import it.iol.mail.data.source.local.database.dao.IOLContactDao;
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao;
import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao;
import it.iol.mail.data.source.remote.oxclient.OxClientService;
import it.iol.mail.domain.usecase.DownloadContactsUseCase;
import it.iol.mail.domain.usecase.DownloadContactsUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCase;
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase;
import it.iol.mail.domain.usecase.imap.GetImapContactUseCaseImpl_Factory;
import app.mail.backend.ImapAsyncController;
import commands.BodyDownloadOperation;
import it.iol.mail.backend.BadgeCountManager;
import it.iol.mail.backend.MailEngineHost;
import it.iol.mail.backend.MailStoreProvider;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepositoryImpl_Factory;
import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao;
import operations.CopyOperation;
import operations.DeleteOperation;
import operations.FlagOperation;
import operations.MoveOperation;
import operations.RenameFolderOperation;
import operations.SendOperation;
import operations.SyncOperation;
import com.google.common.collect.ImmutableMap;
import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory;
import com.melletix.k9.mail.ssl.LocalKeyStore;
import com.melletix.k9.mail.ssl.TrustManagerFactory;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import it.iol.mail.IOLMailApplication;
import it.iol.mail.backend.AutoDownloadAttachmentController;
import it.iol.mail.backend.BackendManager;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.MoveController;
import advertising.AdvertisingManager;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.backend.command.CommandDelete;
import it.iol.mail.backend.command.CommandFetchMessage;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.backend.command.CommandMoveMessages;
import it.iol.mail.backend.command.CommandSetFlag;
import it.iol.mail.backend.command.CommandSync;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.backend.command.CommandUploadMessage;
import it.iol.mail.backend.command.FolderCommands;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.backend.command.PostLoginCommands;
import it.iol.mail.backend.controller.PendingCommandsController;
import it.iol.mail.backend.factory.ImapBackendFactory;
import it.iol.mail.backend.job.ScheduleSyncWorker;
import it.iol.mail.backend.job.ServiceStarter;
import app.logincheck.LoginCheckManager;
import it.iol.mail.backend.logincheck.SecureDate;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor;
import it.iol.mail.backend.message.html.HtmlProcessor;
import it.iol.mail.backend.message.html.HtmlSanitizer;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.backend.notification.BackgroundNotificationWorker;
import it.iol.mail.backend.notification.IOLBackgroundNotificationWorker;
import it.iol.mail.backend.notification.IOLNotificationActionDeleteWorker;
import it.iol.mail.backend.notification.IOLBackgroundQuotaWorker;
import it.iol.mail.backend.notification.NotificationActionReceiver;
import app.notification.ContextNotificationListener;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;
import app.notification.TokenApiManager;
import app.oauth.AuthStateManager;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.backend.oauth2.MyOauth2TokenProvider;
import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.backend.resources.IOLCoreResourceProvider;
import it.iol.mail.backend.services.MailService;
import it.iol.mail.backend.services.PollService;
import it.iol.mail.backend.services.SendService;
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
import it.iol.mail.data.repository.splash.SplashRepository;
import it.iol.mail.data.repository.splash.SplashRepositoryImpl;
import it.iol.mail.data.repository.splash.SplashRepositoryImpl_Factory;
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
import it.iol.mail.data.source.local.datastore.DatastoreRepository;
import it.iol.mail.data.source.local.datastore.DatastoreRepositoryImpl;
import it.iol.mail.data.source.local.objects.ConfigProvider;
import it.iol.mail.data.source.local.objects.ConfigProviderImpl;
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
// LEFT OUT (class not in the build yet):
// import it.iol.mail.data.source.remote.splash.ConfigApiService;
import it.iol.mail.data.source.remote.splash.InfoAppApiService;
import it.iol.mail.data.source.remote.token.TokenApiService;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.di.compose.ComposeModule_ProvideContactPhotoHelperFactory;
import it.iol.mail.di.compose.ComposeModule_ProvideFolderNameFormatterFactory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountPhotoDialogFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAppearanceFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetApplicationFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetColorFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetColorUsersFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.main.MainFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetControllerFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetConversationFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDarkModeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.main.MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetFolderFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetHandleFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.main.MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetModifyFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetRoundingAvatarFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease;
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
// import it.iol.mail.di.main.MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetServicesFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSwipeDialogFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSwipeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainModule_ProvideContactPhotoHelperFactory;
import it.iol.mail.di.main.MainModule_ProvideFolderNameFormatterFactory;
import it.iol.mail.di.main.MainModule_ProvidePusherFactory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideAutodiscoveryApiFactory;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideHttpClientBuilderFactory;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.ConfigNetworkModule;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.di.splash.network.ConfigNetworkModule_ProvideConfigApiFactory;
// import it.iol.mail.di.splash.network.ConfigNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.ConfigNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideHttpClientBuilderFactory;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideSecureDateApiFactory;
import it.iol.mail.di.splash.network.IOLNetworkModule_ProvideTokenApiFactory;
import it.iol.mail.di.splash.network.InfoAppNetworkModule;
import it.iol.mail.di.splash.network.InfoAppNetworkModule_ProvideConfigApiFactory;
import it.iol.mail.di.splash.network.InfoAppNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.InfoAppNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideHttpClientBuilderFactory;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideLoginCheckApiLiberoFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideLoginCheckApiVirgilioFactory;
import it.iol.mail.di.splash.network.LoginCheckNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.SplashNetworkModule;
import it.iol.mail.di.splash.network.SplashNetworkModule_ProvideHttpClientBuilderFactory;
import it.iol.mail.models.AccountUiModelMapper;
// LEFT OUT (class not in the build yet):
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.FolderDisplayUiModelMapper;
import it.iol.mail.models.FolderUiModelMapper;
// LEFT OUT (class not in the build yet):
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.account.AccountViewModel;
import it.iol.mail.ui.account.AccountViewModel_Factory;
// import it.iol.mail.ui.addfolder.AddFolderFragment;
// import it.iol.mail.ui.addfolder.AddFolderViewModel;
// import it.iol.mail.ui.addfolder.AddFolderViewModel_Factory;
import it.iol.mail.ui.appearance.AppearanceFragment;
import it.iol.mail.ui.appearance.AppearanceViewModel;
import it.iol.mail.ui.appearance.AppearanceViewModel_Factory;
import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.application.ApplicationViewModel;
import it.iol.mail.ui.application.ApplicationViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel_Factory;
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;
import it.iol.mail.ui.color.ColorFragment;
import it.iol.mail.ui.colorusers.ColorUsersFragment;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.contacts.ContactsViewModel;
import it.iol.mail.ui.contacts.ContactsViewModel_Factory;
import app.attachment.ContactImageLoader;
import app.validation.ValidationRules;
import it.iol.mail.data.repository.image.ClearbitRepository;
import it.iol.mail.data.repository.image.ClearbitRepositoryImpl_Factory;
import it.iol.mail.data.repository.image.ContactListImageRepository;
import it.iol.mail.data.repository.image.ContactListImageRepositoryImpl_Factory;
import it.iol.mail.data.repository.image.GravatarRepository;
import it.iol.mail.data.repository.image.GravatarRepositoryImpl_Factory;
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao;
import it.iol.mail.data.source.remote.image.ClearbitService;
import it.iol.mail.data.source.remote.image.GravatarService;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAddOrEditFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetFolderListFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase;
import it.iol.mail.domain.usecase.image.FetchContactImageUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.imap.ImapFolderDeleteUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderDeleteUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.imap.ImapFolderUpdateUseCase;
import it.iol.mail.domain.usecase.imap.ImapFolderUpdateUseCaseImpl_Factory;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderFragment;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderViewModel;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderViewModel_Factory;
import it.iol.mail.ui.folderlist.FolderListFragment;
import it.iol.mail.ui.folderlist.FolderListViewModel;
import it.iol.mail.ui.folderlist.FolderListViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.controller.ControllerFragment;
import it.iol.mail.ui.controller.ControllerFragment_MembersInjector;
// import it.iol.mail.ui.conversation.ConversationFragment;
import it.iol.mail.ui.conversation.ConversationViewModel;
import it.iol.mail.ui.conversation.ConversationViewModel_Factory;
// LEFT OUT (screen not in the build yet):
// import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel_Factory;
import it.iol.mail.ui.darkmode.DarkModeFragment;
import it.iol.mail.ui.defaultfragment.DefaultFragment;
import it.iol.mail.ui.defaultfragment.DefaultViewModel;
import it.iol.mail.ui.defaultfragment.DefaultViewModel_Factory;
import it.iol.mail.domain.usecase.quota.GetQuotaUseCaseImpl_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel_Factory;
// import it.iol.mail.ui.folder.FolderFragment;
// import it.iol.mail.ui.folder.FolderViewModel;
// import it.iol.mail.ui.folder.FolderViewModel_Factory;
// import it.iol.mail.ui.folderparent.FolderParentFragment;
import it.iol.mail.ui.folderparent.FolderParentViewModel;
import it.iol.mail.ui.folderparent.FolderParentViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.handleaccount.HandleAccountViewModel;
import it.iol.mail.ui.handleaccount.HandleAccountViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;
import it.iol.mail.ui.handleaccount.RoundingAvatarViewModel;
import it.iol.mail.ui.handleaccount.RoundingAvatarViewModel_Factory;
// LEFT OUT (screen not in the build yet):
// import it.iol.mail.ui.handlefolder.HandleFolderFragment;
import it.iol.mail.ui.handlefolder.HandleFolderViewModel;
import it.iol.mail.ui.handlefolder.HandleFolderViewModel_Factory;
import it.iol.mail.ui.help.HelpFragment;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.home.HomeFragment;
import it.iol.mail.ui.home.HomeViewModel;
import it.iol.mail.ui.home.HomeViewModel_Factory;
import it.iol.mail.ui.maillisting.MailHeaderViewModel;
import it.iol.mail.ui.maillisting.MailHeaderViewModel_Factory;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.listprovider.ListProviderViewModel;
import it.iol.mail.ui.listprovider.ListProviderViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel_Factory;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.iol.mail.ui.maildetail.MailDetailViewModel;
import it.iol.mail.ui.maildetail.MailDetailViewModel_Factory;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;
import it.iol.mail.ui.maildetailpager.MailDetailPagerViewModel;
import it.iol.mail.ui.maildetailpager.MailDetailPagerViewModel_Factory;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.mailnew.MailNewViewModel_Factory;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionUseCaseImpl_Factory;
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCaseImpl_Factory;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.main.MainViewModel;
import it.iol.mail.ui.main.MainViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.manualparams.ManualParamsViewModel;
import it.iol.mail.ui.manualparams.ManualParamsViewModel_Factory;
// import it.iol.mail.ui.modifyfolder.ModifyFolderFragment;
// import it.iol.mail.ui.modifyfolder.ModifyFolderViewModel;
// import it.iol.mail.ui.modifyfolder.ModifyFolderViewModel_Factory;
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;
import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel;
import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel_Factory;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel;
import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinActivityViewModel;
import it.iol.mail.ui.pin.activity.PinActivityViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel_Factory;
import it.iol.mail.ui.pin.fragment.PinViewModel;
import it.iol.mail.ui.pin.fragment.PinViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.popupmove.PopupMoveFragment;
import it.iol.mail.ui.popupmove.PopupMoveViewModel;
import it.iol.mail.ui.popupmove.PopupMoveViewModel_Factory;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel_Factory;
// import it.iol.mail.ui.search.SearchFragment;
import it.iol.mail.ui.search.SearchViewModel;
import it.iol.mail.ui.search.SearchViewModel_Factory;
// LEFT OUT (screen not in the build yet):
// import it.iol.mail.ui.searchresult.SearchResultFragment;
import it.iol.mail.ui.searchresult.SearchResultViewModel;
import it.iol.mail.ui.searchresult.SearchResultViewModel_Factory;
// LEFT OUT (screen not in the build yet):
// import it.iol.mail.ui.searchresultmail.SearchResultMailFragment;
// import it.iol.mail.ui.searchresultmail.SearchResultMailViewModel;
// import it.iol.mail.ui.searchresultmail.SearchResultMailViewModel_Factory;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.security.SecurityViewModel;
import it.iol.mail.ui.security.SecurityViewModel_Factory;
// LEFT OUT (screen not in the build yet):
// import it.iol.mail.ui.selectfolder.SelectFolderFragment;
import it.iol.mail.ui.services.ServicesFragment;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.splash.SplashViewModel;
import it.iol.mail.ui.splash.SplashViewModel_Factory;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.splash.login.LoginViewModel;
import it.iol.mail.ui.splash.login.LoginViewModel_Factory;
import it.iol.mail.ui.swipe.SwipeDialogFragment;
// LEFT OUT (screen not in the build yet):
import it.iol.mail.ui.swipe.SwipeFragment;
import it.iol.mail.ui.swipe.SwipeViewModel;
import it.iol.mail.ui.swipe.SwipeViewModel_Factory;
import it.iol.mail.ui.tutorial.TutorialFragment;
import it.iol.mail.ui.tutorial.TutorialViewModel;
import it.iol.mail.ui.tutorial.TutorialViewModel_Factory;
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;
import it.iol.mail.ui.voteapp.VoteAppFragment;
import it.iol.mail.ui.webview.WebviewActivity;
import it.iol.mail.ui.widget.GeneralWebView;
// LEFT OUT (class not in the build yet):
// import it.iol.mail.util.ContactPhotoHelper;
import it.iol.mail.util.FolderNameFormatter;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mpa.pusher.Pusher;
import java.util.Objects;
import it.telberio.mpa.tracker.Tracker;
import app.attachment.AvatarProvider;
import app.attachment.UserAvatarProvider;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;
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
  // Hands out a new splash activity subcomponent factory bound to this component.
  public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
    @Override
    public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
      // Every get() returns a new factory object. It holds no bindings of its own; the shared
      // state stays in the component it points to.
      return new SplashActivitySubcomponentFactory(applicationComponent);
    }
  };

  /**
   * Like the splash provider above it, each subcomponent factory provider is created in a field
   * initializer and is handed this before the constructor body runs. At that moment the binding
   * fields further down are still null. A factory provider may read them only when get() is
   * called, never while it is being constructed.
   */
  public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory get() {
          return new WebviewActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory get() {
          return new SendActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory get() {
          return new ComposeActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory get() {
          return new PinActivitySubcomponentFactory(applicationComponent);
        }
      };

  // LEFT OUT (class not in the build yet):
  public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactoryProvider =
      new Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory>() {
        @Override
        public ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory get() {
          return new AttachmentProviderSubcomponentFactory(applicationComponent);
        }
      };

  // public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactoryProvider =
      // new Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory>() {
        // @Override
        // public WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory get() {
          // return new BackgroundNotificationWorkerSubcomponentFactory(applicationComponent);
        // }
      // };

  public Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory> notificationLoginCheckWorkerSubcomponentFactoryProvider =
      new Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory get() {
          return new NotificationLoginCheckWorkerSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory> scheduleSyncWorkerSubcomponentFactoryProvider =
      new Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory get() {
          return new ScheduleSyncWorkerSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory> serviceStarterSubcomponentFactoryProvider =
      new Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory>() {
        @Override
        public WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory get() {
          return new ServiceStarterSubcomponentFactory(applicationComponent);
        }
      };

  // public Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory> myOauth2TokenProviderSubcomponentFactoryProvider =
      // new Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory>() {
        // @Override
        // public WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory get() {
          // return new MyOauth2TokenProviderSubcomponentFactory(applicationComponent);
        // }
      // };

  public Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory> tokenApiManagerSubcomponentFactoryProvider =
      new Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory>() {
        @Override
        public WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory get() {
          return new TokenApiManagerSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory> mailServiceSubcomponentFactoryProvider =
      new Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory get() {
          return new MailServiceSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory> pollServiceSubcomponentFactoryProvider =
      new Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory get() {
          return new PollServiceSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory> sendServiceSubcomponentFactoryProvider =
      new Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory get() {
          return new SendServiceSubcomponentFactory(applicationComponent);
        }
      };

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

  // Taken by the repositories: the reachability check before a REST call, the remote config paths
  // and the datastore of the accounts.
  public Provider<ConnectionChecker> connectionChecker;

  public Provider<ConfigProvider> configProvider;

  public Provider<DatastoreRepository> datastoreRepository;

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
  // The mail filters (settings > filters): the rules on the webmail's filter server (RemoteHosts).
  public Provider<it.iol.mail.data.repository.filterrule.FilterRuleRepository> filterRuleRepository;
  public Provider<it.iol.mail.backend.FilterRuleController> filterRuleController;

  public Provider<TokenApiManager> tokenApiManager;

  /**
   * This field and the five command and badge fields below it have exactly the same names as their
   * types. Inside this class a qualified name such as CommandSetFlag.x resolves to the field, not
   * the class, so static members of these types need a fully qualified name here.
   */
  public Provider<CommandSetFlag> CommandSetFlag;

  // LEFT OUT (class not in the build yet):
  // public Provider<CommandMoveMessages> CommandMoveMessages;

  public Provider<BadgeCountManager> BadgeController;

  // LEFT OUT (class not in the build yet):
  // public Provider<CommandUploadMessage> CommandUploadMessage;

  // public Provider<CommandDelete> CommandDelete;

  public Provider<CommandSync> CommandSync;

  public Provider<FolderCommands> folderCommands;

  public Provider<ContactDao> contactDao;

  public Provider<ContactRepositoryImpl> contactRepositoryImpl;

  // LEFT OUT (class not in the build yet):
  // public Provider<PostLoginCommands> postLoginCommands;

  public Provider<ImapExceptionHandler> imapExceptionHandler;

  public Provider<MailEngine> mailEngine;

  // What the mail engine runs on: the IMAP stores of the accounts, the pending body downloads, the
  // host that follows the accounts (the application), its operations, the badge counts and the
  // async controller.
  public Provider<MailStoreProvider> mailStoreProvider;

  public Provider<PendingBodyOperationDao> pendingBodyOperationDao;

  public Provider<PendingBodyRepository> pendingBodyRepository;

  public Provider<MailEngineHost> mailEngineHost;

  public Provider<FlagOperation> flagOperation;

  public Provider<MoveOperation> moveOperation;

  public Provider<SendOperation> sendOperation;

  public Provider<CopyOperation> copyOperation;

  public Provider<DeleteOperation> deleteOperation;

  public Provider<RenameFolderOperation> renameFolderOperation;

  public Provider<SyncOperation> syncOperation;

  public Provider<BodyDownloadOperation> bodyDownloadOperation;

  public Provider<BadgeCountManager> badgeCountManager;

  public Provider<ImapAsyncController> imapAsyncController;

  public Provider<AdvertisingManager> advertisingManager;

  // What the advertising manager is built from: the remote ADV config and the news config.
  public Provider<IOLConfigService> iolConfigService;

  public Provider<IOLConfigRepository> iolConfigRepository;

  public Provider<GetADVConfigUseCase> getADVConfigUseCase;

  public Provider<NewsConfigDao> newsConfigDao;

  public Provider<NewsConfigRepository> newsConfigRepository;

  // The IOL message and thread stores (the threads are rebuilt as messages come and go) and the
  // listing settings of the remote config.
  public Provider<IOLMessageDao> iolMessageDao;

  public Provider<IOLThreadDao> iolThreadDao;

  public Provider<IOLThreadRepository> iolThreadRepository;

  public Provider<IOLMessageRepository> iolMessageRepository;

  public Provider<ThreadHandler> threadHandler;

  public Provider<GetListingConfigUseCase> getListingConfigUseCase;

  public Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCase;

  // What the main screen's view model works with besides the engine: spam moves (REST and IMAP),
  // the collected IMAP contacts, the marketing consent, the listing mapper and the tracker.
  public Provider<SetSpamUseCase> setSpamUseCase;

  public Provider<IOLSetSpamUseCase> iolSetSpamUseCase;

  public Provider<UnsetSpamUseCase> unsetSpamUseCase;

  public Provider<UnsetIOLSpamUseCase> unsetIOLSpamUseCase;

  public Provider<GetImapContactCollectedUseCase> getImapContactCollectedUseCase;

  public Provider<NotificationConsentManager> notificationConsentManager;

  public Provider<NewListingMapper> newListingMapper;

  public Provider<Tracker> tracker;

  public Provider<MailEngineProxy> mailEngineProxy;

  public Provider<app.attachment.MessageImageSource> messageImageSource;
  public Provider<it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository> iolSearchAdvancedRepository;

  public Provider<GravatarService> gravatarService;

  public Provider<ClearbitService> clearbitService;

  public Provider<it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiLiberoService> verifyTokenApiLiberoService;

  public Provider<it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiVirgilioService> verifyTokenApiVirgilioService;

  public Provider<GravatarRepository> gravatarRepository;

  public Provider<ClearbitRepository> clearbitRepository;

  public Provider<ContactListImageRepository> contactListImageRepository;

  public Provider<IOLContactImageCacheDao> iolContactImageCacheDao;

  public Provider<FetchContactImageUseCase> fetchContactImageUseCase;

  public Provider<ContactImageLoader> contactImageLoader;

  public Provider<ImapFolderCreateUseCase> imapFolderCreateUseCase;

  public Provider<ImapFolderUpdateUseCase> imapFolderUpdateUseCase;

  public Provider<ImapFolderDeleteUseCase> imapFolderDeleteUseCase;

  public Provider<AvatarProvider> avatarProvider;

  public Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCase;

  public Provider<CommandFetchMessage> commandFetchMessage;

  // The foreground engine also does the background engine's work (polling, fetches).
  public Provider<MailEngine> backgroundMailEngine;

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

  // The OX web client chain and the contact store built on it (OX, IMAP and phone contacts).
  public Provider<OxClientService> oxClientService;

  public Provider<UserLoginConfigDao> userLoginConfigDao;

  public Provider<UserLoginConfigRepository> userLoginConfigRepository;

  public Provider<LoginCheckUseCase> loginCheckUseCase;

  public Provider<OxSessionManager> oxSessionManager;

  public Provider<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDao;

  public Provider<ContactCollectedLocalRepository> contactCollectedLocalRepository;

  public Provider<OxClientQueueDao> oxClientQueueDao;

  public Provider<OxClientQueueRepository> oxClientQueueRepository;

  public Provider<OxRepository> oxRepository;

  public Provider<DownloadContactsUseCase> downloadContactsUseCase;

  public Provider<SearchContactUseCase> searchContactUseCase;

  public Provider<GetImapContactUseCase> getImapContactUseCase;

  public Provider<IOLContactDao> iolContactDao;

  public Provider<IOLContactRepository> iolContactRepository;

  public Provider<OxQueueManager> oxQueueManager;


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
      DatabaseMigrations roomModuleParam, NetworkModule networkModuleParam, BackendModule backendModuleParam,
      final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam,
      final AccountModule accountModuleParam, Application applicationParam) {
    // InstanceFactory.create wraps the given Application and rejects null. A missing application
    // therefore fails here, while the component is being built, not on first use.
    this.application = InstanceFactory.create(applicationParam);
    // Context is the same Application object. The DoubleCheck only adds a cached reference around
    // an instance that never changes.
    this.context = DoubleCheck.provider((Provider) application);
    // Moshi is scoped. The same instance reaches preferences, every Retrofit builder, the backend
    // storage and all command bindings below.
    this.moshi = DoubleCheck.provider(new NetworkModule_ProvideMoshiFactory(networkModuleParam));
    // Unscoped factory: each get() builds a new PreferencesDataSourceImpl. Only the interface
    // binding on the next line caches one instance, so code that must share state depends on
    // PreferencesDataSource.
    this.preferencesDataSourceImpl = new PreferencesDataSourceImpl_Factory(context, moshi);
    this.preferencesDataSource = DoubleCheck.provider((Provider) preferencesDataSourceImpl);
    // A module method with no inputs is reached through a shared stateless factory instance, so no
    // module object is passed for it. The dispatcher is scoped and shared by every repository.
    this.coroutineDispatcher = DoubleCheck.provider(ApplicationModule_ProvideIoDispatcherFactory.InstanceHolder.INSTANCE);
    this.connectionChecker = DoubleCheck.provider(new Provider<ConnectionChecker>() {
      @Override
      public ConnectionChecker get() {
        return new HttpConnectionChecker(context.get());
      }
    });
    this.configProvider = DoubleCheck.provider((Provider) new app.di2.ContextOrConfigProvider(context, 0));
    this.datastoreRepository = DoubleCheck.provider((Provider) new app.di2.SingletonProviderFactory(context, 0));
    // Scoped: every DAO below is taken from this one database instance. It is opened on the first
    // get() of anything that reaches a DAO, not here.
    this.appDatabase = DoubleCheck.provider(new RoomModule_ProvideDatabaseFactory(roomModuleParam, context));
    this.userDao = DoubleCheck.provider(new RoomModule_ProvideUserDaoFactory(roomModuleParam, appDatabase));
    // Same pattern for every repository. The Impl factory makes a new instance per get(), and the
    // interface-typed field after it wraps that factory so all consumers of the interface share
    // one instance. Anything wired to an Impl provider directly gets its own instance instead.
    this.userRepositoryImpl = new UserRepositoryImpl_Factory(coroutineDispatcher, userDao, datastoreRepository);
    this.userRepository = DoubleCheck.provider((Provider) userRepositoryImpl);
    this.messageDao = DoubleCheck.provider(new RoomModule_ProvideMessageDaoFactory(roomModuleParam, appDatabase));
    this.messagePartsDao = DoubleCheck.provider(new RoomModule_ProvideMessagePartsDaoFactory(roomModuleParam, appDatabase));
    this.messageRepositoryImpl = new MessageRepositoryImpl_Factory(context, coroutineDispatcher, messageDao, messagePartsDao);
    this.messageRepository = DoubleCheck.provider((Provider) messageRepositoryImpl);
    this.accountInfoHolder = DoubleCheck.provider(ApplicationModule_ProvideAccountInfoHolderFactory.InstanceHolder.INSTANCE);
    this.appSettingsDao = DoubleCheck.provider(new RoomModule_ProvideAppSettingsDaoFactory(roomModuleParam, appDatabase));
    this.appSettingsRepositoryImpl = new AppSettingsRepositoryImpl_Factory(coroutineDispatcher, appSettingsDao);
    this.appSettingsRepository = DoubleCheck.provider((Provider) appSettingsRepositoryImpl);
    this.pinLifecycleObserver = DoubleCheck.provider(new ApplicationModule_ProvidePinLifecycleObserverFactory(coroutineDispatcher, appSettingsRepository, preferencesDataSource));
    // IOL network chain. The builder, client, Retrofit builder and API service are all unscoped,
    // so each get() of an API service from this chain builds a fresh OkHttpClient and Retrofit
    // builder.
    this.okHttpClientBuilder = new IOLNetworkModule_ProvideHttpClientBuilderFactory(iOLNetworkModuleParam);
    // LEFT OUT (class not in the build yet):
    // this.okHttpClient = new IOLNetworkModule_ProvideHttpClientFactory(iOLNetworkModuleParam, okHttpClientBuilder, context);
    this.okHttpClient = DaggerApplicationComponent.httpClientWithoutInterceptor(okHttpClientBuilder);
    this.retrofitBuilder = new IOLNetworkModule_ProvideRetrofitBuilderFactory(iOLNetworkModuleParam, okHttpClient, moshi);
    this.secureDateApiService = new IOLNetworkModule_ProvideSecureDateApiFactory(iOLNetworkModuleParam, retrofitBuilder);
    this.secureDateRepositoryImpl = new SecureDateRepositoryImpl_Factory(secureDateApiService, coroutineDispatcher, connectionChecker);
    this.secureDateRepository = DoubleCheck.provider((Provider) secureDateRepositoryImpl);
    // SecureDate is scoped and sits on the secure-date repository, which reaches the IOL chain.
    // LoginCheckManager below depends on it, so it must stay above that line.
    this.secureDate = DoubleCheck.provider(new BackendModule_ProvideSecureDateFactory(backendModuleParam, secureDateRepository));
    this.folderDao = DoubleCheck.provider(new RoomModule_ProvideFolderDaoFactory(roomModuleParam, appDatabase));
    this.folderExtraValuesDao = DoubleCheck.provider(new RoomModule_ProvideFolderExtraValuesDaoFactory(roomModuleParam, appDatabase));
    this.folderRepositoryImpl = new FolderRepositoryImpl_Factory(coroutineDispatcher, folderDao, folderExtraValuesDao);
    this.folderRepository = DoubleCheck.provider((Provider) folderRepositoryImpl);
    this.threadsDao = DoubleCheck.provider(new RoomModule_ProvideThreadsDaoFactory(roomModuleParam, appDatabase));
    this.threadsRepositoryImpl = new ThreadsRepositoryImpl_Factory(coroutineDispatcher, threadsDao);
    this.threadsRepository = DoubleCheck.provider((Provider) threadsRepositoryImpl);
    this.pendingCommandsDao = DoubleCheck.provider(new RoomModule_ProvidePendingCommandsDaoFactory(roomModuleParam, appDatabase));
    // The pending-command repository reads both the user DAO and the pending-commands DAO. Both
    // come from the single database above.
    this.pendingCommandRepositoryImpl = new PendingCommandRepositoryImpl_Factory(coroutineDispatcher, userDao, pendingCommandsDao);
    this.pendingCommandRepository = DoubleCheck.provider((Provider) pendingCommandRepositoryImpl);
    this.moveController = DoubleCheck.provider(new BackendModule_ProvideMoveControllerFactory(backendModuleParam));
    this.iOLCoreResourceProvider = DoubleCheck.provider(new BackendModule_ProvideIOLCoreResourceProviderFactory(backendModuleParam, context));
    // The sanitizer is scoped and reaches consumers only through the scoped HtmlProcessor. The
    // attachment extractor and the message loader therefore share one processor and one sanitizer.
    this.htmlSanitizer = DoubleCheck.provider(new BackendModule_ProvideHtmlSanitizerFactory(backendModuleParam));
    this.htmlProcessor = DoubleCheck.provider(new BackendModule_ProvideHtmlProcessorFactory(backendModuleParam, htmlSanitizer));
    this.attachmentInfoExtractor = DoubleCheck.provider(new BackendModule_ProvideAttachmentInfoExtractorFactory(backendModuleParam, context, iOLCoreResourceProvider, htmlProcessor));
    this.messageLoader = DoubleCheck.provider(new BackendModule_ProvideMessageLoaderFactory(backendModuleParam, messageRepository, attachmentInfoExtractor, iOLCoreResourceProvider, htmlProcessor, context));
    // The storage factory needs the folder, message, threads and pending-command repositories, the
    // move controller, the message loader and Moshi. All of them are assigned above this line.
    this.iOLBackendStorageFactory = DoubleCheck.provider(new BackendModule_ProvideBackendStorageFactoryFactory(backendModuleParam, folderRepository, messageRepository, threadsRepository, pendingCommandRepository, moveController, messageLoader, moshi));
    // Trust chain, in dependency order: the local key store, then the trust manager factory over
    // it, then the socket factory over that. The IMAP backend factory needs that socket factory
    // and the storage factory.
    this.localKeyStore = DoubleCheck.provider(new BackendModule_ProvideLocalKeyStoreFactory(backendModuleParam, context));
    this.trustManagerFactory = DoubleCheck.provider(new BackendModule_ProvideTrustManagerFactoryFactory(backendModuleParam, localKeyStore));
    this.defaultTrustedSocketFactory = DoubleCheck.provider(new BackendModule_ProvideTrustedSocketFactoryFactory(backendModuleParam, context, trustManagerFactory));
    this.imapBackendFactory = DoubleCheck.provider(new BackendModule_ProvideImapBackendFactoryFactory(backendModuleParam, context, iOLBackendStorageFactory, defaultTrustedSocketFactory));
    this.backendManager = DoubleCheck.provider(new BackendModule_ProvideBackendManagerFactory(backendModuleParam, imapBackendFactory));
    this.outboxStateDao = DoubleCheck.provider(new RoomModule_ProvideOutboxStateDaoFactory(roomModuleParam, appDatabase));
    this.outboxStateRepositoryImpl = new OutboxStateRepositoryImpl_Factory(coroutineDispatcher, outboxStateDao);
    this.outboxStateRepository = DoubleCheck.provider((Provider) outboxStateRepositoryImpl);
    this.syncInfoDao = DoubleCheck.provider(new RoomModule_ProvideSyncInfoDaoFactory(roomModuleParam, appDatabase));
    this.syncInfoRepositoryImpl = new SyncInfoRepositoryImpl_Factory(coroutineDispatcher, syncInfoDao);
    this.syncInfoRepository = DoubleCheck.provider((Provider) syncInfoRepositoryImpl);
    // Unscoped: each get() builds a new MessagesManager. CommandSync, MailEngine and
    // AdvertisingManager all take this same provider rather than a cached instance.
    this.messagesManager = new MessagesManager_Factory(context);
    // The token API reuses the IOL Retrofit builder provider. It goes through the same chain as
    // the secure-date API but still gets its own client per get().
    this.tokenApiService = new IOLNetworkModule_ProvideTokenApiFactory(iOLNetworkModuleParam, retrofitBuilder);
    // Second network chain, from SendNetworkModule, marked by the suffix 2 on its fields.
    // sendApiService yields a SendApiService, not a TokenApiService.
    this.okHttpClientBuilder2 = new SendNetworkModule_ProvideHttpClientBuilderFactory(sendNetworkModuleParam);
    // LEFT OUT (class not in the build yet):
    // this.sendHttpClient = new SendNetworkModule_ProvideHttpClientFactory(sendNetworkModuleParam, okHttpClientBuilder2, context);
    this.sendHttpClient = DaggerApplicationComponent.httpClientWithoutInterceptor(okHttpClientBuilder2);
    this.sendRetrofitBuilder = new SendNetworkModule_ProvideRetrofitBuilderFactory(sendNetworkModuleParam, sendHttpClient, moshi);
    this.sendApiService = new SendNetworkModule_ProvideTokenApiFactory(sendNetworkModuleParam, sendRetrofitBuilder);
    // This repository combines the TokenApiService from the IOL chain with the SendApiService from
    // the send chain. Both must be assigned before it.
    this.iOLApiRepositoryImpl = new IOLApiRepositoryImpl_Factory(tokenApiService, sendApiService, coroutineDispatcher, connectionChecker);
    this.iOLApiRepository = DoubleCheck.provider((Provider) iOLApiRepositoryImpl);
    // Third chain, from LoginCheckNetworkModule, suffix 3, shared by the two login-check APIs.
    // Each API factory also takes context and Moshi besides the Retrofit builder.
    this.loginCheckHttpClientBuilder = new LoginCheckNetworkModule_ProvideHttpClientBuilderFactory(loginCheckNetworkModuleParam);
    // LEFT OUT (class not in the build yet):
    // this.loginCheckHttpClient = new LoginCheckNetworkModule_ProvideHttpClientFactory(loginCheckNetworkModuleParam, loginCheckHttpClientBuilder, context);
    this.loginCheckHttpClient = DaggerApplicationComponent.httpClientWithoutInterceptor(loginCheckHttpClientBuilder);
    this.loginCheckRetrofitBuilder = new LoginCheckNetworkModule_ProvideRetrofitBuilderFactory(loginCheckNetworkModuleParam, loginCheckHttpClient, moshi);
    this.loginCheckApiLiberoService = new LoginCheckNetworkModule_ProvideLoginCheckApiLiberoFactory(loginCheckNetworkModuleParam, loginCheckRetrofitBuilder, context, moshi);
    this.loginCheckApiVirgilioService = new LoginCheckNetworkModule_ProvideLoginCheckApiVirgilioFactory(loginCheckNetworkModuleParam, loginCheckRetrofitBuilder, context, moshi);
    this.loginCheckRepositoryImpl = new LoginCheckRepositoryImpl_Factory(configProvider, loginCheckApiLiberoService, loginCheckApiVirgilioService, coroutineDispatcher, connectionChecker);
    this.loginCheckRepository = DoubleCheck.provider((Provider) loginCheckRepositoryImpl);
    // LoginCheckManager feeds the token manager, the upload command, the IMAP exception handler,
    // the mail engine and the pending-commands controller. It must stay above all of them.
    this.loginCheckManager = DoubleCheck.provider(new BackendModule_ProvideLoginCheckManagerFactory(backendModuleParam, loginCheckRepository, context, secureDate));
    this.filterRuleRepository = DoubleCheck.provider((Provider) it.iol.mail.data.repository.filterrule.FilterRuleRepositoryImpl_Factory.create(new app.di5.VirgilioFilterRuleApiProvider(iOLNetworkModuleParam, retrofitBuilder), new app.di5.LiberoFilterRuleApiProvider(iOLNetworkModuleParam, retrofitBuilder), coroutineDispatcher));
    this.filterRuleController = DoubleCheck.provider((Provider<it.iol.mail.backend.FilterRuleController>) () -> new it.iol.mail.backend.FilterRuleController(userRepository.get(), folderRepository.get(), filterRuleRepository.get(), loginCheckManager.get()));
    this.tokenApiManager = DoubleCheck.provider(new BackendModule_ProvideTokenApiManagerFactory(backendModuleParam, userRepository, iOLApiRepository, context, loginCheckManager));
    this.CommandSetFlag = DoubleCheck.provider(new BackendModule_ProvideCommandSetFlagFactory(backendModuleParam, messageRepository, folderRepository, pendingCommandRepository, context, moshi));
    // LEFT OUT (class not in the build yet):
    // this.CommandMoveMessages = DoubleCheck.provider(new BackendModule_ProvideCommandMoveMessagesFactory(backendModuleParam, folderRepository, messageRepository, threadsRepository, messageLoader, pendingCommandRepository, moveController, context, moshi));
    // The unread badges are kept by the BadgeCountManager (folders and accounts).
    this.badgeCountManager = DoubleCheck.provider(new Provider<BadgeCountManager>() {
      @Override
      public BadgeCountManager get() {
        return new BadgeCountManager(folderRepository.get(), userRepository.get());
      }
    });
    this.BadgeController = badgeCountManager;
    // The upload command draws on three repositories reached through network chains, the
    // login-check manager and the badge controller. Each of those fields is set by this point.
    // LEFT OUT (class not in the build yet):
    // this.CommandUploadMessage = DoubleCheck.provider(new BackendModule_ProvideCommandUploadMessageFactory(backendModuleParam, userRepository, folderRepository, messageRepository, outboxStateRepository, iOLApiRepository, loginCheckManager, threadsRepository, messageLoader, BadgeController, pendingCommandRepository, context, moshi));
    // this.CommandDelete = DoubleCheck.provider(new BackendModule_ProvideCommandDeleteFactory(backendModuleParam, folderRepository, messageRepository, pendingCommandRepository, context, moshi));
    // this.CommandSync = DoubleCheck.provider(new BackendModule_ProvideCommandSyncFactory(backendModuleParam, userRepository, folderRepository, messageRepository, threadsRepository, pendingCommandRepository, syncInfoRepository, messagesManager, messageLoader, context, moshi));
    this.folderCommands = DoubleCheck.provider(new BackendModule_ProvideColderCommandsFactory(backendModuleParam, folderRepository, messageRepository, pendingCommandRepository, context, moshi));
    this.contactDao = DoubleCheck.provider(new RoomModule_ProvideContactDaoFactory(roomModuleParam, appDatabase));
    this.contactRepositoryImpl = new ContactRepositoryImpl_Factory(coroutineDispatcher, contactDao);
    // Takes the unscoped Impl providers for users, folders and contacts. Other bindings take the
    // interface-typed providers.
    // LEFT OUT (class not in the build yet):
    // this.postLoginCommands = DoubleCheck.provider(new BackendModule_ProvidePostLoginCommandsFactory(backendModuleParam, userRepositoryImpl, folderRepositoryImpl, contactRepositoryImpl, messageRepository, pendingCommandRepository, context, moshi));
    this.imapExceptionHandler = DoubleCheck.provider(new BackendModule_ProvideImapExceptionHandlerFactory(backendModuleParam, userRepositoryImpl, loginCheckManager, context));
    // The mail engine takes the backend manager, the repositories, every command, the badge
    // controller and the exception handler. Each of those fields must already be set when this
    // line runs.
    this.commandFetchMessage = DoubleCheck.provider(new BackendModule_ProvideCommandFetchMessageFactory(backendModuleParam, messageRepository, pendingCommandRepository, folderRepository, context, moshi, imapExceptionHandler));
    this.mailStoreProvider = DoubleCheck.provider(new Provider<MailStoreProvider>() {
      @Override
      public MailStoreProvider get() {
        return new MailStoreProvider();
      }
    });
    this.pendingBodyOperationDao = DoubleCheck.provider((Provider) new app.di2.ContactDaoFactory(roomModuleParam, appDatabase, 1));
    this.pendingBodyRepository = DoubleCheck.provider((Provider) new PendingBodyRepositoryImpl_Factory(coroutineDispatcher, userDao, pendingBodyOperationDao));
    // The application follows the accounts for the engine (MailEngineHost).
    this.mailEngineHost = new Provider<MailEngineHost>() {
      @Override
      public MailEngineHost get() {
        return (MailEngineHost) application.get();
      }
    };
    // The operations are unscoped: each Lazy the engine holds builds its own on first use.
    this.flagOperation = new Provider<FlagOperation>() {
      @Override
      public FlagOperation get() {
        return new FlagOperation(backendManager.get(), messageRepository.get());
      }
    };
    this.moveOperation = new Provider<MoveOperation>() {
      @Override
      public MoveOperation get() {
        return new MoveOperation(backendManager.get(), messageRepository.get());
      }
    };
    this.sendOperation = new Provider<SendOperation>() {
      @Override
      public SendOperation get() {
        return new SendOperation(backendManager.get(), folderRepository.get(), messageRepository.get(), iolMessageRepository.get(), outboxStateRepository.get(), messageLoader.get());
      }
    };
    this.copyOperation = new Provider<CopyOperation>() {
      @Override
      public CopyOperation get() {
        return new CopyOperation(backendManager.get());
      }
    };
    this.deleteOperation = new Provider<DeleteOperation>() {
      @Override
      public DeleteOperation get() {
        return new DeleteOperation(backendManager.get(), messageRepository.get());
      }
    };
    this.renameFolderOperation = new Provider<RenameFolderOperation>() {
      @Override
      public RenameFolderOperation get() {
        return new RenameFolderOperation(backendManager.get());
      }
    };
    this.syncOperation = new Provider<SyncOperation>() {
      @Override
      public SyncOperation get() {
        return new SyncOperation(backendManager.get());
      }
    };
    this.bodyDownloadOperation = new Provider<BodyDownloadOperation>() {
      @Override
      public BodyDownloadOperation get() {
        return new BodyDownloadOperation(backendManager.get());
      }
    };
    this.imapAsyncController = DoubleCheck.provider(new Provider<ImapAsyncController>() {
      @Override
      public ImapAsyncController get() {
        return new ImapAsyncController();
      }
    });
    this.mailEngine = DoubleCheck.provider(new BackendModule_ProvideMailEngineFactory(backendModuleParam, mailStoreProvider, folderRepository, userRepository, messageRepository, pendingCommandRepository, pendingBodyRepository, syncInfoRepository, moshi, context, application, messagesManager, preferencesDataSource, mailEngineHost, flagOperation, moveOperation, sendOperation, copyOperation, deleteOperation, renameFolderOperation, syncOperation, bodyDownloadOperation, badgeCountManager, imapExceptionHandler, imapAsyncController, backendManager, folderCommands, CommandSetFlag, commandFetchMessage));
    // The IOL config API on the REST host, through the IOL chain's Retrofit builder.
    this.iolConfigService = DoubleCheck.provider(new app.di5.RemoteConfigApiProvider(iOLNetworkModuleParam, retrofitBuilder));
    this.iolConfigRepository = DoubleCheck.provider((Provider) new IOLConfigRepositoryImpl_Factory(iolConfigService));
    this.getADVConfigUseCase = (Provider) new GetADVConfigUseCaseImpl_Factory(iolConfigRepository);
    this.newsConfigDao = DoubleCheck.provider((Provider) new app.di2.DaoProvider(roomModuleParam, appDatabase, 1));
    this.newsConfigRepository = DoubleCheck.provider((Provider) new NewsConfigRepositoryImpl_Factory(newsConfigDao));
    this.avatarProvider = DoubleCheck.provider(new Provider<AvatarProvider>() {
      @Override
      public AvatarProvider get() {
        return new UserAvatarProvider();
      }
    });
    this.advertisingManager = DoubleCheck.provider(new BackendModule_ProvideAdvertisingManagerFactory(backendModuleParam, application, context, messagesManager, getADVConfigUseCase, avatarProvider, newsConfigRepository));
    this.iolMessageDao = DoubleCheck.provider((Provider) new app.di2.ModuleProviderSwitch(roomModuleParam, appDatabase, 1));
    this.iolThreadDao = DoubleCheck.provider(new Provider<IOLThreadDao>() {
      @Override
      public IOLThreadDao get() {
        return appDatabase.get().iolThreadDao();
      }
    });
    this.iolThreadRepository = DoubleCheck.provider((Provider) new IOLThreadRepositoryImpl_Factory(coroutineDispatcher, iolThreadDao));
    // The message store and the thread handler need each other (the store reaches the handler
    // through a Lazy), so the store's provider is set once the handler's exists.
    this.iolMessageRepository = new DelegateFactory<>();
    this.threadHandler = DoubleCheck.provider(new ThreadHandler_Factory(iolThreadRepository, iolMessageRepository, userRepository, iolConfigRepository, folderRepository));
    DelegateFactory.setDelegate(iolMessageRepository, DoubleCheck.provider((Provider) new IOLMessageRepositoryImpl_Factory(coroutineDispatcher, iolMessageDao, messagePartsDao, threadHandler)));
    this.getListingConfigUseCase = (Provider) new GetListingConfigUseCaseImpl_Factory(iolConfigRepository);
    this.isSmartInboxEnabledUseCase = (Provider) new IsSmartInboxEnabledUseCaseImpl_Factory(iolConfigRepository);
    // The background engine is the same scoped engine, so both work on shared instances.
    this.backgroundMailEngine = mailEngine;
    // Needs both engines, so it comes after them. AuthStateManager on the next line needs this
    // controller in turn.
    this.pendingCommandsController = DoubleCheck.provider(new BackendModule_ProvidePendingCommandsControllerFactory(backendModuleParam, pendingCommandRepository, userRepository, messageRepository, outboxStateRepository, context, loginCheckManager, moshi, mailEngine, backgroundMailEngine, imapExceptionHandler));
    this.authStateManager = DoubleCheck.provider(new BackendModule_ProvideAuthStateManagerFactory(backendModuleParam, mailEngine, tokenApiManager, advertisingManager, pendingCommandsController, userRepository, pendingCommandRepository, application, context));
    // Fourth chain, from AutodiscoveryNetworkModule, suffix 4. No earlier line uses it, so its
    // place here carries no ordering constraint beyond its own four steps.
    this.autodiscoveryHttpClientBuilder = new AutodiscoveryNetworkModule_ProvideHttpClientBuilderFactory(autodiscoveryNetworkModuleParam);
    // LEFT OUT (class not in the build yet):
    // this.autodiscoveryHttpClient = new AutodiscoveryNetworkModule_ProvideHttpClientFactory(autodiscoveryNetworkModuleParam, autodiscoveryHttpClientBuilder, context);
    this.autodiscoveryHttpClient = DaggerApplicationComponent.httpClientWithoutInterceptor(autodiscoveryHttpClientBuilder);
    this.autodiscoveryRetrofitBuilder = new AutodiscoveryNetworkModule_ProvideRetrofitBuilderFactory(autodiscoveryNetworkModuleParam, autodiscoveryHttpClient, moshi);
    this.autodiscoveryApiService = new AutodiscoveryNetworkModule_ProvideAutodiscoveryApiFactory(autodiscoveryNetworkModuleParam, autodiscoveryRetrofitBuilder);
    this.autodiscoveryRepositoryImpl = new AutodiscoveryRepositoryImpl_Factory(autodiscoveryApiService, coroutineDispatcher, connectionChecker);
    this.autodiscoveryRepository = DoubleCheck.provider((Provider) autodiscoveryRepositoryImpl);
    // Built on the scoped mail engine, so attachment auto-download works through the same engine
    // instance as every other consumer of MailEngine.
    this.autoDownloadAttachmentController = DoubleCheck.provider(new BackendModule_ProvideAutoDownloadAttachmentControllerFactory(backendModuleParam, application, mailEngine, folderRepository, userRepository, preferencesDataSource, imapExceptionHandler));
    // The ContactRepository binding is wrapped last because nothing in this constructor consumes
    // it. It caches its own instance, separate from the ones the Impl provider creates for
    // PostLoginCommands.
    this.contactRepository = DoubleCheck.provider((Provider) contactRepositoryImpl);
    // OX chain: the web client API, the login check its session is opened with, the offline queue
    // and the collected contacts; then the contact store over OX, IMAP and the local cache.
    this.oxClientService = DoubleCheck.provider(new app.di5.OxClientServiceProvider(repositoryModuleParam, new app.di5.OxRetrofitBuilderProvider(repositoryModuleParam, okHttpClient, moshi)));
    this.userLoginConfigDao = DoubleCheck.provider((Provider) new app.di2.DaoUseCaseProvider(roomModuleParam, appDatabase, 0));
    this.userLoginConfigRepository = DoubleCheck.provider((Provider) new UserLoginConfigRepositoryImpl_Factory(coroutineDispatcher, userLoginConfigDao));
    this.loginCheckUseCase = DoubleCheck.provider(new Provider<LoginCheckUseCase>() {
      @Override
      public LoginCheckUseCase get() {
        return useCaseModuleParam.provideLoginCheckUseCase(userRepository.get(), userLoginConfigRepository.get(), loginCheckRepository.get(), secureDate.get());
      }
    });
    this.oxSessionManager = DoubleCheck.provider(new Provider<OxSessionManager>() {
      @Override
      public OxSessionManager get() {
        return accountModuleParam.provideOxSessionManager();
      }
    });
    this.contactCollectedLocalStorageDao = DoubleCheck.provider((Provider) new app.di2.LocalStorageDaoFactory(roomModuleParam, appDatabase, 0));
    this.contactCollectedLocalRepository = DoubleCheck.provider((Provider) new ContactCollectedLocalRepositoryImpl_Factory(coroutineDispatcher, contactCollectedLocalStorageDao));
    this.oxClientQueueDao = DoubleCheck.provider((Provider) new app.di2.LocalStorageDaoFactory(roomModuleParam, appDatabase, 1));
    this.oxClientQueueRepository = DoubleCheck.provider((Provider) new OxClientQueueRepositoryImpl_Factory(coroutineDispatcher, oxClientQueueDao));
    this.oxRepository = DoubleCheck.provider((Provider) new OxRepositoryImpl_Factory(oxClientService, loginCheckUseCase, userRepository, moshi, oxSessionManager, contactCollectedLocalRepository, oxClientQueueRepository, connectionChecker));
    this.downloadContactsUseCase = (Provider) new DownloadContactsUseCaseImpl_Factory(oxRepository);
    this.searchContactUseCase = (Provider) new SearchContactUseCaseImpl_Factory(oxRepository);
    this.getImapContactUseCase = (Provider) new GetImapContactUseCaseImpl_Factory(mailEngine);
    this.iolContactDao = DoubleCheck.provider((Provider) new app.di2.ContactDaoProvider2(roomModuleParam, appDatabase, 0));
    this.iolContactRepository = DoubleCheck.provider((Provider) new IOLContactRepositoryImpl_Factory(coroutineDispatcher, downloadContactsUseCase, getImapContactUseCase, searchContactUseCase, iolContactDao));
    this.oxQueueManager = DoubleCheck.provider((Provider) new OxQueueManagerImpl_Factory(userRepository, oxRepository, oxClientQueueRepository, moshi));
    this.setSpamUseCase = (Provider) new SetSpamUseCaseImpl_Factory(oxRepository, folderRepository, messageRepository, badgeCountManager);
    this.iolSetSpamUseCase = (Provider) new IOLSetSpamUseCaseImpl_Factory(oxRepository, folderRepository, iolMessageRepository, badgeCountManager, mailEngine);
    this.unsetSpamUseCase = (Provider) new UnsetSpamUseCaseImpl_Factory(oxRepository, folderRepository, messageRepository, badgeCountManager);
    this.unsetIOLSpamUseCase = (Provider) new UnsetIOLSpamUseCaseImpl_Factory(oxRepository, folderRepository, iolMessageRepository, badgeCountManager, mailEngine);
    // The engine's IMAP operations behind the use cases (MailEngineProxyImpl over the one MailEngine).
    this.mailEngineProxy = DoubleCheck.provider((Provider) it.iol.mail.domain.MailEngineProxyImpl_Factory.create(mailEngine, mailEngine));
    this.messageImageSource = DoubleCheck.provider(new Provider<app.attachment.MessageImageSource>() {
      @Override
      public app.attachment.MessageImageSource get() {
        return new app.attachment.BridgedMessageImageSource(messageLoader.get());
      }
    });
    // The advanced search: IMAP SEARCH over the account's folders, then the found messages fetched and stored.
    this.iolSearchAdvancedRepository = DoubleCheck.provider((Provider) it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepositoryImpl_Factory.create(userRepository, (Provider) it.iol.mail.domain.usecase.searchv2.SearchV2UseCaseImpl_Factory.create(mailEngineProxy), (Provider) it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCaseImpl_Factory.create(mailEngineProxy, folderRepository, iolMessageDao, messageImageSource), iolMessageDao, (Provider) it.iol.mail.domain.usecase.searchv2.SearchV2MultiFoldersUseCaseImpl_Factory.create(mailEngineProxy)));
    this.getImapContactCollectedUseCase = (Provider) new GetImapContactCollectedUseCaseImpl_Factory(mailEngineProxy, folderRepository, messageRepository, oxRepository, userRepository, contactCollectedLocalRepository, iolConfigRepository);
    this.imapFoldersSyncUseCase = (Provider) new it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCaseImpl_Factory(iolConfigRepository, mailEngineProxy, folderRepository, userRepository);
    this.imapFolderCreateUseCase = DoubleCheck.provider((Provider) ImapFolderCreateUseCaseImpl_Factory.create(mailEngineProxy));
    this.imapFolderUpdateUseCase = DoubleCheck.provider((Provider) ImapFolderUpdateUseCaseImpl_Factory.create(mailEngineProxy));
    this.imapFolderDeleteUseCase = DoubleCheck.provider((Provider) ImapFolderDeleteUseCaseImpl_Factory.create(mailEngineProxy, folderRepository));
    // Contact pictures: the avatar and logo services are reached on the REST host of the settings
    // (RemoteHosts, a server on this machine), never on an outside host.
    this.gravatarService = DoubleCheck.provider(new app.di5.GravatarApiProvider(iOLNetworkModuleParam, retrofitBuilder));
    this.clearbitService = DoubleCheck.provider(new app.di5.ClearbitServiceProvider(iOLNetworkModuleParam, retrofitBuilder));
    // The token check's services (the news tab's birthday): the configuration's URL, else the REST host.
    this.verifyTokenApiLiberoService = new app.di5.VerifyTokenLiberoServiceProvider(iOLNetworkModuleParam, retrofitBuilder, context);
    this.verifyTokenApiVirgilioService = new app.di5.VerifyTokenVirgilioServiceProvider(iOLNetworkModuleParam, retrofitBuilder, context);
    this.gravatarRepository = DoubleCheck.provider((Provider) GravatarRepositoryImpl_Factory.create(gravatarService));
    this.clearbitRepository = DoubleCheck.provider((Provider) ClearbitRepositoryImpl_Factory.create(clearbitService));
    this.contactListImageRepository = DoubleCheck.provider((Provider) ContactListImageRepositoryImpl_Factory.create(context));
    this.iolContactImageCacheDao = DoubleCheck.provider(new Provider<IOLContactImageCacheDao>() {
      @Override
      public IOLContactImageCacheDao get() {
        return appDatabase.get().iolContactImageCacheDao();
      }
    });
    this.fetchContactImageUseCase = DoubleCheck.provider((Provider) FetchContactImageUseCaseImpl_Factory.create(gravatarRepository, clearbitRepository, contactListImageRepository, iolContactImageCacheDao, iolConfigRepository));
    this.contactImageLoader = DoubleCheck.provider((Provider) new app.di2.ModuleProviderSwitch(fetchContactImageUseCase, context));
    this.notificationConsentManager = DoubleCheck.provider((Provider) new app.di2.SingletonFactory(preferencesDataSource, new app.di2.SingletonProviderFactory(new appmodules.ApplicationModule(), 1)));
    this.newListingMapper = (Provider) new NewListingMapper_Factory(messageRepository, iolMessageRepository);
    this.tracker = new Provider<Tracker>() {
      @Override
      public Tracker get() {
        return Tracker.Companion.getInstance();
      }
    };
  }

  // Builds a new MessagesManager on every call; it is never shared. Two members injected at
  // different times each hold their own instance, built from the Context in the context provider.
  // One push controller for the process: it starts the account pushers only once.
  public PushController pushControllerInstance;

  public synchronized PushController pushController() {
    if (pushControllerInstance == null) {
      pushControllerInstance = new PushController(new PushState(context.get()));
    }
    return pushControllerInstance;
  }

  /**
   * Sets the members every BaseActivity declares. The push controller and the PIN observer are
   * handed over lazily, so an activity that never reads them does not build them.
   */
  public static void injectBaseActivity(final DaggerApplicationComponent component, BaseActivity activity,
      DispatchingAndroidInjector<Object> androidInjector) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector);
    BaseActivity_MembersInjector.injectPreferencesDataSource(activity, component.preferencesDataSource.get());
    BaseActivity_MembersInjector.injectMessagesManager(activity, createMessagesManager(component));
    BaseActivity_MembersInjector.injectPushController(activity, DoubleCheck.lazy(new Provider<PushController>() {
      @Override
      public PushController get() {
        return component.pushController();
      }
    }));
    BaseActivity_MembersInjector.injectPinLifecycleObserver(activity, DoubleCheck.lazy(component.pinLifecycleObserver));
    BaseActivity_MembersInjector.injectMoshi(activity, component.moshi.get());
    BaseActivity_MembersInjector.injectAuthStateManager(activity, new app.oauth.AuthStateManager());
  }

  /**
   * Until the *NetworkModule$provideHttpClient$interceptor$1 classes come in, an HTTP client is
   * built from its module's builder without that interceptor.
   */
  public static Provider<OkHttpClient> httpClientWithoutInterceptor(final Provider<OkHttpClient.Builder> builder) {
    return new Provider<OkHttpClient>() {
      @Override
      public OkHttpClient get() {
        return builder.get().build();
      }
    };
  }

  public static MessagesManager createMessagesManager(DaggerApplicationComponent component) {
    return new MessagesManager(component.context.get());
  }

  // Fills the application's members. Only the androidInjector is built during this call. The other
  // six are Lazy handles, so none of their providers is asked for a value until the application
  // first calls get() on that handle.
  @Override
  public void inject(IOLMailApplication app) {
    // A fresh dispatching injector on each call. See dispatchingAndroidInjectorOfObject.
    app.androidInjector = dispatchingAndroidInjectorOfObject();
    // DoubleCheck.lazy resolves the provider on the first Lazy.get() and returns that same value
    // afterwards. This keeps repository and database setup out of application start-up.
    app.preferencesDataSource = DoubleCheck.lazy(preferencesDataSource);
    app.userRepository = DoubleCheck.lazy(userRepository);
    app.messageRepository = DoubleCheck.lazy(messageRepository);
    app.accountInfoHolder = DoubleCheck.lazy(accountInfoHolder);
    app.pinLifecycleObserver = DoubleCheck.lazy(pinLifecycleObserver);
    app.secureDate = DoubleCheck.lazy(secureDate);
    app.tokenApiManager = DoubleCheck.lazy(tokenApiManager);
  }

  // Maps each injectable Android type to its subcomponent factory provider. A new map and injector
  // are built on every call, both here and for each PinActivity. A type that is not a key here
  // gets no injector; DispatchingAndroidInjector rejects it with IllegalArgumentException when
  // inject is called on it.
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // 16 is the number of put calls below. It is only a sizing hint, but keep it in step when
    // adding a type.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
    // Keys are exact classes. The dispatching injector looks up the runtime class of the instance,
    // so a subclass of a listed type is not matched by its parent's entry.
    builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    builder.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
    builder.put(WebviewActivity.class, webviewActivitySubcomponentFactoryProvider);
    builder.put(SendActivity.class, sendActivitySubcomponentFactoryProvider);
    builder.put(ComposeActivity.class, composeActivitySubcomponentFactoryProvider);
    builder.put(PinActivity.class, pinActivitySubcomponentFactoryProvider);
    // LEFT OUT (class not in the build yet):
    builder.put(AttachmentProvider.class, attachmentProviderSubcomponentFactoryProvider);
    // builder.put(BackgroundNotificationWorker.class, backgroundNotificationWorkerSubcomponentFactoryProvider);
    builder.put(NotificationLoginCheckWorker.class, notificationLoginCheckWorkerSubcomponentFactoryProvider);
    // The new-mail push worker of this version takes its members straight from this graph.
    builder.put(IOLBackgroundNotificationWorker.class, (Provider) () -> (AndroidInjector.Factory<IOLBackgroundNotificationWorker>) instance -> worker -> {
      worker.setSyncController(backgroundMailEngine.get());
      worker.setFolderRepository(folderRepository.get());
      worker.setMessageRepository(iolMessageRepository.get());
      worker.setUserRepository(userRepository.get());
      worker.setMessagesManager(createMessagesManager(this));
      worker.setPreferencesDataSource(preferencesDataSource.get());
    });
    // A notification's delete button: the receiver hides the notification and enqueues the delete work.
    builder.put(NotificationActionReceiver.class, (Provider) () -> (AndroidInjector.Factory<NotificationActionReceiver>) instance -> receiver -> receiver.setCallback(new ContextNotificationListener(context.get())));
    builder.put(IOLNotificationActionDeleteWorker.class, (Provider) () -> (AndroidInjector.Factory<IOLNotificationActionDeleteWorker>) instance -> worker -> {
      worker.setUserRepository(userRepository.get());
      worker.setFolderRepository(folderRepository.get());
      worker.setPendingCommandRepository(pendingCommandRepository.get());
      worker.setMailEngine(mailEngine.get());
    });
    // A profile push refreshes the account's quota from the provider.
    builder.put(IOLBackgroundQuotaWorker.class, (Provider) () -> (AndroidInjector.Factory<IOLBackgroundQuotaWorker>) instance -> worker -> {
      worker.setUserRepository(userRepository.get());
      worker.setGetQuotaUseCase(new GetQuotaUseCaseImpl_Factory(oxRepository, iolConfigRepository, connectionChecker, datastoreRepository).get());
    });
    builder.put(ScheduleSyncWorker.class, scheduleSyncWorkerSubcomponentFactoryProvider);
    builder.put(ServiceStarter.class, serviceStarterSubcomponentFactoryProvider);
    // LEFT OUT (class not in the build yet):
    // builder.put(MyOauth2TokenProvider.class, myOauth2TokenProviderSubcomponentFactoryProvider);
    builder.put(TokenApiManager.class, tokenApiManagerSubcomponentFactoryProvider);
    builder.put(MailService.class, mailServiceSubcomponentFactoryProvider);
    builder.put(PollService.class, pollServiceSubcomponentFactoryProvider);
    builder.put(SendService.class, sendServiceSubcomponentFactoryProvider);
    ImmutableMap classKeyedFactories = builder.build();
    // no string-keyed injector factories
    ImmutableMap stringKeyedFactories = ImmutableMap.of();
    // Only the class-keyed map has entries. The string-keyed map is empty.
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
  }

  // Per-injection subcomponent for SendService. It keeps only the parent component and reads every
  // dependency from it.
  public static final class SendServiceSubcomponentImpl
      implements ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public SendServiceSubcomponentImpl(DaggerApplicationComponent applicationComponent, SendService sendService) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * All seven members are Lazy, so the service can be injected without constructing any of them.
     * Each is resolved on its own first get().
     */
    @Override
    public void inject(SendService sendService) {
      sendService.userRepository = DoubleCheck.lazy(applicationComponent.userRepository);
      sendService.mailEngine = DoubleCheck.lazy(applicationComponent.mailEngine);
      sendService.messagesManager = DoubleCheck.lazy(applicationComponent.messagesManager);
      sendService.pendingCommandsController = DoubleCheck.lazy(applicationComponent.pendingCommandsController);
      sendService.outboxStateRepository = DoubleCheck.lazy(applicationComponent.outboxStateRepository);
      sendService.moshi = DoubleCheck.lazy(applicationComponent.moshi);
      sendService.mPreferencesDataSource = DoubleCheck.lazy(applicationComponent.preferencesDataSource);
    }
  }

  public static final class PollServiceSubcomponentImpl
      implements ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public PollServiceSubcomponentImpl(DaggerApplicationComponent applicationComponent, PollService pollService) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Same lazy pattern as SendService.
     */
    @Override
    public void inject(PollService pollService) {
      pollService.userRepository = DoubleCheck.lazy(applicationComponent.userRepository);
      pollService.mailEngine = DoubleCheck.lazy(applicationComponent.mailEngine);
      pollService.mPreferencesDataSource = DoubleCheck.lazy(applicationComponent.preferencesDataSource);
      pollService.folderRepository = DoubleCheck.lazy(applicationComponent.folderRepository);
      pollService.emailListingPaginationUseCase = DoubleCheck.lazy((Provider) it.iol.mail.ui.listing.EmailListingPaginationUseCaseImpl_Factory.create(applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.iolMessageRepository, applicationComponent.iolConfigRepository, new it.iol.mail.di.compose.ComposeModule_ProvideFolderNameFormatterFactory(applicationComponent.messagesManager), applicationComponent.mailEngineProxy, applicationComponent.messageImageSource, applicationComponent.connectionChecker, applicationComponent.threadHandler));
      // The poll's new messages are notified (NewMessagesProcessor, as the graph's MessageDeleteSource).
      pollService.messageDeleteSource = DoubleCheck.lazy(() -> new app.mail.backend.NewMessagesProcessor(DoubleCheck.lazy(applicationComponent.folderRepository),
          (dagger.Lazy) DoubleCheck.lazy(applicationComponent.messagesManager), DoubleCheck.lazy(applicationComponent.iolMessageRepository), new ContextNotificationListener(applicationComponent.context.get())));
    }
  }

  public static final class MailServiceSubcomponentImpl
      implements ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public MailServiceSubcomponentImpl(DaggerApplicationComponent applicationComponent, MailService mailService) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Only the user repository and preferences are injected, both lazily.
     */
    @Override
    public void inject(MailService mailService) {
      mailService.userRepositoryProvider = DoubleCheck.lazy(applicationComponent.userRepository);
      mailService.preferencesProvider = DoubleCheck.lazy(applicationComponent.preferencesDataSource);
    }
  }

  public static final class TokenApiManagerSubcomponentImpl
      implements WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent {
    /**
     * Holds nothing. TokenApiManager has no injected members, so neither argument is kept.
     */
    public TokenApiManagerSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TokenApiManager tokenApiManager) {
    }

    // TokenApiManager has no injected members
    @Override
    public void inject(TokenApiManager tokenApiManager) {
    }
  }

  // LEFT OUT (class not in the build yet):
  // public static final class MyOauth2TokenProviderSubcomponentImpl
      // implements WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public MyOauth2TokenProviderSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // MyOauth2TokenProvider myOauth2TokenProvider) {
      // this.applicationComponent = applicationComponent;
    // }

    // /**
     // * Unlike the services, this resolves userRepository immediately with get(). Any failure in
     // * building it surfaces during inject rather than on first use.
     // */
    // @Override
    // public void inject(MyOauth2TokenProvider myOauth2TokenProvider) {
      // myOauth2TokenProvider.userRepository = applicationComponent.userRepository.get();
    // }
  // }

  public static final class ServiceStarterSubcomponentImpl
      implements WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public ServiceStarterSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ServiceStarter serviceStarter) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Eager injection: the repository and preference instances are resolved here, not wrapped in
     * Lazy.
     */
    @Override
    public void inject(ServiceStarter serviceStarter) {
      serviceStarter.userRepository = applicationComponent.userRepository.get();
      serviceStarter.preferencesDataSource = applicationComponent.preferencesDataSource.get();
    }
  }

  public static final class ScheduleSyncWorkerSubcomponentImpl
      implements WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public ScheduleSyncWorkerSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ScheduleSyncWorker scheduleSyncWorker) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Three eager lookups, in order. A failure in one leaves the later fields unassigned.
     */
    @Override
    public void inject(ScheduleSyncWorker scheduleSyncWorker) {
      scheduleSyncWorker.userRepository = applicationComponent.userRepository.get();
      scheduleSyncWorker.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      scheduleSyncWorker.context = applicationComponent.context.get();
    }
  }

  public static final class NotificationLoginCheckWorkerSubcomponentImpl
      implements WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public NotificationLoginCheckWorkerSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        NotificationLoginCheckWorker notificationLoginCheckWorker) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Repository, login-check manager, login check and preferences are resolved eagerly. The
     * Pusher the consent manager asks comes from its own companion accessor, not from this
     * component.
     */
    @Override
    public void inject(NotificationLoginCheckWorker notificationLoginCheckWorker) {
      notificationLoginCheckWorker.userRepository = applicationComponent.userRepository.get();
      notificationLoginCheckWorker.loginCheckManager = applicationComponent.loginCheckManager.get();
      notificationLoginCheckWorker.loginCheckUseCase = applicationComponent.loginCheckUseCase.get();
      notificationLoginCheckWorker.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      notificationLoginCheckWorker.messagesManager = createMessagesManager(applicationComponent);
      // The Pusher comes from its process-wide accessor, not from a provider on this component.
      Pusher pusher = Pusher.Companion.getInstance();
      // A null Pusher throws NullPointerException with this message before the field is written.
      // After a successful inject, pusher is never null.
      Objects.requireNonNull(pusher, "Cannot return null from a non-@Nullable @Provides method");
      notificationLoginCheckWorker.notificationConsentManager = new NotificationConsentManager(notificationLoginCheckWorker.preferencesDataSource, pusher);
    }
  }

  // LEFT OUT (class not in the build yet):
  // public static final class BackgroundNotificationWorkerSubcomponentImpl
      // implements WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public BackgroundNotificationWorkerSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // BackgroundNotificationWorker backgroundNotificationWorker) {
      // this.applicationComponent = applicationComponent;
    // }

    // /**
     // * Every member is resolved eagerly. The order matters only for which fields stay unset if one
     // * lookup throws.
     // */
    // @Override
    // public void inject(BackgroundNotificationWorker backgroundNotificationWorker) {
      // backgroundNotificationWorker.userDao = applicationComponent.userDao.get();
      // backgroundNotificationWorker.messageDao = applicationComponent.messageDao.get();
      // backgroundNotificationWorker.folderRepository = applicationComponent.folderRepository.get();
      // backgroundNotificationWorker.threadsDao = applicationComponent.threadsDao.get();
      // backgroundNotificationWorker.mailEngine = applicationComponent.backgroundMailEngine.get();
      // // Gets its own MessagesManager, built from the Context in the context provider. It is not
      // // shared with other workers or activities.
      // backgroundNotificationWorker.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
      // backgroundNotificationWorker.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      // backgroundNotificationWorker.pendingCommandsController = applicationComponent.pendingCommandsController.get();
      // backgroundNotificationWorker.context = applicationComponent.context.get();
    // }
  // }

  public static final class AttachmentProviderSubcomponentImpl
      implements ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public AttachmentProviderSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AttachmentProvider attachmentProvider) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Both members are Lazy, so the provider can be injected before the repository or loader
     * exists.
     */
    @Override
    public void inject(AttachmentProvider attachmentProvider) {
      attachmentProvider.messageRepository = DoubleCheck.lazy(applicationComponent.messageRepository);
      attachmentProvider.messageLoader = DoubleCheck.lazy(applicationComponent.messageLoader);
    }
  }

  // Subcomponent for PinActivity. It also builds the only view model provider that its
  // ViewModelFactory exposes.
  public static final class PinActivitySubcomponentImpl
      implements ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public Provider<PinActivityViewModel> pinActivityViewModelProvider;

    public PinActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, PinActivity pinActivity) {
      this.applicationComponent = applicationComponent;
      // The factory receives providers, not instances. The view model's dependencies are therefore
      // looked up each time a PinActivityViewModel is created, not when this subcomponent is
      // built.
      this.pinActivityViewModelProvider = new PinActivityViewModel_Factory(applicationComponent.application, applicationComponent.appSettingsRepository, applicationComponent.userRepository, applicationComponent.pinLifecycleObserver);
    }

    /**
     * Apart from the view model factory, members are resolved eagerly at inject time.
     */
    @Override
    public void inject(PinActivity pinActivity) {
      // A fresh dispatching injector for this activity. Its map holds the same entries as the
      // application's.
      DaggerApplicationComponent.injectBaseActivity(applicationComponent, pinActivity,
          applicationComponent.dispatchingAndroidInjectorOfObject());
      // A new ViewModelFactory on each inject, with a single entry. Only PinActivityViewModel can
      // be created through it. The raw Provider cast lets the typed provider be stored in the
      // map's value slot.
      pinActivity.viewModelFactory = new ViewModelFactory(ImmutableMap.of(PinActivityViewModel.class, (Provider) pinActivityViewModelProvider));
    }
  }

  // LEFT OUT (screen not in the build yet):
  public static final class ComposeActivitySubcomponentImpl
      implements ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent {
    /**
     * Self-reference, following the same pattern as applicationComponent on the root, so nested
     * factories can be bound to this activity's subcomponent.
     */
    public final ComposeActivitySubcomponentImpl self = this;

    public final DaggerApplicationComponent applicationComponent;

    /**
     * Fragment subcomponent factories scoped to this ComposeActivity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    // public Provider<ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory> emlViewerFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory> mailNewFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory> attachmentsOtherDialogFragmentSubcomponentFactoryProvider;

    // LEFT OUT (screen not in the build yet):
    public Provider<ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory> attachmentPreviewFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory> attachmentProgressDialogFragmentSubcomponentFactoryProvider;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment>> customBackgroundGalleryLambdaFactory;

    // LEFT OUT (screen not in the build yet):
    // public Provider<ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory> customBackgroundGalleryFragmentSubcomponentFactoryProvider;

    /**
     * Helpers and view model providers held per ComposeActivity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    // public Provider<ContactPhotoHelper> contactPhotoHelperProvider;

    public Provider<FolderNameFormatter> folderNameFormatterProvider;

    // LEFT OUT (screen not in the build yet):
    // public Provider<MessageUiModelMapper> messageUiModelMapperProvider;

    // LEFT OUT (screen not in the build yet):
    // public Provider<EmlViewerViewModel> emlViewerViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MailNewViewModel> mailNewViewModelProvider;

    public Provider<ContactsViewModel> contactsViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    public Provider<AttachmentPreviewViewModel> attachmentPreviewViewModelProvider;

    public Provider<AttachmentProgressViewModel> attachmentProgressViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    // public Provider<CustomBackgroundGalleryViewModel> customBackgroundGalleryViewModelProvider;
  

    public ComposeActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ComposeActivity composeActivityParam) {
      // Application-level providers are read here and copied into the factories by reference. They
      // must already be assigned on the application component when this constructor runs, or the
      // factories keep a null reference.
      this.applicationComponent = applicationComponent;
      // Fragment subcomponents receive this activity subcomponent, so a fragment's injector and
      // view-model factory resolve against this activity's providers.
      // this.emlViewerFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.mailNewFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GMNF$_VGR_MailNewFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.contactsFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.attachmentsOtherDialogFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentImpl(applicationComponent, this, fragment);
      // LEFT OUT (screen not in the build yet):
      this.attachmentPreviewFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.attachmentProgressDialogFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.customBackgroundGalleryLambdaFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.tracker = Tracker.Companion.getInstance();
      };
      // LEFT OUT (screen not in the build yet):
      // this.customBackgroundGalleryFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl(applicationComponent, this, fragment);
      // DoubleCheck memoizes the provider. One ContactPhotoHelper exists per ComposeActivity
      // subcomponent, and it is shared by every MessageUiModelMapper built from it. A second
      // ComposeActivity instance gets its own.
      // this.contactPhotoHelperProvider = DoubleCheck.provider(new ComposeModule_ProvideContactPhotoHelperFactory(applicationComponent.context));
      // This is scoped the same way as the photo helper: one FolderNameFormatter per activity
      // subcomponent, shared across all mappers built here.
      this.folderNameFormatterProvider = DoubleCheck.provider(new ComposeModule_ProvideFolderNameFormatterFactory(applicationComponent.messagesManager));
      // The mapper factory itself is not memoized, so every get() yields a new
      // MessageUiModelMapper. The helper and formatter passed in are the memoized providers above,
      // so those two pieces stay shared.
      // MessageUiModelMapper_Factory messageUiModelMapperFactory = new MessageUiModelMapper_Factory(applicationComponent.context, applicationComponent.messagesManager, contactPhotoHelperProvider, folderNameFormatterProvider);
      // this.messageUiModelMapperProvider = messageUiModelMapperFactory;
      // The same unscoped mapper factory instance is handed to the view-model factory, so each
      // EmlViewerViewModel gets its own mapper.
      // this.emlViewerViewModelProvider = new EmlViewerViewModel_Factory(applicationComponent.application, messageUiModelMapperFactory, applicationComponent.messageLoader);
      // Only providers are passed, not instances. Nothing from the application graph is resolved
      // until a MainViewModel is actually created. The argument order must match the parameter
      // order of MainViewModel_Factory.create, because several arguments share types such as
      // Provider of a repository.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationComponent.application, applicationComponent.folderRepository, applicationComponent.messageRepository, applicationComponent.userRepository, applicationComponent.userLoginConfigRepository, applicationComponent.outboxStateRepository, applicationComponent.pendingCommandRepository, applicationComponent.tokenApiManager, applicationComponent.mailEngine, applicationComponent.backgroundMailEngine, applicationComponent.advertisingManager, applicationComponent.BadgeController, applicationComponent.autoDownloadAttachmentController, applicationComponent.pinLifecycleObserver, applicationComponent.messagesManager, applicationComponent.preferencesDataSource, applicationComponent.configProvider, applicationComponent.getImapContactCollectedUseCase, applicationComponent.notificationConsentManager, applicationComponent.setSpamUseCase, applicationComponent.iolSetSpamUseCase, applicationComponent.unsetSpamUseCase, applicationComponent.unsetIOLSpamUseCase, applicationComponent.iolMessageRepository, applicationComponent.mailEngine, applicationComponent.newListingMapper, applicationComponent.tracker);
      this.mailNewViewModelProvider = MailNewViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.folderRepository, applicationComponent.contactRepository, applicationComponent.coroutineDispatcher, applicationComponent.mailEngine, applicationComponent.pendingCommandsController, applicationComponent.messageLoader, applicationComponent.iolContactRepository, (Provider) PostContactUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) ContactSuggestionUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) ContactSuggestionNotIOLUseCaseImpl_Factory.create(applicationComponent.iolContactRepository), applicationComponent.loginCheckUseCase, applicationComponent.advertisingManager);
      this.contactsViewModelProvider = new ContactsViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.iolContactRepository);
      // LEFT OUT (screen not in the build yet):
      this.attachmentPreviewViewModelProvider = new AttachmentPreviewViewModel_Factory(applicationComponent.application);
      this.attachmentProgressViewModelProvider = new AttachmentProgressViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.imapExceptionHandler);
      // LEFT OUT (screen not in the build yet):
      // this.customBackgroundGalleryViewModelProvider = new CustomBackgroundGalleryViewModel_Factory(applicationComponent.application);
    }

    /**
     * The injector and view-model factory are fresh objects on each call. The preferences and auth-state values
     * are fetched at injection time, not when the subcomponent is constructed.
     */
    @Override
    public void inject(ComposeActivity composeActivity) {
      DaggerApplicationComponent.injectBaseActivity(applicationComponent, composeActivity, dispatchingAndroidInjector());
      composeActivity.viewModelFactory = viewModelFactory();
    }

    /**
     * This rebuilds the whole map and a new injector on every call. That includes each fragment
     * injection, which delegates here. The factories inside are the same field references each
     * time, so only the wrapper objects are new.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // The size hint of 23 matches the 23 entries put below. The Guava builder rejects duplicate
      // keys when build() is called, so listing a class twice fails at injection time rather than
      // at compile time.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(23);
      builder.put(SplashActivity.class, applicationComponent.splashActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, applicationComponent.mainActivitySubcomponentFactoryProvider);
      builder.put(WebviewActivity.class, applicationComponent.webviewActivitySubcomponentFactoryProvider);
      builder.put(SendActivity.class, applicationComponent.sendActivitySubcomponentFactoryProvider);
      builder.put(ComposeActivity.class, applicationComponent.composeActivitySubcomponentFactoryProvider);
      builder.put(PinActivity.class, applicationComponent.pinActivitySubcomponentFactoryProvider);
      builder.put(AttachmentProvider.class, applicationComponent.attachmentProviderSubcomponentFactoryProvider);
      // LEFT OUT (screen not in the build yet):
      // builder.put(BackgroundNotificationWorker.class, applicationComponent.backgroundNotificationWorkerSubcomponentFactoryProvider);
      builder.put(NotificationLoginCheckWorker.class, applicationComponent.notificationLoginCheckWorkerSubcomponentFactoryProvider);
      builder.put(ScheduleSyncWorker.class, applicationComponent.scheduleSyncWorkerSubcomponentFactoryProvider);
      builder.put(ServiceStarter.class, applicationComponent.serviceStarterSubcomponentFactoryProvider);
      // LEFT OUT (screen not in the build yet):
      // builder.put(MyOauth2TokenProvider.class, applicationComponent.myOauth2TokenProviderSubcomponentFactoryProvider);
      builder.put(TokenApiManager.class, applicationComponent.tokenApiManagerSubcomponentFactoryProvider);
      builder.put(MailService.class, applicationComponent.mailServiceSubcomponentFactoryProvider);
      builder.put(PollService.class, applicationComponent.pollServiceSubcomponentFactoryProvider);
      builder.put(SendService.class, applicationComponent.sendServiceSubcomponentFactoryProvider);
      // LEFT OUT (screen not in the build yet):
      // builder.put(EmlViewerFragment.class, emlViewerFragmentSubcomponentFactoryProvider);
      builder.put(MailNewFragment.class, this.mailNewFragmentSubcomponentFactoryProvider);
      builder.put(ContactsFragment.class, contactsFragmentSubcomponentFactoryProvider);
      builder.put(AttachmentsOtherDialogFragment.class, attachmentsOtherDialogFragmentSubcomponentFactoryProvider);
      // LEFT OUT (screen not in the build yet):
      builder.put(AttachmentPreviewFragment.class, attachmentPreviewFragmentSubcomponentFactoryProvider);
      builder.put(AttachmentProgressDialogFragment.class, attachmentProgressDialogFragmentSubcomponentFactoryProvider);
      builder.put(it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment.class, customBackgroundGalleryLambdaFactory);
      // LEFT OUT (screen not in the build yet):
      // builder.put(CustomBackgroundGalleryFragment.class, customBackgroundGalleryFragmentSubcomponentFactoryProvider);
      ImmutableMap map = builder.build();
      // The map combines the application-wide activity, provider, worker and service factories
      // with this activity's own fragment factories. The empty second argument means no
      // string-keyed factories exist. A class found in neither map cannot be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }

    /**
     * The size hint of 7 matches the 7 entries below. Keys are view-model classes, and duplicates
     * make build() throw. Every call creates a new map and ViewModelFactory over the same provider
     * fields, so per-activity scoped pieces stay shared.
     */
    public final ViewModelFactory viewModelFactory() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(7);
      // LEFT OUT (screen not in the build yet):
      // builder.put(EmlViewerViewModel.class, emlViewerViewModelProvider);
      builder.put(MainViewModel.class, mainViewModelProvider);
      builder.put(MailNewViewModel.class, mailNewViewModelProvider);
      builder.put(ContactsViewModel.class, contactsViewModelProvider);
      // LEFT OUT (screen not in the build yet):
      builder.put(AttachmentPreviewViewModel.class, attachmentPreviewViewModelProvider);
      builder.put(AttachmentProgressViewModel.class, attachmentProgressViewModelProvider);
      // LEFT OUT (screen not in the build yet):
      // builder.put(CustomBackgroundGalleryViewModel.class, customBackgroundGalleryViewModelProvider);
      ImmutableMap map = builder.build();
      return new ViewModelFactory(map);
    }}

  /**
   * This holds only the parent subcomponent. The fragment passed to the constructor is not kept.
   * Injection delegates to the parent, so the fragment receives the same view-model providers as
   * its activity.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent {
    // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    // public CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl(
        // DaggerApplicationComponent applicationComponent,
        // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl,
        // CustomBackgroundGalleryFragment arg0) {
      // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(CustomBackgroundGalleryFragment fragment) {
      // // Delegating to the parent makes nested fragments of this fragment resolvable through the
      // // same activity-wide map.
      // fragment.androidInjector = composeActivitySubcomponentImpl.dispatchingAndroidInjector();
      // fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
    // }
  // }

  /**
   * This keeps both the application component and the parent. The parent supplies the injector and
   * view-model factory, and the application component serves the messages-manager call.
   */
  public static final class CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl,
        AttachmentProgressDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentProgressDialogFragment fragment) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, composeActivitySubcomponentImpl.dispatchingAndroidInjector());
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      DaggerApplicationComponent.createMessagesManager(applicationComponent);
    }
  }

  /**
   * The application component is kept so injection can build a mapper from the application
   * context.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl,
        AttachmentPreviewFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentPreviewFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, composeActivitySubcomponentImpl.dispatchingAndroidInjector());
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      // A new AttachmentUiModelMapper is built on each injection, from the context provider's
      // current value. It is not shared with other fragments.
      fragment.attachmentUiModelMapper = new AttachmentUiModelMapper(applicationComponent.context.get());
    }
  }

  /**
   * This is structured like the attachment progress dialog subcomponent: it delegates to the
   * parent activity subcomponent and also keeps the application component.
   */
  public static final class CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl,
        AttachmentsOtherDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentsOtherDialogFragment fragment) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, composeActivitySubcomponentImpl.dispatchingAndroidInjector());
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      DaggerApplicationComponent.createMessagesManager(applicationComponent);
    }
  }

  /**
   * Only the parent is needed, because this fragment receives nothing beyond the injector and
   * view-model factory.
   */
  public static final class CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl, ContactsFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ContactsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, composeActivitySubcomponentImpl.dispatchingAndroidInjector());
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      fragment.contactImageBuilder = applicationComponent.contactImageLoader.get();
    }
  }

  /**
   * This fragment takes the most direct dependencies of the compose fragments. They are fetched
   * from the application component at injection time.
   */
  public static final class CFBM_GMNF$_VGR_MailNewFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GMNF$_VGR_MailNewFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl, MailNewFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public void inject(MailNewFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, composeActivitySubcomponentImpl.dispatchingAndroidInjector());
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      // Each MailNewFragment injection creates its own AttachmentUiModelMapper from the context
      // provider.
      fragment.attachmentUiModelMapper = new it.iol.mail.models.AttachmentUiModelMapper(applicationComponent.context.get());
      fragment.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      // The repository is taken from the same application-level provider that MailNewViewModel and
      // ContactsViewModel use.
      fragment.contactRepository = applicationComponent.contactRepository.get();
      fragment.contactImageBuilder = applicationComponent.contactImageLoader.get();
      fragment.tracker = applicationComponent.tracker.get();
    }
  }

  /**
   * This stores both components, and its constructor takes the fragment but does not keep it.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class CFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    // public CFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(
        // DaggerApplicationComponent applicationComponent,
        // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl, EmlViewerFragment arg0) {
      // this.applicationComponent = applicationComponent;
      // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    // }
  // }

  /**
   * This is a static nested class, so it has no implicit reference to the enclosing component.
   * Every application-level binding it uses has to reach it explicitly. It implements the activity
   * subcomponent declared in ActivityModule_MainActivity$app_proVirgilioGoogleRelease.
   */
  public static final class MainActivitySubcomponentImpl implements
      ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent {
    /**
     * Each fragment gets a provider of its own subcomponent Factory rather than a finished
     * fragment graph. A fragment's subcomponent is only built when its factory is asked for one.
     * Adding a fragment means adding a matching field here, with the Factory type taken from
     * MainFragmentBuildersModule.
     */
    public Provider<MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease.SecurityFragmentSubcomponent.Factory> securityFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease.DownloadImagesFragmentSubcomponent.Factory> downloadImagesFragmentFactory;

    // LEFT OUT (screen not in the build yet):
    public Provider<MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease.DownloadAttachmentsFragmentSubcomponent.Factory> downloadAttachmentsFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease.HelpFragmentSubcomponent.Factory> helpFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease.InfoPrivacyFragmentSubcomponent.Factory> infoPrivacyFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease.VoteAppFragmentSubcomponent.Factory> voteAppFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease.SinglePageTutorialFragmentSubcomponent.Factory> singlePageTutorialFragmentFactory;

    // LEFT OUT (screen not in the build yet):
    public Provider<MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease.PinFragmentSubcomponent.Factory> pinFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease.PinProtectionFragmentSubcomponent.Factory> pinProtectionFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease.BlockAutomaticallyFragmentSubcomponent.Factory> blockAutomaticallyFragmentFactory;

    // LEFT OUT (screen not in the build yet):
    // public Provider<MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory> privacyDisclosureDialogFragmentFactory;

    // public Provider<MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease.SearchResultFragmentSubcomponent.Factory> searchResultFragmentFactory;

    // public Provider<MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease.SearchResultMailFragmentSubcomponent.Factory> searchResultMailFragmentFactory;

    // public Provider<MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease.SelectFolderFragmentSubcomponent.Factory> selectFolderFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease.GeneralWebViewSubcomponent.Factory> generalWebViewFactory;

    public Provider<MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease.NotificationFiltersFragmentSubcomponent.Factory> notificationFiltersFragmentFactory;

    // public Provider<MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory> customBackgroundGalleryFragmentFactory;

    /**
     * Pusher is bound in the activity subcomponent, not in the application component. Each
     * MainActivitySubcomponentImpl therefore holds its own provider for it.
     */
    public Provider<Pusher> pusher;

    /**
     * Each view model is reached through its own Provider. Whether get() returns a fresh instance
     * or a shared one depends on the binding's scope, not on this field.
     */
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<MailHeaderViewModel> mailHeaderViewModelProvider;

    public Provider<PopupMoveViewModel> popupMoveViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    // public Provider<AddFolderViewModel> addFolderViewModelProvider;

    public Provider<FolderParentViewModel> folderParentViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    public Provider<AccountViewModel> accountViewModelProvider;

    public Provider<HandleAccountViewModel> handleAccountViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<ListProviderViewModel> listProviderViewModelProvider;

    public Provider<DefaultViewModel> defaultViewModelProvider;

    public Provider<MailDetailViewModel> mailDetailViewModelProvider;

    /** The message fetch that opens a message not stored yet (detail screen, mailbox). */
    public Provider<it.iol.mail.ui.listing.BrutalFetchUseCaseImpl> brutalFetchUseCaseProvider;

    /**
     * ContactPhotoHelper, FolderNameFormatter and MessageUiModelMapper are bound at activity level
     * next to the view models. They are not part of the application-wide graph above.
     */
    public Provider<app.attachment.MapHolder> contactPhotoHelper;

    public Provider<FolderNameFormatter> folderNameFormatter;

    // LEFT OUT (class not in the build yet):
    public Provider<MessageUiModelMapper> messageUiModelMapperProvider;

    // LEFT OUT (screen not in the build yet):
    public Provider<EmlViewerViewModel> emlViewerViewModelProvider;

    public Provider<MailDetailPagerViewModel> mailDetailPagerViewModelProvider;

    public Provider<it.iol.mail.ui.listing.NewListingViewModel> newListingViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsViewModel> iolSearchAdvancedTabsViewModelProvider;
    public Provider<it.iol.mail.ui.advancedsearch.IOLTabMailViewModel> iolTabMailViewModelProvider;
    public Provider<it.iol.mail.ui.advancedsearch.IOLTabContactsViewModel> iolTabContactsViewModelProvider;
    public Provider<it.iol.mail.ui.advancedsearch.IOLTabFilesViewModel> iolTabFilesViewModelProvider;
    public Provider<it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedViewModel> iolSearchAdvancedViewModelProvider;
    public Provider<it.iol.mail.ui.downloadprogress.IOLAttachmentProgressViewModel> iolAttachmentProgressViewModelProvider;
    public Provider<it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewViewModel> iolAttachmentPreviewViewModelProvider;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment>> iolAttachmentProgressDialogFragmentFactory;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment>> iolAttachmentPreviewFragmentFactory;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment>> threadMessagesListingFragmentFactory;
    public Provider<it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingViewModel> threadMessagesListingViewModelProvider;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.conversation.ConversationFragment>> conversationScreenFactory;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.smartinbox.SmartInboxAccountListFragment>> smartInboxAccountListFragmentFactory;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesFragment>> smartInboxConfigureCategoriesFragmentFactory;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment>> smartInboxAddOrEditCategoryFragmentFactory;
    public Provider<it.iol.mail.ui.smartinbox.SmartInboxAccountListViewModel> smartInboxAccountListViewModelProvider;
    public Provider<it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesViewModel> smartInboxConfigureCategoriesViewModelProvider;
    public Provider<it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryViewModel> smartInboxAddOrEditCategoryViewModelProvider;
    public Provider<AndroidInjector.Factory<it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment>> smartInboxMoveDialogFragmentFactory;
    public Provider<it.iol.mail.ui.smartinboxmove.SmartInboxMoveViewModel> smartInboxMoveViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<TutorialViewModel> tutorialViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    // public Provider<FolderViewModel> folderViewModelProvider;

    public Provider<ApplicationViewModel> applicationViewModelProvider;

    public Provider<RoundingAvatarViewModel> roundingAvatarViewModelProvider;

    public Provider<HandleFolderViewModel> handleFolderViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    // public Provider<ModifyFolderViewModel> modifyFolderViewModelProvider;

    public Provider<MailNewViewModel> mailNewViewModelProvider;

    public Provider<ContactsViewModel> contactsViewModelProvider;
    public Provider<it.iol.mail.ui.contacts.IOLContactsViewModel> iolContactsViewModelProvider;
    public Provider<it.iol.mail.ui.recoverpassword.RecoverPasswordDisclaimerViewModel> recoverPasswordDisclaimerViewModelProvider;
    public Provider<it.iol.mail.ui.recoverpassword.RecoverPasswordViewModel> recoverPasswordViewModelProvider;
    public Provider<it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel> changePasswordDisclaimerViewModelProvider;
    public Provider<it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel> changePasswordWebViewViewModelProvider;
    public Provider<it.iol.mail.ui.synchronization.SyncConfigViewModel> syncConfigViewModelProvider;
    public Provider<it.iol.mail.ui.synchronization.AccountSyncSettingViewModel> accountSyncSettingViewModelProvider;
    public Provider<it.iol.mail.ui.synchronization.SyncFrequencyViewModel> syncFrequencyViewModelProvider;
    public Provider<it.iol.mail.ui.filter.FilterViewModel> filterViewModelProvider;
    public Provider<it.iol.mail.ui.news.NewsViewModel> newsViewModelProvider;
    public Provider<it.iol.mail.ui.managefilter.ManageFilterViewModel> manageFilterViewModelProvider;
    public Provider<it.iol.mail.ui.editcontactdetail.EditContactDetailViewModel> editContactDetailViewModelProvider;
    public Provider<it.iol.mail.ui.contactdetail.ContactDetailViewModel> contactDetailViewModelProvider;

    public Provider<AddOrEditFolderViewModel> addOrEditFolderViewModelProvider;

    public Provider<FolderListViewModel> folderListViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    public Provider<AttachmentPreviewViewModel> attachmentPreviewViewModelProvider;

    public Provider<AttachmentProgressViewModel> attachmentProgressViewModelProvider;

    public Provider<ManualParamsViewModel> manualParamsViewModelProvider;

    public Provider<AppearanceViewModel> appearanceViewModelProvider;

    public Provider<ConversationViewModel> conversationViewModelProvider;

    public Provider<SwipeViewModel> swipeViewModelProvider;

    public Provider<SecurityViewModel> securityViewModelProvider;

    public Provider<PinViewModel> pinViewModelProvider;

    public Provider<SearchResultViewModel> searchResultViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    // public Provider<SearchResultMailViewModel> searchResultMailViewModelProvider;

    public Provider<PinProtectionViewModel> pinProtectionViewModelProvider;

    public Provider<PinActivityViewModel> pinActivityViewModelProvider;

    public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    public Provider<NotificationFiltersViewModel> notificationFiltersViewModelProvider;

    public Provider<CustomBackgroundGalleryViewModel> customBackgroundGalleryViewModelProvider;

    

    public MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivity mainActivityParameter) {
      // Every view model factory below reads Provider fields from this component at construction
      // time. The application component must therefore be fully wired before the first
      // MainActivity subcomponent is created.
      this.applicationComponent = applicationComponent;
      // Each of these factory providers receives this subcomponent while it is still being
      // constructed, before the pusher and view model fields further down are assigned. They may
      // keep the reference, but must not read those fields until the constructor has returned.
      // LEFT OUT (screen not in the build yet):
      this.homeFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$1(this);
      this.newListingFragmentFactory = new Provider<AndroidInjector.Factory<it.iol.mail.ui.listing.NewListingFragment>>() {
        @Override
        public AndroidInjector.Factory<it.iol.mail.ui.listing.NewListingFragment> get() {
          return new NewListingFragmentInjectorFactory(applicationComponent, MainActivitySubcomponentImpl.this);
        }
      };
      this.searchAdvancedFragmentFactory = () -> new SearchAdvancedFragmentInjectorFactory(applicationComponent, this);
      // An attachment of the advanced search's files: its download progress dialog and its preview
      // (their members injectors).
      this.iolAttachmentProgressDialogFragmentFactory = () -> fragment -> instance ->
          it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment_MembersInjector.create(
              () -> dispatchingAndroidInjector(), () -> viewModelFactory(), applicationComponent.messagesManager).injectMembers(instance);
      this.iolAttachmentPreviewFragmentFactory = () -> fragment -> instance ->
          it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment_MembersInjector.create(
              () -> dispatchingAndroidInjector(), () -> viewModelFactory(), applicationComponent.contactImageLoader, applicationComponent.moshi,
              folderNameFormatter, applicationComponent.connectionChecker,
              () -> new AttachmentUiModelMapper(applicationComponent.context.get())).injectMembers(instance);
      // The threads setting (its members injector's fields).
      this.conversationScreenFactory = () -> fragment -> instance ->
          it.iol.mail.ui.conversation.ConversationFragment_MembersInjector.create(
              () -> dispatchingAndroidInjector(), () -> viewModelFactory(), applicationComponent.tracker).injectMembers(instance);
      // The smart inbox's screens (the base fragment's members).
      this.smartInboxAccountListFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, applicationComponent.contactImageLoader.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectMoshi(instance, applicationComponent.moshi.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatter.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectAppReachability(instance, applicationComponent.connectionChecker.get());
      };
      this.smartInboxConfigureCategoriesFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, applicationComponent.contactImageLoader.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectMoshi(instance, applicationComponent.moshi.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatter.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectAppReachability(instance, applicationComponent.connectionChecker.get());
      };
      this.smartInboxAddOrEditCategoryFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, applicationComponent.contactImageLoader.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectMoshi(instance, applicationComponent.moshi.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatter.get());
          it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectAppReachability(instance, applicationComponent.connectionChecker.get());
      };
      // The smart inbox's move popup (the listing's and the detail's move of a smart inbox's mail):
      // SmartInboxMoveDialogFragment_MembersInjector's members.
      this.smartInboxMoveDialogFragmentFactory = () -> fragment -> instance ->
          it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment_MembersInjector.create(
              () -> dispatchingAndroidInjector(), () -> viewModelFactory(),
              () -> DaggerApplicationComponent.createMessagesManager(applicationComponent),
              applicationComponent.connectionChecker).injectMembers(instance);
      // The thread's messages (its members injector's fields).
      this.threadMessagesListingFragmentFactory = () -> fragment -> instance ->
          it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment_MembersInjector.create(
              () -> dispatchingAndroidInjector(), () -> viewModelFactory(), applicationComponent.contactImageLoader, applicationComponent.moshi,
              folderNameFormatter, applicationComponent.connectionChecker,
              () -> new it.iol.mail.models.MessageUiModelMapper(applicationComponent.context.get(), DaggerApplicationComponent.createMessagesManager(applicationComponent), new app.attachment.MapHolder(), folderNameFormatter.get())).injectMembers(instance);
      this.defaultFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$2(this);
      this.popupMoveFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$3(this);
      // this.addFolderFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$4(this);
      // this.folderParentFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$5(this);
      this.accountFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$6(this);
      this.settingsFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$7(this);
      this.handleAccountFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$8(this);
      this.updateUserPropFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$9(this);
      // LEFT OUT (screen not in the build yet):
      this.accountDialogFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$10(this);
      this.resetPasswordFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$11(this);
      this.loginFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$12(this);
      this.listProviderFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$13(this);
      // LEFT OUT (screen not in the build yet):
      this.mailListingFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$14(this);
      this.mailDetailFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$15(this);
      this.emlViewerFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$16(this);
      this.mailDetailPagerFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$17(this);
      this.controllerFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$18(this);
      this.servicesFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$19(this);
      // LEFT OUT (screen not in the build yet):
      // this.searchFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$20(this);
      this.tutorialFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$21(this);
      // this.folderFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$22(this);
      this.applicationFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$23(this);
      this.colorFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$24(this);
      // LEFT OUT (screen not in the build yet):
      this.accountPhotoDialogFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$25(this);
      this.roundingAvatarFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$26(this);
      // this.handleFolderFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$27(this);
      // this.modifyFolderFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$28(this);
      this.mailNewFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$29(this);
      this.contactsFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$30(this);
      // The mail filters list and its add/edit form: FilterFragment_ and ManageFilterFragment_MembersInjector's members.
      this.filterFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.filterUiModelMapper = new it.iol.mail.models.FilterUiModelMapper(applicationComponent.messagesManager.get(), folderNameFormatter.get());
      };
      // The news tab of the bottom bar (BaseFragment's members).
      this.newsFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
      };
      this.manageFilterFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactRepository = applicationComponent.contactRepository.get();
      };
      // The contacts tab (settings > application > contacts): IOLContactsFragment_MembersInjector's members.
      this.iolContactsFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
          instance.contactRepository = applicationComponent.contactRepository.get();
          instance.tracker = applicationComponent.tracker.get();
      };
      // Password recovery (accounts > recover password): the disclaimer, then the recovery screen
      // (RecoverPasswordFragment_MembersInjector's members).
      this.recoverPasswordDisclaimerFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
      };
      this.recoverPasswordFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
          instance.tracker = Tracker.Companion.getInstance();
      };
      // Password change (accounts > an account whose password must be changed): the disclaimer, then the
      // provider's page in a web view (IOLRestFragment's members, as app/di2's injectors give them).
      this.changePasswordDisclaimerFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
      };
      this.changePasswordWebViewFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
      };
      // The compose screen's background gallery: CustomBackgroundGalleryFragment_MembersInjector's members.
      this.customBackgroundGalleryLambdaFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.tracker = Tracker.Companion.getInstance();
      };
      // Synchronization settings (settings > application > configuration > account > frequency):
      // the IOLRestFragment members, as app/di2's Sync*FragmentMembersInjector give them.
      this.syncConfigFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
      };
      this.accountSyncSettingFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
      };
      this.syncFrequencyFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
      };
      // The contact form (new or edited contact): EditContactDetailFragment_MembersInjector's members.
      this.editContactDetailFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
          instance.commonValidationRules = new ValidationRules(applicationComponent.context.get());
          instance.tracker = applicationComponent.tracker.get();
      };
      // A contact's detail (opened from the contacts tab and after the contact form saves): ContactDetailFragment_MembersInjector's members.
      this.contactDetailFragmentFactory = () -> fragment -> instance -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
          instance.viewModelFactory = viewModelFactory();
          instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
          instance.moshi = applicationComponent.moshi.get();
          instance.folderNameFormatter = folderNameFormatter.get();
          instance.appReachability = applicationComponent.connectionChecker.get();
          instance.tracker = applicationComponent.tracker.get();
          instance.messageUiModelMapper = new it.iol.mail.models.MessageUiModelMapper(applicationComponent.context.get(), DaggerApplicationComponent.createMessagesManager(applicationComponent), new app.attachment.MapHolder(), folderNameFormatter.get());
      };
      this.addOrEditFolderFragmentFactory = () -> new AddOrEditFolderFragmentSubcomponentFactory(applicationComponent, this);
      this.folderListFragmentFactory = () -> new FolderListFragmentSubcomponentFactory(applicationComponent, this);
      this.attachmentsOtherDialogFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$31(this);
      this.attachmentPreviewFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$32(this);
      this.attachmentProgressDialogFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$33(this);
      this.manualParamsFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$34(this);
      this.appearanceFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$35(this);
      this.darkModeFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$36(this);
      // LEFT OUT (screen not in the build yet):
      // this.conversationFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$37(this);
      this.colorUsersFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$38(this);
      // LEFT OUT (screen not in the build yet):
      this.swipeFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$39(this);
      this.swipeDialogFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$40(this);
      this.securityFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$41(this);
      this.downloadImagesFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$42(this);
      // LEFT OUT (screen not in the build yet):
      this.downloadAttachmentsFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$43(this);
      this.helpFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$44(this);
      this.infoPrivacyFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$45(this);
      this.voteAppFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$46(this);
      this.singlePageTutorialFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$47(this);
      // LEFT OUT (screen not in the build yet):
      this.pinFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$48(this);
      this.pinProtectionFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$49(this);
      this.blockAutomaticallyFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$50(this);
      // LEFT OUT (screen not in the build yet):
      // this.privacyDisclosureDialogFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$51(this);
      // this.searchResultFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$52(this);
      // this.searchResultMailFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$53(this);
      // this.selectFolderFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$54(this);
      this.generalWebViewFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$55(this);
      this.notificationSettingsFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$56(this);
      this.notificationFiltersFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$57(this);
      // LEFT OUT (screen not in the build yet):
      // this.customBackgroundGalleryFragmentFactory = new DaggerApplicationComponent$MainActivitySubcomponentImpl$58(this);

      // The factory instance is a single shared holder, but the DoubleCheck wrapper is per
      // subcomponent. Each MainActivitySubcomponentImpl therefore gets one pusher, created lazily
      // on first get() and reused after that.
      this.pusher = DoubleCheck.provider(MainModule_ProvidePusherFactory.InstanceHolder.INSTANCE);

      // View model factories are not wrapped in DoubleCheck, so nothing in this component caches
      // them. Every get() builds a new view model, and keeping one instance across configuration
      // changes is left to the caller's ViewModel store.
      this.homeViewModelProvider = new HomeViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository, applicationComponent.mailEngine);
      this.mailHeaderViewModelProvider = MailHeaderViewModel_Factory.create(applicationComponent.folderRepository, applicationComponent.mailEngine, applicationComponent.mailEngine, applicationComponent.pendingCommandsController, applicationComponent.newListingMapper);

      this.popupMoveViewModelProvider = new PopupMoveViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository);

      // LEFT OUT (screen not in the build yet):
      // this.addFolderViewModelProvider = new AddFolderViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.pendingCommandsController);

      this.folderParentViewModelProvider = new FolderParentViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository);

      // The create(...) form and the plain constructor used elsewhere both yield a Provider of a
      // fresh view model per get(). Argument order must match the factory's parameter list
      // exactly, since several arguments share a Provider type.
      // LEFT OUT (screen not in the build yet):
      this.accountViewModelProvider = AccountViewModel_Factory.create(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.userLoginConfigRepository, applicationComponent.loginCheckManager, applicationComponent.advertisingManager, applicationComponent.tokenApiManager, applicationComponent.pendingCommandRepository, applicationComponent.imapExceptionHandler, applicationComponent.preferencesDataSource, applicationComponent.loginCheckUseCase, applicationComponent.folderRepository, applicationComponent.imapFoldersSyncUseCase, applicationComponent.tracker);

      this.handleAccountViewModelProvider = new HandleAccountViewModel_Factory(applicationComponent.application);

      // LEFT OUT (screen not in the build yet):
      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.pendingCommandRepository, applicationComponent.loginCheckManager, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.pendingCommandsController, applicationComponent.preferencesDataSource, applicationComponent.autodiscoveryRepository, applicationComponent.imapFoldersSyncUseCase, applicationComponent.mailEngine);

      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationComponent.application, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.autodiscoveryRepository, applicationComponent.userRepository, applicationComponent.mailEngine, applicationComponent.preferencesDataSource, applicationComponent.loginCheckUseCase, applicationComponent.userLoginConfigRepository, applicationComponent.getImapContactCollectedUseCase, applicationComponent.imapFoldersSyncUseCase);

      this.listProviderViewModelProvider = new ListProviderViewModel_Factory(applicationComponent.application);

      this.defaultViewModelProvider = new DefaultViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.userLoginConfigRepository, applicationComponent.folderRepository, applicationComponent.pendingCommandsController, applicationComponent.imapFoldersSyncUseCase, (Provider) new GetQuotaUseCaseImpl_Factory(applicationComponent.oxRepository, applicationComponent.iolConfigRepository, applicationComponent.connectionChecker, applicationComponent.datastoreRepository), applicationComponent.accountInfoHolder, applicationComponent.iolConfigRepository);

      // this.mailDetailViewModelProvider = new MailDetailViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.folderRepository, applicationComponent.messageLoader, applicationComponent.preferencesDataSource, applicationComponent.pendingCommandsController, applicationComponent.imapExceptionHandler);

      // DoubleCheck memoizes the first result behind a lock. Because the wrapper is created inside
      // this constructor, every MainActivitySubcomponentImpl gets its own contact photo helper,
      // shared by all mappers it produces and rebuilt for the next activity's subcomponent.
      this.contactPhotoHelper = DoubleCheck.provider(new MainModule_ProvideContactPhotoHelperFactory(applicationComponent.context));

      // This is memoized per subcomponent like the helper above, and is built from the
      // application-wide messagesManager Provider. Its value is fixed on the first get() call and
      // not recomputed for the life of this subcomponent.
      this.folderNameFormatter = DoubleCheck.provider(new MainModule_ProvideFolderNameFormatterFactory(applicationComponent.messagesManager));
      this.brutalFetchUseCaseProvider = it.iol.mail.ui.listing.BrutalFetchUseCaseImpl_Factory.create(applicationComponent.pendingCommandsController, applicationComponent.mailEngine, applicationComponent.mailEngineProxy, applicationComponent.pendingCommandsController, () -> new it.iol.mail.models.FolderDisplayUiModelMapper(this.folderNameFormatter.get()), applicationComponent.folderRepository, applicationComponent.messageRepository, applicationComponent.iolMessageRepository);
      this.mailDetailViewModelProvider = MailDetailViewModel_Factory.create(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.folderRepository, applicationComponent.mailEngine, applicationComponent.pendingCommandsController, applicationComponent.messageLoader, applicationComponent.preferencesDataSource, applicationComponent.pendingCommandsController, applicationComponent.imapExceptionHandler, applicationComponent.advertisingManager, (Provider) this.brutalFetchUseCaseProvider, applicationComponent.iolMessageRepository, applicationComponent.newListingMapper, applicationComponent.threadHandler, (Provider) it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCaseImpl_Factory.create(applicationComponent.oxRepository), applicationComponent.isSmartInboxEnabledUseCase);

      // This mapper takes the two DoubleCheck providers built just above. Those fields must be
      // assigned before this line, because the constructor captures their current value, and a
      // field still unset here would hand the mapper a null Provider.
      this.messageUiModelMapperProvider = new MessageUiModelMapper_Factory(applicationComponent.context, applicationComponent.messagesManager, this.contactPhotoHelper, this.folderNameFormatter);

      // This must follow the mapper assignment for the same reason. It receives this
      // subcomponent's mapper Provider rather than one from the application component, so the
      // scoped helpers behind it belong to this MainActivity subcomponent.
      // LEFT OUT (screen not in the build yet):
      this.emlViewerViewModelProvider = new EmlViewerViewModel_Factory(applicationComponent.application, this.messageUiModelMapperProvider, applicationComponent.messageLoader);

      // this.mailDetailPagerViewModelProvider = new MailDetailPagerViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.messageRepository, applicationComponent.folderRepository);
      this.mailDetailPagerViewModelProvider = MailDetailPagerViewModel_Factory.create(applicationComponent.application, applicationComponent.iolMessageRepository, applicationComponent.userRepository, applicationComponent.advertisingManager, applicationComponent.folderRepository, applicationComponent.newListingMapper, (Provider) it.iol.mail.ui.listing.GetCarouselListUseCaseImpl_Factory.create(applicationComponent.iolMessageRepository));
      this.newListingViewModelProvider = it.iol.mail.ui.listing.NewListingViewModel_Factory.create((Provider) it.iol.mail.ui.listing.EmailListingPaginationUseCaseImpl_Factory.create(applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.iolMessageRepository, applicationComponent.iolConfigRepository, this.folderNameFormatter, applicationComponent.mailEngineProxy, applicationComponent.messageImageSource, applicationComponent.connectionChecker, applicationComponent.threadHandler), applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.advertisingManager, applicationComponent.tracker, (Provider) this.brutalFetchUseCaseProvider, (Provider) it.iol.mail.ui.listing.GetCarouselListUseCaseImpl_Factory.create(applicationComponent.iolMessageRepository), applicationComponent.messageRepository, applicationComponent.messageImageSource, applicationComponent.iolMessageRepository, applicationComponent.mailEngine, applicationComponent.mailEngine, (Provider) it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCaseImpl_Factory.create(applicationComponent.oxRepository), applicationComponent.isSmartInboxEnabledUseCase, applicationComponent.threadHandler);
      this.threadMessagesListingViewModelProvider = new it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingViewModel_Factory((Provider) it.iol.mail.ui.listing.EmailListingPaginationUseCaseImpl_Factory.create(applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.iolMessageRepository, applicationComponent.iolConfigRepository, this.folderNameFormatter, applicationComponent.mailEngineProxy, applicationComponent.messageImageSource, applicationComponent.connectionChecker, applicationComponent.threadHandler), (Provider) it.iol.mail.domain.usecase.thread.ImapSearchThreadMessagesUseCaseImpl_Factory.create(applicationComponent.iolThreadRepository, applicationComponent.folderRepository, applicationComponent.iolConfigRepository, applicationComponent.mailEngineProxy), (Provider) it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCaseImpl_Factory.create(applicationComponent.mailEngineProxy, applicationComponent.folderRepository, applicationComponent.iolMessageDao, applicationComponent.messageImageSource), applicationComponent.userRepository, applicationComponent.tracker, (Provider) this.brutalFetchUseCaseProvider, applicationComponent.iolMessageRepository, applicationComponent.iolThreadRepository, applicationComponent.threadHandler);
      this.smartInboxAccountListViewModelProvider = it.iol.mail.ui.smartinbox.SmartInboxAccountListViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.isSmartInboxEnabledUseCase);
      this.smartInboxConfigureCategoriesViewModelProvider = it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesViewModel_Factory.create(applicationComponent.userRepository, (Provider) it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCaseImpl_Factory.create(applicationComponent.oxRepository));
      this.smartInboxAddOrEditCategoryViewModelProvider = it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryViewModel_Factory.create(applicationComponent.userRepository, (Provider) it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCaseImpl_Factory.create(applicationComponent.oxRepository));
      this.smartInboxMoveViewModelProvider = it.iol.mail.ui.smartinboxmove.SmartInboxMoveViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.iolMessageRepository, (Provider) it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionMailUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionSenderUseCaseImpl_Factory.create(applicationComponent.oxRepository));

      this.searchViewModelProvider = new SearchViewModel_Factory(applicationComponent.application);
      this.iolSearchAdvancedTabsViewModelProvider = it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsViewModel_Factory.create(applicationComponent.userRepository);
      this.iolTabMailViewModelProvider = it.iol.mail.ui.advancedsearch.IOLTabMailViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.iolSearchAdvancedRepository, this.folderNameFormatter, applicationComponent.iolConfigRepository, (Provider) this.brutalFetchUseCaseProvider, applicationComponent.threadHandler);
      this.iolTabContactsViewModelProvider = it.iol.mail.ui.advancedsearch.IOLTabContactsViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.iolContactRepository);
      this.iolTabFilesViewModelProvider = it.iol.mail.ui.advancedsearch.IOLTabFilesViewModel_Factory.create(applicationComponent.userRepository, (Provider) it.iol.mail.domain.usecase.attachment.AttachmentAllUseCaseImpl_Factory.create(applicationComponent.oxRepository), applicationComponent.folderRepository, (Provider) it.iol.mail.data.repository.attachment.IOLAttachmentRepositoryImpl_Factory.create(applicationComponent.coroutineDispatcher, (Provider) it.iol.mail.domain.usecase.attachment.AttachmentMailUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCaseImpl_Factory.create(applicationComponent.mailEngineProxy, applicationComponent.folderRepository), applicationComponent.mailEngineProxy), (Provider) it.iol.mail.domain.usecase.attachment.AttachmentSearchUseCaseImpl_Factory.create(applicationComponent.oxRepository));
      this.iolSearchAdvancedViewModelProvider = it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedViewModel_Factory.create(applicationComponent.userRepository, (Provider) it.iol.mail.domain.usecase.attachment.AttachmentAllUseCaseImpl_Factory.create(applicationComponent.oxRepository), applicationComponent.iolContactRepository, applicationComponent.folderRepository, applicationComponent.iolSearchAdvancedRepository, (Provider) it.iol.mail.data.repository.attachment.IOLAttachmentRepositoryImpl_Factory.create(applicationComponent.coroutineDispatcher, (Provider) it.iol.mail.domain.usecase.attachment.AttachmentMailUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCaseImpl_Factory.create(applicationComponent.mailEngineProxy, applicationComponent.folderRepository), applicationComponent.mailEngineProxy), this.folderNameFormatter, applicationComponent.iolConfigRepository);
      this.iolAttachmentProgressViewModelProvider = it.iol.mail.ui.downloadprogress.IOLAttachmentProgressViewModel_Factory.create(applicationComponent.userRepository, (Provider) it.iol.mail.data.repository.attachment.IOLAttachmentRepositoryImpl_Factory.create(applicationComponent.coroutineDispatcher, (Provider) it.iol.mail.domain.usecase.attachment.AttachmentMailUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCaseImpl_Factory.create(applicationComponent.mailEngineProxy, applicationComponent.folderRepository), applicationComponent.mailEngineProxy), applicationComponent.folderRepository);
      this.iolAttachmentPreviewViewModelProvider = it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewViewModel_Factory.create(() -> new app.attachment.AttachmentWriterImpl(applicationComponent.context.get()));

      // The main view model and the PIN activity view model below are passed the same
      // pinLifecycleObserver Provider field. Both see whatever instance sharing that Provider
      // gives, so changing its scoping affects both screens at once.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationComponent.application, applicationComponent.folderRepository, applicationComponent.messageRepository, applicationComponent.userRepository, applicationComponent.userLoginConfigRepository, applicationComponent.outboxStateRepository, applicationComponent.pendingCommandRepository, applicationComponent.tokenApiManager, applicationComponent.mailEngine, applicationComponent.backgroundMailEngine, applicationComponent.advertisingManager, applicationComponent.BadgeController, applicationComponent.autoDownloadAttachmentController, applicationComponent.pinLifecycleObserver, applicationComponent.messagesManager, applicationComponent.preferencesDataSource, applicationComponent.configProvider, applicationComponent.getImapContactCollectedUseCase, applicationComponent.notificationConsentManager, applicationComponent.setSpamUseCase, applicationComponent.iolSetSpamUseCase, applicationComponent.unsetSpamUseCase, applicationComponent.unsetIOLSpamUseCase, applicationComponent.iolMessageRepository, applicationComponent.mailEngine, applicationComponent.newListingMapper, applicationComponent.tracker);

      this.tutorialViewModelProvider = new TutorialViewModel_Factory(applicationComponent.application, applicationComponent.messagesManager);

      // Both application and context are passed here, as separate Provider fields. Swapping them
      // compiles only where the declared types line up, so keep each one in its own parameter
      // position.
      // LEFT OUT (screen not in the build yet):
      // this.folderViewModelProvider = new FolderViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.threadsRepository, applicationComponent.folderRepository, applicationComponent.syncInfoRepository, applicationComponent.messagesManager, applicationComponent.mailEngine, applicationComponent.messageLoader, applicationComponent.context, applicationComponent.pendingCommandsController, applicationComponent.imapExceptionHandler);

      this.applicationViewModelProvider = new ApplicationViewModel_Factory(applicationComponent.application, applicationComponent.preferencesDataSource);

      // The coroutineDispatcher is injected rather than chosen inside the view model. Substituting
      // the dispatcher at this Provider changes where this view model's work runs.
      this.roundingAvatarViewModelProvider = new RoundingAvatarViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.coroutineDispatcher);

      this.handleFolderViewModelProvider = new HandleFolderViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository);

      // LEFT OUT (screen not in the build yet):
      // this.modifyFolderViewModelProvider = new ModifyFolderViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.pendingCommandsController);

      // The mail composer and the contacts view model below share the contactRepository Provider.
      // Any scoping on it decides whether a contact change made in one is visible to the other.
      this.mailNewViewModelProvider = MailNewViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.folderRepository, applicationComponent.contactRepository, applicationComponent.coroutineDispatcher, applicationComponent.mailEngine, applicationComponent.pendingCommandsController, applicationComponent.messageLoader, applicationComponent.iolContactRepository, (Provider) PostContactUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) ContactSuggestionUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) ContactSuggestionNotIOLUseCaseImpl_Factory.create(applicationComponent.iolContactRepository), applicationComponent.loginCheckUseCase, applicationComponent.advertisingManager);

      this.contactsViewModelProvider = new ContactsViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.iolContactRepository);
      this.iolContactsViewModelProvider = it.iol.mail.ui.contacts.IOLContactsViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.iolContactRepository);
      this.recoverPasswordDisclaimerViewModelProvider = it.iol.mail.ui.recoverpassword.RecoverPasswordDisclaimerViewModel_Factory.create(applicationComponent.userRepository);
      this.recoverPasswordViewModelProvider = it.iol.mail.ui.recoverpassword.RecoverPasswordViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.loginCheckUseCase);
      // The disclaimer reads the migration pages from the config host (migration.json); the web view checks
      // the pages it is led to, keeps the new password and logs in with it.
      this.changePasswordDisclaimerViewModelProvider = it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel_Factory.create((Provider) it.iol.mail.domain.usecase.changepassword.GetPasswordMigrationConfigUseCaseImpl_Factory.create(applicationComponent.iolConfigRepository), applicationComponent.loginCheckUseCase, applicationComponent.userRepository);
      this.changePasswordWebViewViewModelProvider = it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel_Factory.create(applicationComponent.userRepository, (Provider) it.iol.mail.domain.usecase.changepassword.GetPasswordMigrationEndpointUseCaseImpl_Factory.create(), (Provider) it.iol.mail.domain.usecase.changepassword.CheckUrlMigrationUseCaseImpl_Factory.create(applicationComponent.userRepository, applicationComponent.userLoginConfigRepository), applicationComponent.loginCheckUseCase, (Provider) it.iol.mail.domain.usecase.imap.ImapLoginUseCaseImpl_Factory.create(applicationComponent.mailEngineProxy, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.preferencesDataSource, applicationComponent.userRepository, applicationComponent.pendingCommandsController));
      // A changed sync mode or frequency reschedules the polling (MailServicePollStarter); the
      // frequencies come from the config host's polling list.
      this.syncConfigViewModelProvider = it.iol.mail.ui.synchronization.SyncConfigViewModel_Factory.create(applicationComponent.userRepository);
      this.accountSyncSettingViewModelProvider = it.iol.mail.ui.synchronization.AccountSyncSettingViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.preferencesDataSource, () -> new it.iol.mail.backend.services.MailServicePollStarter());
      this.syncFrequencyViewModelProvider = it.iol.mail.ui.synchronization.SyncFrequencyViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.preferencesDataSource, (Provider) new it.iol.mail.domain.usecase.config.GetPollingConfigUseCaseImpl_Factory(applicationComponent.iolConfigRepository), () -> new it.iol.mail.backend.services.MailServicePollStarter());
      this.filterViewModelProvider = new it.iol.mail.ui.filter.FilterViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.folderRepository, it.iol.mail.models.FilterUiModelMapper_Factory.create(applicationComponent.messagesManager, this.folderNameFormatter), applicationComponent.filterRuleController);
      // The news tab: the birthday comes from the token check of the mail host (RemoteHosts).
      this.newsViewModelProvider = it.iol.mail.ui.news.NewsViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.newsConfigRepository, () -> it.iol.mail.data.repository.user.VerifyTokenRepositoryImpl_Factory.newInstance(
          applicationComponent.verifyTokenApiLiberoService.get(),
          applicationComponent.verifyTokenApiVirgilioService.get(),
          applicationComponent.context.get()));
      this.manageFilterViewModelProvider = new it.iol.mail.ui.managefilter.ManageFilterViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.folderRepository, it.iol.mail.models.FilterUiModelMapper_Factory.create(applicationComponent.messagesManager, this.folderNameFormatter), applicationComponent.filterRuleController);
      this.editContactDetailViewModelProvider = it.iol.mail.ui.editcontactdetail.EditContactDetailViewModel_Factory.create((Provider) PostContactUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.contactdetail.PutContactUseCaseImpl_Factory.create(applicationComponent.oxRepository), applicationComponent.userRepository);
      this.contactDetailViewModelProvider = it.iol.mail.ui.contactdetail.ContactDetailViewModel_Factory.create((Provider) it.iol.mail.domain.usecase.contactdetail.GetContactUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.contactdetail.GetContactNotIOLUseCaseImpl_Factory.create(applicationComponent.iolContactRepository), (Provider) it.iol.mail.domain.usecase.contactdetail.ContactNoteUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) PostContactUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) ContactSuggestionUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) it.iol.mail.domain.usecase.contactdetail.DeleteContactUseCaseImpl_Factory.create(applicationComponent.oxRepository), (Provider) ContactSuggestionNotIOLUseCaseImpl_Factory.create(applicationComponent.iolContactRepository), applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.iolSearchAdvancedRepository, (Provider) it.iol.mail.ui.listing.EmailListingPaginationUseCaseImpl_Factory.create(applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.iolMessageRepository, applicationComponent.iolConfigRepository, this.folderNameFormatter, applicationComponent.mailEngineProxy, applicationComponent.messageImageSource, applicationComponent.connectionChecker, applicationComponent.threadHandler), (Provider) this.brutalFetchUseCaseProvider, applicationComponent.threadHandler);

      this.addOrEditFolderViewModelProvider = AddOrEditFolderViewModel_Factory.create(applicationComponent.userRepository, applicationComponent.folderRepository, this.folderNameFormatter, applicationComponent.imapFoldersSyncUseCase, applicationComponent.imapFolderCreateUseCase, applicationComponent.imapFolderUpdateUseCase, applicationComponent.imapFolderDeleteUseCase);

      this.folderListViewModelProvider = FolderListViewModel_Factory.create(applicationComponent.folderRepository);

      // LEFT OUT (screen not in the build yet):
      this.attachmentPreviewViewModelProvider = new AttachmentPreviewViewModel_Factory(applicationComponent.application);

      this.attachmentProgressViewModelProvider = new AttachmentProgressViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.imapExceptionHandler);

      this.manualParamsViewModelProvider = ManualParamsViewModel_Factory.create(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.pendingCommandRepository, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.pendingCommandsController, applicationComponent.context, applicationComponent.imapFoldersSyncUseCase);

      this.appearanceViewModelProvider = new AppearanceViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.iolMessageRepository, applicationComponent.getListingConfigUseCase, applicationComponent.isSmartInboxEnabledUseCase);

      this.conversationViewModelProvider = new ConversationViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.iolMessageRepository);

      this.swipeViewModelProvider = new SwipeViewModel_Factory(applicationComponent.application, applicationComponent.userRepository);

      this.securityViewModelProvider = new SecurityViewModel_Factory(applicationComponent.application);

      // The PIN view model and the PIN protection view model below take identical argument lists,
      // in the same order. If one factory's parameters change, the other must be checked
      // separately.
      this.pinViewModelProvider = new PinViewModel_Factory(applicationComponent.application, applicationComponent.appSettingsRepository, applicationComponent.preferencesDataSource);

      this.searchResultViewModelProvider = new SearchResultViewModel_Factory(applicationComponent.application);

      // LEFT OUT (screen not in the build yet):
      // this.searchResultMailViewModelProvider = new SearchResultMailViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.messageRepository, applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.imapExceptionHandler);

      this.pinProtectionViewModelProvider = new PinProtectionViewModel_Factory(applicationComponent.application, applicationComponent.appSettingsRepository, applicationComponent.preferencesDataSource);

      this.pinActivityViewModelProvider = new PinActivityViewModel_Factory(applicationComponent.application, applicationComponent.appSettingsRepository, applicationComponent.userRepository, applicationComponent.pinLifecycleObserver);

      // The notification settings and notification filters view models take the same three
      // dependencies in different orders. Each argument list must follow its own factory.
      this.notificationSettingsViewModelProvider = new NotificationSettingsViewModel_Factory(applicationComponent.application, applicationComponent.preferencesDataSource, applicationComponent.userRepository, applicationComponent.tokenApiManager);

      this.notificationFiltersViewModelProvider = new NotificationFiltersViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.tokenApiManager, applicationComponent.preferencesDataSource);

      // This view model and the other application-only view models depend only on the Application
      // Provider. They can be built before any account or repository data is available.
      this.customBackgroundGalleryViewModelProvider = new CustomBackgroundGalleryViewModel_Factory(applicationComponent.application);
    }
        public final MainActivitySubcomponentImpl mainActivitySubcomponent = this;
        /**
         * The parent component supplies shared bindings such as context, preferences and auth
         * state. Fragment and activity-level providers are held on this subcomponent instead.
         */
        public final DaggerApplicationComponent applicationComponent;
        // LEFT OUT (screen not in the build yet):
        public Provider<MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease.HomeFragmentSubcomponent.Factory> homeFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.listing.NewListingFragment>> newListingFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.base.IOLRestFragment>> searchAdvancedFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease.DefaultFragmentSubcomponent.Factory> defaultFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease.PopupMoveFragmentSubcomponent.Factory> popupMoveFragmentFactory;
        // public Provider<MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease.AddFolderFragmentSubcomponent.Factory> addFolderFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease.HandleAccountFragmentSubcomponent.Factory> handleAccountFragmentFactory;
        // LEFT OUT (screen not in the build yet):
        public Provider<MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease.MailDetailPagerFragmentSubcomponent.Factory> mailDetailPagerFragmentFactory;
        // public Provider<MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease.SearchFragmentSubcomponent.Factory> searchFragmentFactory;
        // public Provider<MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease.FolderParentFragmentSubcomponent.Factory> folderParentFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory> accountFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease.UpdateUserPropFragmentSubcomponent.Factory> updateUserPropFragmentFactory;
        // LEFT OUT (screen not in the build yet):
        public Provider<MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory> accountDialogFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory> loginFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory> listProviderFragmentFactory;
        // LEFT OUT (screen not in the build yet):
        public Provider<MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease.MailListingFragmentSubcomponent.Factory> mailListingFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease.MailDetailFragmentSubcomponent.Factory> mailDetailFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory> emlViewerFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetControllerFragment$app_proVirgilioGoogleRelease.ControllerFragmentSubcomponent.Factory> controllerFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetServicesFragment$app_proVirgilioGoogleRelease.ServicesFragmentSubcomponent.Factory> servicesFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease.TutorialFragmentSubcomponent.Factory> tutorialFragmentFactory;
        // LEFT OUT (screen not in the build yet):
        // public Provider<MainFragmentBuildersModule_GetFolderFragment$app_proVirgilioGoogleRelease.FolderFragmentSubcomponent.Factory> folderFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetApplicationFragment$app_proVirgilioGoogleRelease.ApplicationFragmentSubcomponent.Factory> applicationFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetColorFragment$app_proVirgilioGoogleRelease.ColorFragmentSubcomponent.Factory> colorFragmentFactory;
        // LEFT OUT (screen not in the build yet):
        public Provider<MainFragmentBuildersModule_GetAccountPhotoDialogFragment$app_proVirgilioGoogleRelease.AccountPhotoDialogFragmentSubcomponent.Factory> accountPhotoDialogFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetRoundingAvatarFragment$app_proVirgilioGoogleRelease.RoundingAvatarFragmentSubcomponent.Factory> roundingAvatarFragmentFactory;
        // public Provider<MainFragmentBuildersModule_GetHandleFolderFragment$app_proVirgilioGoogleRelease.HandleFolderFragmentSubcomponent.Factory> handleFolderFragmentFactory;
        // public Provider<MainFragmentBuildersModule_GetModifyFolderFragment$app_proVirgilioGoogleRelease.ModifyFolderFragmentSubcomponent.Factory> modifyFolderFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory> mailNewFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory> contactsFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.contacts.IOLContactsFragment>> iolContactsFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.recoverpassword.RecoverPasswordDisclaimerFragment>> recoverPasswordDisclaimerFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.recoverpassword.RecoverPasswordFragment>> recoverPasswordFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment>> changePasswordDisclaimerFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment>> changePasswordWebViewFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment>> customBackgroundGalleryLambdaFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.synchronization.SyncConfigFragment>> syncConfigFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.synchronization.AccountSyncSettingFragment>> accountSyncSettingFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.synchronization.SyncFrequencyFragment>> syncFrequencyFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.filter.FilterFragment>> filterFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.news.NewsFragment>> newsFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.managefilter.ManageFilterFragment>> manageFilterFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.editcontactdetail.EditContactDetailFragment>> editContactDetailFragmentFactory;
        public Provider<AndroidInjector.Factory<it.iol.mail.ui.contactdetail.ContactDetailFragment>> contactDetailFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetAddOrEditFolderFragment$app_proVirgilioGoogleRelease.AddOrEditFolderFragmentSubcomponent.Factory> addOrEditFolderFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetFolderListFragment$app_proVirgilioGoogleRelease.FolderListFragmentSubcomponent.Factory> folderListFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory> attachmentsOtherDialogFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory> attachmentPreviewFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory> attachmentProgressDialogFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory> manualParamsFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetAppearanceFragment$app_proVirgilioGoogleRelease.AppearanceFragmentSubcomponent.Factory> appearanceFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetDarkModeFragment$app_proVirgilioGoogleRelease.DarkModeFragmentSubcomponent.Factory> darkModeFragmentFactory;
        // LEFT OUT (screen not in the build yet):
        // public Provider<MainFragmentBuildersModule_GetConversationFragment$app_proVirgilioGoogleRelease.ConversationFragmentSubcomponent.Factory> conversationFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetColorUsersFragment$app_proVirgilioGoogleRelease.ColorUsersFragmentSubcomponent.Factory> colorUsersFragmentFactory;
        // LEFT OUT (screen not in the build yet):
        public Provider<MainFragmentBuildersModule_GetSwipeFragment$app_proVirgilioGoogleRelease.SwipeFragmentSubcomponent.Factory> swipeFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetSwipeDialogFragment$app_proVirgilioGoogleRelease.SwipeDialogFragmentSubcomponent.Factory> swipeDialogFragmentFactory;

        /**
         * Each call builds a new mapper. The context comes from the root component, and the
         * contact photo helper and folder name formatter come from this subcomponent's providers.
         */
        // LEFT OUT (class not in the build yet):
        // public static MessageUiModelMapper createMessageUiModelMapper(
                // final MainActivitySubcomponentImpl impl) {
            // // The constructor argument order is context, messages manager, contact photo helper,
            // // folder name formatter. It must follow the MessageUiModelMapper constructor.
            // return new MessageUiModelMapper(
                    // impl.applicationComponent.context.get(),
                    // DaggerApplicationComponent.createMessagesManager(impl.applicationComponent),
                    // impl.contactPhotoHelper.get(),
                    // impl.folderNameFormatter.get());
        // }

        /**
         * Fields are assigned in order, and each call builds a fresh injector map and
         * view model factory rather than sharing one across activities.
         */
        @Override
        public void inject(final MainActivity obj) {
            // This rebuilds the full 74-entry class-to-factory map on every inject call.
            DaggerApplicationComponent.injectBaseActivity(applicationComponent, obj, dispatchingAndroidInjector());
            obj.userMarketingConsentManager = applicationComponent.notificationConsentManager.get();
            // The messages manager comes from a static helper on the root component instead of a
            // provider field, so it is obtained again on each injection.
            obj.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
            // The preference and auth values are read from the root component's providers at
            // injection time. Those providers must already be set.
            obj.preferencesDataSource = applicationComponent.preferencesDataSource.get();
            obj.authStateManager = applicationComponent.authStateManager.get();
            // Pusher is resolved from this subcomponent's own provider, not from the root
            // component.
            // LEFT OUT (member not in MainActivity yet):
            // obj.pusher = pusher.get();
            // The view model factory is built last and is a new instance on every call.
            obj.viewModelFactory = viewModelFactory();
        }

        // Maps every injectable Android class to the factory of its subcomponent.
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // The expected size 74 is only a sizing hint and matches the number of put calls
            // below: 16 activity, provider, worker and service entries plus 58 fragment and view
            // entries. Keep it in step when adding or removing an entry. A wrong value does not
            // fail, it only costs a resize.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(74);
            // Each class may be put only once. ImmutableMap.Builder.build throws
            // IllegalArgumentException on a duplicate key, so a repeated entry breaks every
            // injection that goes through this method.
            builder.put(SplashActivity.class, applicationComponent.splashActivitySubcomponentFactoryProvider);
            builder.put(MainActivity.class, applicationComponent.mainActivitySubcomponentFactoryProvider);
            builder.put(
                    WebviewActivity.class, applicationComponent.webviewActivitySubcomponentFactoryProvider);
            builder.put(SendActivity.class, applicationComponent.sendActivitySubcomponentFactoryProvider);
            builder.put(ComposeActivity.class, applicationComponent.composeActivitySubcomponentFactoryProvider);
            builder.put(PinActivity.class, applicationComponent.pinActivitySubcomponentFactoryProvider);
            // LEFT OUT (class not in the build yet):
            builder.put(
                    AttachmentProvider.class, applicationComponent.attachmentProviderSubcomponentFactoryProvider);
            // builder.put(
                    // BackgroundNotificationWorker.class,
                    // applicationComponent.backgroundNotificationWorkerSubcomponentFactoryProvider);
            builder.put(
                    NotificationLoginCheckWorker.class,
                    applicationComponent.notificationLoginCheckWorkerSubcomponentFactoryProvider);
            builder.put(
                    ScheduleSyncWorker.class, applicationComponent.scheduleSyncWorkerSubcomponentFactoryProvider);
            builder.put(
                    ServiceStarter.class, applicationComponent.serviceStarterSubcomponentFactoryProvider);
            // LEFT OUT (class not in the build yet):
            // builder.put(
                    // MyOauth2TokenProvider.class,
                    // applicationComponent.myOauth2TokenProviderSubcomponentFactoryProvider);
            builder.put(
                    TokenApiManager.class, applicationComponent.tokenApiManagerSubcomponentFactoryProvider);
            builder.put(MailService.class, applicationComponent.mailServiceSubcomponentFactoryProvider);
            builder.put(PollService.class, applicationComponent.pollServiceSubcomponentFactoryProvider);
            builder.put(SendService.class, applicationComponent.sendServiceSubcomponentFactoryProvider);
            // From here on the factories are fields of this subcomponent. The entries above come
            // from the root component, so activities, services and workers resolve the same way
            // from any subcomponent.
            // LEFT OUT (screen not in the build yet):
            builder.put(HomeFragment.class, homeFragmentFactory);
            builder.put(it.iol.mail.ui.listing.NewListingFragment.class, newListingFragmentFactory);
            // The advanced search screen and its mail, contacts and files tabs.
            builder.put(it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment.class, searchAdvancedFragmentFactory);
            builder.put(it.iol.mail.ui.advancedsearch.IOLTabMailFragment.class, searchAdvancedFragmentFactory);
            builder.put(it.iol.mail.ui.advancedsearch.IOLTabContactFragment.class, searchAdvancedFragmentFactory);
            builder.put(it.iol.mail.ui.advancedsearch.IOLTabFileFragment.class, searchAdvancedFragmentFactory);
            builder.put(it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment.class, searchAdvancedFragmentFactory);
            builder.put(it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment.class, iolAttachmentProgressDialogFragmentFactory);
            builder.put(it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment.class, threadMessagesListingFragmentFactory);
            builder.put(it.iol.mail.ui.conversation.ConversationFragment.class, conversationScreenFactory);
            builder.put(it.iol.mail.ui.smartinbox.SmartInboxAccountListFragment.class, smartInboxAccountListFragmentFactory);
            builder.put(it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesFragment.class, smartInboxConfigureCategoriesFragmentFactory);
            builder.put(it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment.class, smartInboxAddOrEditCategoryFragmentFactory);
            builder.put(it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment.class, smartInboxMoveDialogFragmentFactory);
            builder.put(it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment.class, iolAttachmentPreviewFragmentFactory);
            builder.put(DefaultFragment.class, this.defaultFragmentFactory);
            builder.put(PopupMoveFragment.class, popupMoveFragmentFactory);
            // builder.put(AddFolderFragment.class, addFolderFragmentFactory);
            // builder.put(FolderParentFragment.class, folderParentFragmentFactory);
            builder.put(AccountFragment.class, accountFragmentFactory);
            builder.put(SettingsFragment.class, settingsFragmentFactory);
            builder.put(HandleAccountFragment.class, handleAccountFragmentFactory);
            builder.put(UpdateUserPropFragment.class, updateUserPropFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            builder.put(AccountDialogFragment.class, accountDialogFragmentFactory);
            builder.put(ResetPasswordFragment.class, resetPasswordFragmentFactory);
            builder.put(LoginFragment.class, loginFragmentFactory);
            builder.put(ListProviderFragment.class, listProviderFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            builder.put(MailListingFragment.class, mailListingFragmentFactory);
            builder.put(MailDetailFragment.class, mailDetailFragmentFactory);
            builder.put(EmlViewerFragment.class, emlViewerFragmentFactory);
            builder.put(MailDetailPagerFragment.class, mailDetailPagerFragmentFactory);
            builder.put(ControllerFragment.class, controllerFragmentFactory);
            builder.put(ServicesFragment.class, servicesFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            // builder.put(SearchFragment.class, searchFragmentFactory);
            builder.put(TutorialFragment.class, tutorialFragmentFactory);
            // builder.put(FolderFragment.class, folderFragmentFactory);
            builder.put(ApplicationFragment.class, applicationFragmentFactory);
            builder.put(ColorFragment.class, colorFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            builder.put(AccountPhotoDialogFragment.class, accountPhotoDialogFragmentFactory);
            builder.put(RoundingAvatarFragment.class, roundingAvatarFragmentFactory);
            // builder.put(HandleFolderFragment.class, handleFolderFragmentFactory);
            // builder.put(ModifyFolderFragment.class, modifyFolderFragmentFactory);
            builder.put(MailNewFragment.class, mailNewFragmentFactory);
            builder.put(ContactsFragment.class, contactsFragmentFactory);
            builder.put(it.iol.mail.ui.contacts.IOLContactsFragment.class, iolContactsFragmentFactory);
            builder.put(it.iol.mail.ui.recoverpassword.RecoverPasswordDisclaimerFragment.class, recoverPasswordDisclaimerFragmentFactory);
            builder.put(it.iol.mail.ui.recoverpassword.RecoverPasswordFragment.class, recoverPasswordFragmentFactory);
            builder.put(it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment.class, changePasswordDisclaimerFragmentFactory);
            builder.put(it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment.class, changePasswordWebViewFragmentFactory);
            builder.put(it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment.class, customBackgroundGalleryLambdaFactory);
            builder.put(it.iol.mail.ui.synchronization.SyncConfigFragment.class, syncConfigFragmentFactory);
            builder.put(it.iol.mail.ui.synchronization.AccountSyncSettingFragment.class, accountSyncSettingFragmentFactory);
            builder.put(it.iol.mail.ui.synchronization.SyncFrequencyFragment.class, syncFrequencyFragmentFactory);
            builder.put(it.iol.mail.ui.filter.FilterFragment.class, filterFragmentFactory);
            builder.put(it.iol.mail.ui.news.NewsFragment.class, newsFragmentFactory);
            builder.put(it.iol.mail.ui.managefilter.ManageFilterFragment.class, manageFilterFragmentFactory);
            builder.put(it.iol.mail.ui.editcontactdetail.EditContactDetailFragment.class, editContactDetailFragmentFactory);
            builder.put(it.iol.mail.ui.contactdetail.ContactDetailFragment.class, contactDetailFragmentFactory);
            builder.put(AddOrEditFolderFragment.class, addOrEditFolderFragmentFactory);
            builder.put(FolderListFragment.class, folderListFragmentFactory);
            builder.put(AttachmentsOtherDialogFragment.class, attachmentsOtherDialogFragmentFactory);
            builder.put(AttachmentPreviewFragment.class, attachmentPreviewFragmentFactory);
            builder.put(AttachmentProgressDialogFragment.class, attachmentProgressDialogFragmentFactory);
            builder.put(ManualParamsFragment.class, manualParamsFragmentFactory);
            builder.put(AppearanceFragment.class, appearanceFragmentFactory);
            builder.put(DarkModeFragment.class, darkModeFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            // builder.put(ConversationFragment.class, conversationFragmentFactory);
            builder.put(ColorUsersFragment.class, colorUsersFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            builder.put(SwipeFragment.class, swipeFragmentFactory);
            builder.put(SwipeDialogFragment.class, swipeDialogFragmentFactory);
            builder.put(SecurityFragment.class, securityFragmentFactory);
            builder.put(DownloadImagesFragment.class, downloadImagesFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            builder.put(DownloadAttachmentsFragment.class, downloadAttachmentsFragmentFactory);
            builder.put(HelpFragment.class, helpFragmentFactory);
            builder.put(InfoPrivacyFragment.class, infoPrivacyFragmentFactory);
            builder.put(VoteAppFragment.class, voteAppFragmentFactory);
            builder.put(SinglePageTutorialFragment.class, singlePageTutorialFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            builder.put(PinFragment.class, pinFragmentFactory);
            builder.put(PinProtectionFragment.class, pinProtectionFragmentFactory);
            builder.put(BlockAutomaticallyFragment.class, blockAutomaticallyFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            // builder.put(
                    // PrivacyDisclosureDialogFragment.class, privacyDisclosureDialogFragmentFactory);
            // builder.put(SearchResultFragment.class, searchResultFragmentFactory);
            // builder.put(SearchResultMailFragment.class, searchResultMailFragmentFactory);
            // builder.put(SelectFolderFragment.class, selectFolderFragmentFactory);
            // GeneralWebView is a view, not a fragment, but it is registered in the same
            // class-keyed map.
            builder.put(GeneralWebView.class, generalWebViewFactory);
            builder.put(NotificationSettingsFragment.class, notificationSettingsFragmentFactory);
            builder.put(NotificationFiltersFragment.class, notificationFiltersFragmentFactory);
            // LEFT OUT (screen not in the build yet):
            // builder.put(CustomBackgroundGalleryFragment.class, customBackgroundGalleryFragmentFactory);
            // The raw Builder and ImmutableMap types skip generic checks, so a value of the wrong
            // factory type compiles here and only fails when that class is injected.
            ImmutableMap act = builder.build();
            // The second map is for string-keyed entries and is left empty, so every entry here
            // must be keyed by its Class.
            ImmutableMap fra = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(act, fra);
        }

        // Maps every view model class to the provider that creates it.
        public final ViewModelFactory viewModelFactory() {
            // The expected size 38 matches the number of put calls below. It is a sizing hint
            // only, and each view model class must appear once or build throws.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(38);
            builder.put(HomeViewModel.class, homeViewModelProvider);
            builder.put(MailHeaderViewModel.class, mailHeaderViewModelProvider);
            builder.put(PopupMoveViewModel.class, popupMoveViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            // builder.put(AddFolderViewModel.class, addFolderViewModelProvider);
            builder.put(FolderParentViewModel.class, folderParentViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            builder.put(AccountViewModel.class, accountViewModelProvider);
            builder.put(HandleAccountViewModel.class, handleAccountViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            builder.put(ResetPasswordViewModel.class, resetPasswordViewModelProvider);
            builder.put(LoginViewModel.class, loginViewModelProvider);
            builder.put(ListProviderViewModel.class, listProviderViewModelProvider);
            builder.put(DefaultViewModel.class, defaultViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            builder.put(MailDetailViewModel.class, mailDetailViewModelProvider);
            builder.put(EmlViewerViewModel.class, emlViewerViewModelProvider);
            builder.put(MailDetailPagerViewModel.class, mailDetailPagerViewModelProvider);
            builder.put(it.iol.mail.ui.listing.NewListingViewModel.class, newListingViewModelProvider);
            builder.put(it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingViewModel.class, threadMessagesListingViewModelProvider);
            builder.put(it.iol.mail.ui.smartinbox.SmartInboxAccountListViewModel.class, smartInboxAccountListViewModelProvider);
            builder.put(it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesViewModel.class, smartInboxConfigureCategoriesViewModelProvider);
            builder.put(it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryViewModel.class, smartInboxAddOrEditCategoryViewModelProvider);
            builder.put(it.iol.mail.ui.smartinboxmove.SmartInboxMoveViewModel.class, smartInboxMoveViewModelProvider);
            builder.put(SearchViewModel.class, searchViewModelProvider);
            builder.put(it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsViewModel.class, iolSearchAdvancedTabsViewModelProvider);
            builder.put(it.iol.mail.ui.advancedsearch.IOLTabMailViewModel.class, iolTabMailViewModelProvider);
            builder.put(it.iol.mail.ui.advancedsearch.IOLTabContactsViewModel.class, iolTabContactsViewModelProvider);
            builder.put(it.iol.mail.ui.advancedsearch.IOLTabFilesViewModel.class, iolTabFilesViewModelProvider);
            builder.put(it.iol.mail.ui.downloadprogress.IOLAttachmentProgressViewModel.class, iolAttachmentProgressViewModelProvider);
            builder.put(it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewViewModel.class, iolAttachmentPreviewViewModelProvider);
            builder.put(it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedViewModel.class, iolSearchAdvancedViewModelProvider);
            builder.put(MainViewModel.class, mainViewModelProvider);
            builder.put(TutorialViewModel.class, tutorialViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            // builder.put(FolderViewModel.class, folderViewModelProvider);
            builder.put(ApplicationViewModel.class, applicationViewModelProvider);
            builder.put(RoundingAvatarViewModel.class, roundingAvatarViewModelProvider);
            builder.put(HandleFolderViewModel.class, handleFolderViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            // builder.put(ModifyFolderViewModel.class, modifyFolderViewModelProvider);
            builder.put(MailNewViewModel.class, mailNewViewModelProvider);
            builder.put(ContactsViewModel.class, contactsViewModelProvider);
            builder.put(it.iol.mail.ui.contacts.IOLContactsViewModel.class, iolContactsViewModelProvider);
            builder.put(it.iol.mail.ui.recoverpassword.RecoverPasswordDisclaimerViewModel.class, recoverPasswordDisclaimerViewModelProvider);
            builder.put(it.iol.mail.ui.recoverpassword.RecoverPasswordViewModel.class, recoverPasswordViewModelProvider);
            builder.put(it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel.class, changePasswordDisclaimerViewModelProvider);
            builder.put(it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel.class, changePasswordWebViewViewModelProvider);
            builder.put(it.iol.mail.ui.synchronization.SyncConfigViewModel.class, syncConfigViewModelProvider);
            builder.put(it.iol.mail.ui.synchronization.AccountSyncSettingViewModel.class, accountSyncSettingViewModelProvider);
            builder.put(it.iol.mail.ui.synchronization.SyncFrequencyViewModel.class, syncFrequencyViewModelProvider);
            builder.put(it.iol.mail.ui.filter.FilterViewModel.class, filterViewModelProvider);
            builder.put(it.iol.mail.ui.news.NewsViewModel.class, newsViewModelProvider);
            builder.put(it.iol.mail.ui.managefilter.ManageFilterViewModel.class, manageFilterViewModelProvider);
            builder.put(it.iol.mail.ui.editcontactdetail.EditContactDetailViewModel.class, editContactDetailViewModelProvider);
            builder.put(it.iol.mail.ui.contactdetail.ContactDetailViewModel.class, contactDetailViewModelProvider);
            builder.put(AddOrEditFolderViewModel.class, addOrEditFolderViewModelProvider);
            builder.put(FolderListViewModel.class, folderListViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            builder.put(AttachmentPreviewViewModel.class, attachmentPreviewViewModelProvider);
            builder.put(AttachmentProgressViewModel.class, attachmentProgressViewModelProvider);
            builder.put(ManualParamsViewModel.class, manualParamsViewModelProvider);
            builder.put(AppearanceViewModel.class, appearanceViewModelProvider);
            builder.put(ConversationViewModel.class, conversationViewModelProvider);
            builder.put(SwipeViewModel.class, swipeViewModelProvider);
            builder.put(SecurityViewModel.class, securityViewModelProvider);
            builder.put(PinViewModel.class, pinViewModelProvider);
            builder.put(SearchResultViewModel.class, searchResultViewModelProvider);
            // LEFT OUT (screen not in the build yet):
            // builder.put(SearchResultMailViewModel.class, searchResultMailViewModelProvider);
            builder.put(PinProtectionViewModel.class, pinProtectionViewModelProvider);
            builder.put(PinActivityViewModel.class, pinActivityViewModelProvider);
            builder.put(NotificationSettingsViewModel.class, notificationSettingsViewModelProvider);
            builder.put(NotificationFiltersViewModel.class, notificationFiltersViewModelProvider);
            builder.put(
                    CustomBackgroundGalleryViewModel.class, customBackgroundGalleryViewModelProvider);
            // The map is raw, so the compiler does not check that each provider produces the view
            // model class it is keyed by. A mismatched pair only fails when that view model is
            // requested.
            ImmutableMap vm = builder.build();
            return new ViewModelFactory(vm);
        }}

    /**
     * Injects EmlViewerFragment. It needs both the root component and the enclosing main-activity
     * subcomponent, since it pulls from each.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent {
        public final DaggerApplicationComponent applicationComponent;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(EmlViewerFragment emlViewerFragment) {
            // The fragment's own injector comes from the main-activity subcomponent, so child
            // fragments resolve through that activity's bindings.
            DaggerFragment_MembersInjector.injectAndroidInjector(emlViewerFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            emlViewerFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // Unlike the account, folder and move fragments, this messages manager comes from the
            // main-activity subcomponent's factory method rather than the root component's.
            // LEFT OUT (BaseFragment of this version has no messagesManager):
            // emlViewerFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(mainActivitySubcomponent.applicationComponent);
            applicationComponent.messageLoader.get();
            emlViewerFragment.preferencesDataSource = applicationComponent.preferencesDataSource.get();
            // A new mapper is built on every injection and wraps the application-level Context.
            // Mappers are not shared between fragments.
            emlViewerFragment.attachmentUiModelMapper = new AttachmentUiModelMapper(applicationComponent.context.get());
            it.iol.mail.ui.emlviewer.EmlViewerFragment_MembersInjector.injectMessageLoader(emlViewerFragment, applicationComponent.messageLoader.get());
            it.iol.mail.ui.emlviewer.EmlViewerFragment_MembersInjector.injectContactImageBuilder(emlViewerFragment, applicationComponent.contactImageLoader.get());
            it.iol.mail.ui.emlviewer.EmlViewerFragment_MembersInjector.injectMessageUiModelMapper(emlViewerFragment, mainActivitySubcomponent.messageUiModelMapperProvider.get());
        }

        public MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponent, EmlViewerFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects MailDetailFragment. It uses the same activity-level messages manager source as the
     * EML viewer.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MailDetailFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease.MailDetailFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(MailDetailFragment mailDetailFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(mailDetailFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            mailDetailFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            it.iol.mail.ui.maildetail.MailDetailFragment_MembersInjector.injectAdvertisingManager(mailDetailFragment, component.advertisingManager.get());
            it.iol.mail.ui.maildetail.MailDetailFragment_MembersInjector.injectTracker(mailDetailFragment, component.tracker.get());
            it.iol.mail.ui.maildetail.MailDetailFragment_MembersInjector.injectContactImageBuilder(mailDetailFragment, component.contactImageLoader.get());
            it.iol.mail.ui.maildetail.MailDetailFragment_MembersInjector.injectMessageUiModelMapper(mailDetailFragment, new it.iol.mail.models.MessageUiModelMapper(component.context.get(), DaggerApplicationComponent.createMessagesManager(component), new app.attachment.MapHolder(), mainActivitySubcomponent.folderNameFormatter.get()));
            it.iol.mail.ui.maildetail.MailDetailFragment_MembersInjector.injectNewListingMapper(mailDetailFragment, component.newListingMapper.get());
            // This mapper is also freshly built per injection. Its fields are assigned in a
            // different order than in the EML viewer, but each assignment is independent of the
            // others.
            mailDetailFragment.attachmentUiModelMapper = new it.iol.mail.models.AttachmentUiModelMapper(component.context.get());
            mailDetailFragment.preferencesDataSource = component.preferencesDataSource.get();
        }

        public MailDetailFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, MailDetailFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects MailDetailPagerFragment: the common pair, then the folder name formatter, the tracker
     * and the listing mapper.
     */
    public static final class MailDetailPagerFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease.MailDetailPagerFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(MailDetailPagerFragment mailDetailPagerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(mailDetailPagerFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            mailDetailPagerFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            it.iol.mail.ui.maildetailpager.MailDetailPagerFragment_MembersInjector.injectFolderNameFormatter(mailDetailPagerFragment, mainActivitySubcomponent.folderNameFormatter.get());
            it.iol.mail.ui.maildetailpager.MailDetailPagerFragment_MembersInjector.injectTracker(mailDetailPagerFragment, component.tracker.get());
            it.iol.mail.ui.maildetailpager.MailDetailPagerFragment_MembersInjector.injectNewListingMapper(mailDetailPagerFragment, component.newListingMapper.get());
        }

        public MailDetailPagerFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, MailDetailPagerFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }
    }

    /**
     * Injects MailListingFragment. Its only extra field beyond the common pair is the folder name
     * formatter.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MailListingFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease.MailListingFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(MailListingFragment mailListingFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(mailListingFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            mailListingFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            mailListingFragment.accountUiModelMapper = new AccountUiModelMapper(component.context.get(), component.userRepository.get());
            mailListingFragment.tracker = component.tracker.get();
            // The formatter comes from the main-activity subcomponent's provider. Whether
            // fragments share one instance depends on how that provider is scoped.
            mailListingFragment.folderNameFormatter = mainActivitySubcomponent.folderNameFormatter.get();
        }

        public MailListingFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, MailListingFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects ListProviderFragment. Preferences are read from the root provider at injection time.
     */
    public static final class MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(ListProviderFragment listProviderFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(listProviderFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            listProviderFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            listProviderFragment.preferencesDataSource = component.preferencesDataSource.get();
            listProviderFragment.tracker = component.tracker.get();
        }

        public MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, ListProviderFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Login, reset-password, update-user-prop and settings fragments receive only the common
     * injector and view-model factory. For that reason they keep no reference to the root
     * component.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GLF$_VGR_LoginFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(LoginFragment loginFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(loginFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            loginFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            loginFragment.moshi = mainActivitySubcomponent.applicationComponent.moshi.get();
            loginFragment.tracker = mainActivitySubcomponent.applicationComponent.tracker.get();
        }

        public MFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, LoginFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    public static final class MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(ResetPasswordFragment resetPasswordFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(resetPasswordFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            resetPasswordFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            it.iol.mail.ui.resetpassword.ResetPasswordFragment_MembersInjector.injectMoshi(resetPasswordFragment, mainActivitySubcomponent.applicationComponent.moshi.get());
        }

        public MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, ResetPasswordFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects AccountDialogFragment. It needs the root component for its messages manager and for
     * both mapper dependencies.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(AccountDialogFragment accountDialogFragment) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(accountDialogFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            accountDialogFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // This messages manager is created from the root component, unlike the mail detail and
            // EML viewer fragments, which take theirs from the activity subcomponent.
            accountDialogFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
            // A new mapper per injection, built from the root Context and user repository.
            accountDialogFragment.accountUiModelMapper = new AccountUiModelMapper(component.context.get(), component.userRepository.get());
            accountDialogFragment.moshi = component.moshi.get();
        }

        public MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AccountDialogFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    public static final class UpdateUserPropFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease.UpdateUserPropFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(UpdateUserPropFragment updateUserPropFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(updateUserPropFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            updateUserPropFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            updateUserPropFragment.tracker = Tracker.Companion.getInstance();
        }

        public UpdateUserPropFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, UpdateUserPropFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects HandleAccountFragment. Only the common injector and view-model factory are assigned
     * to its fields.
     */
    public static final class HandleAccountFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease.HandleAccountFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(HandleAccountFragment handleAccountFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(handleAccountFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            handleAccountFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            handleAccountFragment.accountUiModelMapper = new AccountUiModelMapper(component.context.get(), component.userRepository.get());
            handleAccountFragment.tracker = component.tracker.get();
        }

        public HandleAccountFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, HandleAccountFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    public static final class SettingsFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease.SettingsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(SettingsFragment settingsFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(settingsFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            settingsFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            settingsFragment.tracker = Tracker.Companion.getInstance();
        }

        public SettingsFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, SettingsFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects the main-flow AccountFragment, which is wired the same way as AccountDialogFragment.
     * A separate AccountFragment subcomponent exists under the splash activity.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GAF$_VGR_AccountFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(AccountFragment accountFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(accountFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            accountFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            accountFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
            accountFragment.accountUiModelMapper = new AccountUiModelMapper(component.context.get(), component.userRepository.get());
            accountFragment.moshi = component.moshi.get();
        }

        public MFBM_GAF$_VGR_AccountFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AccountFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects FolderParentFragment, which receives a folder mapper built with the activity-level
     * formatter.
     */
    // LEFT OUT (screen not in the build yet):
    // public static final class FolderParentFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease.FolderParentFragmentSubcomponent {
        // public final DaggerApplicationComponent component;

        // public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        // @Override
        // public void inject(FolderParentFragment folderParentFragment) {
            // DaggerFragment_MembersInjector.injectAndroidInjector(folderParentFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            // folderParentFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // // The mapper gets its own createMessagesManager result. Any later call yields whatever
            // // a separate call returns, not this argument.
            // folderParentFragment.folderUiModelMapper = new FolderUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get(), DaggerApplicationComponent.createMessagesManager(component));
            // DaggerApplicationComponent.createMessagesManager(component);
        // }

        // public FolderParentFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, FolderParentFragment fragment) {
            // this.component = component;
            // this.mainActivitySubcomponent = mainActivitySubcomponent;

        // }
    // }

    /**
     * Injects AddFolderFragment. Its formatter comes from the main-activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    // public static final class AddFolderFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease.AddFolderFragmentSubcomponent {
        // public final DaggerApplicationComponent component;

        // public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        // @Override
        // public void inject(AddFolderFragment addFolderFragment) {
            // DaggerFragment_MembersInjector.injectAndroidInjector(addFolderFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            // addFolderFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // DaggerApplicationComponent.createMessagesManager(component);
            // addFolderFragment.folderNameFormatter = mainActivitySubcomponent.folderNameFormatter.get();
        // }

        // public AddFolderFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AddFolderFragment fragment) {
            // this.component = component;
            // this.mainActivitySubcomponent = mainActivitySubcomponent;

        // }
    // }

    /**
     * Injects PopupMoveFragment, which receives both a folder mapper and a messages manager.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class PopupMoveFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease.PopupMoveFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(PopupMoveFragment popupMoveFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(popupMoveFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            popupMoveFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // createMessagesManager is called once for the mapper argument here.
            popupMoveFragment.folderUiModelMapper = new FolderUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get(), DaggerApplicationComponent.createMessagesManager(component));
            // It is called again for the field. The mapper and the fragment hold the results of
            // two separate calls, so they are the same object only if that method returns a shared
            // one.
            popupMoveFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
        }

        public PopupMoveFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, PopupMoveFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects DefaultFragment, which receives two mappers and a messages manager.
     */
    /**
     * Injects ControllerFragment (the bottom bar screen): the common pair, then its stores of the
     * account (datastore, login config, services' account holder, avatar, OX session).
     */
    public static final class ControllerFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetControllerFragment$app_proVirgilioGoogleRelease.ControllerFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(ControllerFragment controllerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(controllerFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            controllerFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            ControllerFragment_MembersInjector.injectAccountInfoHolder(controllerFragment, component.accountInfoHolder.get());
            ControllerFragment_MembersInjector.injectAccountAvatarProvider(controllerFragment, component.avatarProvider.get());
            ControllerFragment_MembersInjector.injectOxSessionManager(controllerFragment, component.oxSessionManager.get());
            ControllerFragment_MembersInjector.injectUserLoginConfigRepository(controllerFragment, component.userLoginConfigRepository.get());
            ControllerFragment_MembersInjector.injectDatastoreRepository(controllerFragment, component.datastoreRepository.get());
        }

        public ControllerFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, ControllerFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }
    }

    public static final class DefaultFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease.DefaultFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(DefaultFragment defaultFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(defaultFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            defaultFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // The formatter is fetched from its provider separately for each mapper. The two
            // mappers see one instance only if that provider is scoped.
            defaultFragment.folderUiModelMapper = new FolderUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get(), DaggerApplicationComponent.createMessagesManager(component));
            // This mapper depends only on the formatter, not on the messages manager.
            defaultFragment.folderDisplayUiModelMapper = new FolderDisplayUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get());
            defaultFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
            defaultFragment.folderRepository = component.folderRepository.get();
            defaultFragment.tracker = component.tracker.get();
            defaultFragment.appReachability = component.connectionChecker.get();
        }

        public DefaultFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, DefaultFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects HomeFragment. Its display mapper and its direct formatter field each come from a
     * separate get() on the formatter provider.
     */
    public static final class HomeFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease.HomeFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(HomeFragment homeFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(homeFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
            homeFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            homeFragment.prefs = new PreferencesDataSourceImpl(component.context.get(), component.moshi.get());
            // This is a new display mapper per injection, the same as in DefaultFragment.
            homeFragment.folderDisplayUiModelMapper = new FolderDisplayUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get());
            homeFragment.folderNameFormatter = mainActivitySubcomponent.folderNameFormatter.get();
        }

        public HomeFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, HomeFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Subcomponent for the splash activity. It holds the providers for the splash-flow fragment
     * factories, which are separate from the main-flow ones above even where the fragment class is
     * the same.
     */
    public static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent {
        public final DaggerApplicationComponent applicationComponent;

        /**
         * Self-reference so code nested in this subcomponent can pass it on to the fragment
         * factories it creates.
         */
        public final SplashActivitySubcomponentImpl splashActivitySubcomponent = this;

        /**
         * The provider fields below start as null in Java. They must be assigned before any splash
         * fragment factory is requested through them.
         */
        public Provider<SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory> listProviderFragmentSubcomponentFactoryProvider;

        // LEFT OUT (screen not in the build yet):
        public Provider<SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory> manualParamsFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory> privacyDisclosureDialogFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    public SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashNetworkModule splashNetworkModuleParam,
        InfoAppNetworkModule infoAppNetworkModuleParam, ConfigNetworkModule configNetworkModuleParam,
        SplashActivity splashActivityParam) {
      this.applicationComponent = applicationComponent;
      // Each fragment factory gets both the root and this subcomponent. Fragments injected through
      // it then share this activity's view model providers and its single SplashRepository, rather
      // than building their own.
      this.launchFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent.Factory get() {
          return new LaunchFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.loginFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory get() {
          return new SFBM_GLF$_VGR_LoginFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      // LEFT OUT (screen not in the build yet):
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory get() {
          return new SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.listProviderFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory get() {
          return new SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      // LEFT OUT (screen not in the build yet):
      this.manualParamsFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory get() {
          return new SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.privacyDisclosureDialogFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory get() {
          return new SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.accountFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory get() {
          return new SFBM_GAF$_VGR_AccountFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.accountDialogFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory get() {
          return new SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      // One builder provider feeds both HTTP clients below. It is not wrapped in DoubleCheck, so
      // each get() goes back to the module.
      this.provideHttpClientBuilderProvider = new SplashNetworkModule_ProvideHttpClientBuilderFactory(splashNetworkModuleParam);
      // First network chain: client, then Retrofit builder, then ConfigApiService. Each step needs
      // the provider assigned on the line before it, so these assignments cannot be reordered.
      // LEFT OUT (class not in the build yet):
      // this.provideHttpClientProvider = new ConfigNetworkModule_ProvideHttpClientFactory(configNetworkModuleParam, provideHttpClientBuilderProvider, applicationComponent.context);
      this.provideRetrofitBuilderProvider = new ConfigNetworkModule_ProvideRetrofitBuilderFactory(configNetworkModuleParam, provideHttpClientProvider, applicationComponent.moshi);
      // LEFT OUT (class not in the build yet):
      // this.provideConfigApiProvider = new ConfigNetworkModule_ProvideConfigApiFactory(configNetworkModuleParam, provideRetrofitBuilderProvider);
      // Second, parallel chain built from InfoAppNetworkModule. The fields ending in 2 belong to
      // it. Despite its name, provideConfigApiProvider2 yields an InfoAppApiService.
      this.provideHttpClientProvider2 = new InfoAppNetworkModule_ProvideHttpClientFactory(infoAppNetworkModuleParam, provideHttpClientBuilderProvider, applicationComponent.context);
      this.provideRetrofitBuilderProvider2 = new InfoAppNetworkModule_ProvideRetrofitBuilderFactory(infoAppNetworkModuleParam, provideHttpClientProvider2, applicationComponent.moshi);
      this.provideConfigApiProvider2 = new InfoAppNetworkModule_ProvideConfigApiFactory(infoAppNetworkModuleParam, provideRetrofitBuilderProvider2);
      // The API service is passed in the order the factory's constructor declares.
      this.splashRepositoryImplProvider = new SplashRepositoryImpl_Factory(provideConfigApiProvider2, applicationComponent.coroutineDispatcher, applicationComponent.context, applicationComponent.connectionChecker);
      // Scoped binding: wrap the factory in a DoubleCheck unless it already is one.
      Provider provider;
      // Wrapping a DoubleCheck twice would add a second lock for no benefit. The result is the
      // same either way: one SplashRepositoryImpl per subcomponent, created on first get().
      if (splashRepositoryImplProvider instanceof DoubleCheck) {
        provider = splashRepositoryImplProvider;
      } else {
        provider = DoubleCheck.provider(splashRepositoryImplProvider);
      }
      // Raw Provider assigned to the interface-typed field. Every consumer of SplashRepository in
      // this subcomponent receives the same cached implementation.
      this.splashRepositoryProvider = provider;
      // The only view model here that takes the scoped splashRepositoryProvider. All other
      // arguments come from the root, so they follow whatever scoping the root gives them.
      this.splashViewModelProvider = new SplashViewModel_Factory(applicationComponent.application, splashRepositoryProvider, applicationComponent.iolConfigRepository, applicationComponent.userRepository, applicationComponent.syncInfoRepository, applicationComponent.messageRepository, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.preferencesDataSource, applicationComponent.pendingCommandRepository, applicationComponent.mailEngine, applicationComponent.loginCheckManager, applicationComponent.moshi, applicationComponent.imapExceptionHandler, applicationComponent.loginCheckUseCase, applicationComponent.imapFoldersSyncUseCase, applicationComponent.tracker, applicationComponent.pinLifecycleObserver);
      // View model providers are not wrapped in DoubleCheck. Each get() builds a new view model.
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationComponent.application, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.autodiscoveryRepository, applicationComponent.userRepository, applicationComponent.mailEngine, applicationComponent.preferencesDataSource, applicationComponent.loginCheckUseCase, applicationComponent.userLoginConfigRepository, applicationComponent.getImapContactCollectedUseCase, applicationComponent.imapFoldersSyncUseCase);
      // LEFT OUT (screen not in the build yet):
      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.pendingCommandRepository, applicationComponent.loginCheckManager, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.pendingCommandsController, applicationComponent.preferencesDataSource, applicationComponent.autodiscoveryRepository, applicationComponent.imapFoldersSyncUseCase, applicationComponent.mailEngine);
      // Needs only the Application, unlike the others.
      this.listProviderViewModelProvider = new ListProviderViewModel_Factory(applicationComponent.application);
      // LEFT OUT (screen not in the build yet):
      this.manualParamsViewModelProvider = ManualParamsViewModel_Factory.create(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.pendingCommandRepository, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.pendingCommandsController, applicationComponent.context, applicationComponent.imapFoldersSyncUseCase);
      this.accountViewModelProvider = AccountViewModel_Factory.create(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.userLoginConfigRepository, applicationComponent.loginCheckManager, applicationComponent.advertisingManager, applicationComponent.tokenApiManager, applicationComponent.pendingCommandRepository, applicationComponent.imapExceptionHandler, applicationComponent.preferencesDataSource, applicationComponent.loginCheckUseCase, applicationComponent.folderRepository, applicationComponent.imapFoldersSyncUseCase, applicationComponent.tracker);
    }
    

    // LEFT OUT (screen not in the build yet):
    public Provider<SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory> accountDialogFragmentSubcomponentFactoryProvider;

    public Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider;

    public Provider<OkHttpClient> provideHttpClientProvider;

    public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    // LEFT OUT (class not in the build yet):
    // public Provider<ConfigApiService> provideConfigApiProvider;

    public Provider<OkHttpClient> provideHttpClientProvider2;

    public Provider<Retrofit.Builder> provideRetrofitBuilderProvider2;

    public Provider<InfoAppApiService> provideConfigApiProvider2;

    public Provider<SplashRepositoryImpl> splashRepositoryImplProvider;

    public Provider<SplashRepository> splashRepositoryProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    public Provider<ListProviderViewModel> listProviderViewModelProvider;

    // LEFT OUT (screen not in the build yet):
    public Provider<ManualParamsViewModel> manualParamsViewModelProvider;

    public Provider<AccountViewModel> accountViewModelProvider;

    /**
     * Field injection for SplashActivity. Every call builds a new injector map, a new
     * MessagesManager and a new ViewModelFactory. Nothing is carried over from an earlier inject()
     * on the same activity.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectBaseActivity(applicationComponent, splashActivity, dispatchingAndroidInjectorOf());
      // MessagesManager is constructed directly, not taken from a provider, so every injection
      // target gets its own instance.
      splashActivity.messagesManager = new MessagesManager(applicationComponent.context.get());
      splashActivity.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      splashActivity.authStateManager = applicationComponent.authStateManager.get();
      splashActivity.viewModelFactory = viewModelFactory();
      splashActivity.iolMailEngine = applicationComponent.mailEngine.get();
    }

    /**
     * Builds the class-keyed injector map used for SplashActivity and everything it hosts. The
     * size hint of 24 is 16 app-level entries (activities, provider, workers, token and OAuth
     * classes, services) plus 8 splash fragments. If a binding is added or removed, update the
     * hint to match. Each class appears as a key once.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOf() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(24);
      // The app-level entries come from root fields, so every activity subcomponent that builds
      // this map points at the same factory providers.
      builder.put(SplashActivity.class, applicationComponent.splashActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, applicationComponent.mainActivitySubcomponentFactoryProvider);
      builder.put(WebviewActivity.class, applicationComponent.webviewActivitySubcomponentFactoryProvider);
      builder.put(SendActivity.class, applicationComponent.sendActivitySubcomponentFactoryProvider);
      // LEFT OUT (screen not in the build yet):
      // builder.put(ComposeActivity.class, applicationComponent.composeActivitySubcomponentFactoryProvider);
      builder.put(PinActivity.class, applicationComponent.pinActivitySubcomponentFactoryProvider);
      // LEFT OUT (class not in the build yet):
      builder.put(AttachmentProvider.class, applicationComponent.attachmentProviderSubcomponentFactoryProvider);
      // builder.put(BackgroundNotificationWorker.class, applicationComponent.backgroundNotificationWorkerSubcomponentFactoryProvider);
      builder.put(NotificationLoginCheckWorker.class, applicationComponent.notificationLoginCheckWorkerSubcomponentFactoryProvider);
      builder.put(ScheduleSyncWorker.class, applicationComponent.scheduleSyncWorkerSubcomponentFactoryProvider);
      builder.put(ServiceStarter.class, applicationComponent.serviceStarterSubcomponentFactoryProvider);
      // LEFT OUT (class not in the build yet):
      // builder.put(MyOauth2TokenProvider.class, applicationComponent.myOauth2TokenProviderSubcomponentFactoryProvider);
      builder.put(TokenApiManager.class, applicationComponent.tokenApiManagerSubcomponentFactoryProvider);
      builder.put(MailService.class, applicationComponent.mailServiceSubcomponentFactoryProvider);
      builder.put(PollService.class, applicationComponent.pollServiceSubcomponentFactoryProvider);
      builder.put(SendService.class, applicationComponent.sendServiceSubcomponentFactoryProvider);
      // Fragment entries come from this subcomponent's fields. A fragment injected through this
      // map is tied to this SplashActivity graph.
      builder.put(LaunchFragment.class, launchFragmentSubcomponentFactoryProvider);
      builder.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
      // LEFT OUT (screen not in the build yet):
      builder.put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider);
      builder.put(ListProviderFragment.class, listProviderFragmentSubcomponentFactoryProvider);
      // LEFT OUT (screen not in the build yet):
      builder.put(ManualParamsFragment.class, manualParamsFragmentSubcomponentFactoryProvider);
      builder.put(PrivacyDisclosureDialogFragment.class, privacyDisclosureDialogFragmentSubcomponentFactoryProvider);
      builder.put(AccountFragment.class, accountFragmentSubcomponentFactoryProvider);
      builder.put(AccountDialogFragment.class, accountDialogFragmentSubcomponentFactoryProvider);
      ImmutableMap map = builder.build();
      // The second map is empty, so lookup uses class keys only. An instance whose class is not
      // one of the 24 keys above cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }

    /**
     * Six entries, one per splash view model, matching the size hint. The map holds providers, not
     * instances. The SplashRepository behind SplashViewModel is shared, but each view model is
     * built fresh on every get().
     */
    public final ViewModelFactory viewModelFactory() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
      builder.put(SplashViewModel.class, splashViewModelProvider);
      builder.put(LoginViewModel.class, loginViewModelProvider);
      // LEFT OUT (screen not in the build yet):
      builder.put(ResetPasswordViewModel.class, resetPasswordViewModelProvider);
      builder.put(ListProviderViewModel.class, listProviderViewModelProvider);
      // LEFT OUT (screen not in the build yet):
      builder.put(ManualParamsViewModel.class, manualParamsViewModelProvider);
      builder.put(AccountViewModel.class, accountViewModelProvider);
      ImmutableMap map = builder.build();
      return new ViewModelFactory(map);
    }}

  /**
   * Subcomponent for one AccountFragment under SplashActivity. It keeps the parent so it can reuse
   * the parent's injector map and view model providers instead of building its own.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class AccountFragmentSubcomponentImpl implements SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    // public AccountFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
        // AccountFragment accountFragment) {
      // // Both references come from the same parent factory call, so this root is the same object as
      // // splashActivitySubcomponentImpl.applicationComponent.
      // this.applicationComponent = applicationComponent;
      // this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(AccountFragment accountFragment) {
      // // The map is rebuilt from the parent on each call. Nested fragments are resolved against the
      // // same splash bindings as this fragment.
      // accountFragment.dispatchingAndroidInjector = splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf();
      // // Backed by the parent's providers. Any SplashViewModel made here uses the same scoped
      // // SplashRepository as the activity.
      // accountFragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
      // // Reaches the root through the parent. This yields the same contextProvider as
      // // applicationComponent.context on the next line.
      // accountFragment.firebaseMessagesManager = new MessagesManager(splashActivitySubcomponentImpl.applicationComponent.context.get());
      // // A new mapper is built on every injection from the current Context and UserRepository. The
      // // mapper is not shared between fragment instances.
      // accountFragment.accountUiModelMapper = new AccountUiModelMapper(applicationComponent.context.get(), applicationComponent.userRepository.get());
    // }
  // }

  /**
   * Same wiring as AccountFragmentSubcomponentImpl, applied to AccountDialogFragment. Keep the two
   * in step when bindings change.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl implements SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
        AccountDialogFragment accountDialogFragment) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public void inject(AccountDialogFragment accountDialogFragment) {
      // The dialog gets the same injector map as its host activity, so fragments it hosts resolve
      // through the splash graph.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(accountDialogFragment, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
      // Shares the parent's view model providers, and through them the single SplashRepository of
      // this SplashActivity graph.
      accountDialogFragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
      accountDialogFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
      accountDialogFragment.moshi = applicationComponent.moshi.get();
      // A new AccountUiModelMapper for each dialog injection, built like the one in
      // AccountFragment.
      accountDialogFragment.accountUiModelMapper = new AccountUiModelMapper(applicationComponent.context.get(), applicationComponent.userRepository.get());
    }
  }

    public static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(Application application) {
            return new DaggerApplicationComponent(new LoginCheckNetworkModule(), new IOLNetworkModule(),
                new SendNetworkModule(), new AutodiscoveryNetworkModule(), new DatabaseMigrations(),
                new NetworkModule(), new BackendModule(), new RepositoryModule(), new UseCaseModule(),
                new AccountModule(), application);
        }
    }

    public static ApplicationComponent.Factory factory() {
        return new Factory();
    }

    /* --- Splash-scope fragment subcomponents (children of the splash activity) --- */

    // LEFT OUT (screen not in the build yet):
    public static final class SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent {
        /**
         * Splash fragments whose inject needs a root binding keep the root. Those that use only
         * activity-level bindings keep just the activity subcomponent.
         */
        public final DaggerApplicationComponent applicationComponent;
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        /**
         * The fragment argument is accepted but not stored. This subcomponent holds only its two
         * parents, and the instance to fill arrives again through inject.
         */
        public SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                PrivacyDisclosureDialogFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(PrivacyDisclosureDialogFragment fragment) {
            // Child fragments of this fragment are injected through the splash activity's injector
            // rather than one of their own.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            // The only root binding these splash fragments take is the preferences data source. It
            // is read through get() at injection time, once per inject call.
            fragment.preferencesDataSource = applicationComponent.preferencesDataSource.get();
        }
    }

    public static final class SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                ManualParamsFragment fragment) {
            // Only the activity subcomponent is kept because this inject reads nothing from the
            // root. Any new root-level field in inject needs the root argument stored first.
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(ManualParamsFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
        }
    }

    public static final class SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent {
        public final DaggerApplicationComponent applicationComponent;
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                ListProviderFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(ListProviderFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            fragment.preferencesDataSource = applicationComponent.preferencesDataSource.get();
            fragment.tracker = applicationComponent.tracker.get();
        }
    }

    // LEFT OUT (screen not in the build yet):
    public static final class SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                ResetPasswordFragment fragment) {
            // As with the manual-params fragment, the root argument is dropped because inject
            // never reads it.
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(ResetPasswordFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            it.iol.mail.ui.resetpassword.ResetPasswordFragment_MembersInjector.injectMoshi(fragment, splashActivitySubcomponentImpl.applicationComponent.moshi.get());
        }
    }

    public static final class SFBM_GLF$_VGR_LoginFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                LoginFragment fragment) {
            // The root argument is dropped here too. Login injection draws only on the splash
            // activity subcomponent.
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(LoginFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            fragment.moshi = splashActivitySubcomponentImpl.applicationComponent.moshi.get();
            fragment.tracker = splashActivitySubcomponentImpl.applicationComponent.tracker.get();
        }
    }

    public static final class LaunchFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent {
        public final DaggerApplicationComponent applicationComponent;
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public LaunchFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                LaunchFragment fragment) {
            // The root is stored because inject below reads the preferences provider from it.
            this.applicationComponent = applicationComponent;
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(LaunchFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            // The privacy and list-provider fragments call get() on this same provider. This
            // fragment instead hands the whole provider to DoubleCheck.a. Check the field
            // declaration in LaunchFragment before making the two forms match.
            fragment.preferencesDataSource = DoubleCheck.lazy(applicationComponent.preferencesDataSource);
            fragment.messagesManager = new MessagesManager(applicationComponent.context.get());
            fragment.tracker = applicationComponent.tracker.get();
        }
    }

    /* --- Service, worker, provider and activity subcomponent factories --- */

    public static final class SendServiceSubcomponentFactory
            implements ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory {
        /**
         * Service, worker and provider factories keep only the root, so the subcomponents they
         * build start from application-level bindings alone.
         */
        public final DaggerApplicationComponent applicationComponent;

        public SendServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(SendService o) {
            // A wrong runtime type fails here with ClassCastException. A null passes the cast, so
            // the check on the next line is what rejects it.
            SendService service = (SendService) o;
            // Rejects null with NullPointerException before a subcomponent is built around it.
            // Keep it after the cast and before the constructor call.
            Objects.requireNonNull(service);
            // Each call builds a new subcomponent for that one service instance, and nothing is
            // reused between calls.
            return new SendServiceSubcomponentImpl(applicationComponent, service);
        }
    }

    public static final class PollServiceSubcomponentFactory
            implements ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public PollServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(PollService o) {
            PollService service = (PollService) o;
            Objects.requireNonNull(service);
            return new PollServiceSubcomponentImpl(applicationComponent, service);
        }
    }

    public static final class MailServiceSubcomponentFactory
            implements ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public MailServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(MailService o) {
            MailService service = (MailService) o;
            Objects.requireNonNull(service);
            return new MailServiceSubcomponentImpl(applicationComponent, service);
        }
    }

    public static final class TokenApiManagerSubcomponentFactory
            implements WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public TokenApiManagerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(TokenApiManager o) {
            // Same order as the service factories: the cast rejects a wrong type, then the null
            // check runs before the subcomponent is built.
            TokenApiManager manager = (TokenApiManager) o;
            Objects.requireNonNull(manager);
            return new TokenApiManagerSubcomponentImpl(applicationComponent, manager);
        }
    }

    // LEFT OUT (class not in the build yet):
    // public static final class MyOauth2TokenProviderSubcomponentFactory
            // implements WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;

        // public MyOauth2TokenProviderSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            // this.applicationComponent = applicationComponent;
        // }

        // @Override
        // public AndroidInjector create(MyOauth2TokenProvider o) {
            // // A wrong type stops at the cast and a null stops at the check below, so the
            // // subcomponent constructor only ever sees a non-null provider.
            // MyOauth2TokenProvider provider = (MyOauth2TokenProvider) o;
            // Objects.requireNonNull(provider);
            // return new MyOauth2TokenProviderSubcomponentImpl(applicationComponent, provider);
        // }
    // }

    public static final class ServiceStarterSubcomponentFactory
            implements WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public ServiceStarterSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(ServiceStarter o) {
            ServiceStarter starter = (ServiceStarter) o;
            Objects.requireNonNull(starter);
            return new ServiceStarterSubcomponentImpl(applicationComponent, starter);
        }
    }

    public static final class ScheduleSyncWorkerSubcomponentFactory
            implements WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public ScheduleSyncWorkerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(ScheduleSyncWorker o) {
            // Worker factories follow the same cast-then-null-check order, and each call gives a
            // fresh subcomponent bound to the given worker.
            ScheduleSyncWorker worker = (ScheduleSyncWorker) o;
            Objects.requireNonNull(worker);
            return new ScheduleSyncWorkerSubcomponentImpl(applicationComponent, worker);
        }
    }

    public static final class NotificationLoginCheckWorkerSubcomponentFactory
            implements WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public NotificationLoginCheckWorkerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(NotificationLoginCheckWorker o) {
            NotificationLoginCheckWorker worker = (NotificationLoginCheckWorker) o;
            Objects.requireNonNull(worker);
            return new NotificationLoginCheckWorkerSubcomponentImpl(applicationComponent, worker);
        }
    }

    // LEFT OUT (class not in the build yet):
    // public static final class BackgroundNotificationWorkerSubcomponentFactory
            // implements WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;

        // public BackgroundNotificationWorkerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            // this.applicationComponent = applicationComponent;
        // }

        // @Override
        // public AndroidInjector create(BackgroundNotificationWorker o) {
            // BackgroundNotificationWorker worker = (BackgroundNotificationWorker) o;
            // Objects.requireNonNull(worker);
            // return new BackgroundNotificationWorkerSubcomponentImpl(applicationComponent, worker);
        // }
    // }

    public static final class AttachmentProviderSubcomponentFactory
            implements ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public AttachmentProviderSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(AttachmentProvider o) {
            // The content provider instance is cast and null-checked like the services, so a null
            // never reaches the subcomponent.
            AttachmentProvider provider = (AttachmentProvider) o;
            Objects.requireNonNull(provider);
            return new AttachmentProviderSubcomponentImpl(applicationComponent, provider);
        }
    }

    public static final class PinActivitySubcomponentFactory
            implements ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public PinActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(PinActivity o) {
            PinActivity activity = (PinActivity) o;
            Objects.requireNonNull(activity);
            return new PinActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /* --- Compose-scope fragment subcomponent factories (children of the compose activity) --- */

    // LEFT OUT (screen not in the build yet):
    // public static final class CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentFactory
            // implements ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory {
        // /**
         // * Compose fragment factories keep both the root and the compose activity subcomponent
         // * because the fragment subcomponent they build takes both parents.
         // */
        // public final DaggerApplicationComponent applicationComponent;
        // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        // /**
         // * Both parents are fixed when the factory is built. Every fragment created through this
         // * factory is tied to this one compose activity subcomponent.
         // */
        // public CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentFactory(
                // DaggerApplicationComponent applicationComponent,
                // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector create(CustomBackgroundGalleryFragment o) {
            // // A wrong type fails at the cast with ClassCastException, and a null passes it and is
            // // rejected by the check below.
            // CustomBackgroundGalleryFragment fragment = (CustomBackgroundGalleryFragment) o;
            // Objects.requireNonNull(fragment);
            // // Each call yields one subcomponent bound to this fragment instance and to the
            // // activity subcomponent held by this factory.
            // return new CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl(
                    // applicationComponent, composeActivitySubcomponentImpl, fragment);
        // }
    // }

    // public static final class CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentFactory
            // implements ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        // public CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentFactory(
                // DaggerApplicationComponent applicationComponent,
                // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector create(AttachmentProgressDialogFragment o) {
            // // Same cast and null-check order as the other compose factories. The dialog fragment
            // // must be non-null before its subcomponent is built.
            // AttachmentProgressDialogFragment fragment = (AttachmentProgressDialogFragment) o;
            // Objects.requireNonNull(fragment);
            // return new CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentImpl(
                    // applicationComponent, composeActivitySubcomponentImpl, fragment);
        // }
    // }

    // public static final class CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentFactory
            // implements ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        // public CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentFactory(
                // DaggerApplicationComponent applicationComponent,
                // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector create(AttachmentPreviewFragment o) {
            // // A new preview subcomponent is built on every create call, so one factory can serve
            // // several fragment instances without sharing state between them.
            // AttachmentPreviewFragment fragment = (AttachmentPreviewFragment) o;
            // Objects.requireNonNull(fragment);
            // return new CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentImpl(
                    // applicationComponent, composeActivitySubcomponentImpl, fragment);
        // }
    // }

    // public static final class CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentFactory
            // implements ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        // public CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentFactory(
                // DaggerApplicationComponent applicationComponent,
                // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector create(AttachmentsOtherDialogFragment o) {
            // AttachmentsOtherDialogFragment fragment = (AttachmentsOtherDialogFragment) o;
            // Objects.requireNonNull(fragment);
            // return new CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentImpl(
                    // applicationComponent, composeActivitySubcomponentImpl, fragment);
        // }
    // }

    // public static final class CFBM_GCF$_VGR_ContactsFragmentSubcomponentFactory
            // implements ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        // public CFBM_GCF$_VGR_ContactsFragmentSubcomponentFactory(
                // DaggerApplicationComponent applicationComponent,
                // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector create(ContactsFragment o) {
            // // A non-contacts object fails here and a null fails at the check below. Neither
            // // reaches the subcomponent constructor.
            // ContactsFragment fragment = (ContactsFragment) o;
            // Objects.requireNonNull(fragment);
            // return new CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl(
                    // applicationComponent, composeActivitySubcomponentImpl, fragment);
        // }
    // }

    // public static final class CFBM_GMNF$_VGR_MailNewFragmentSubcomponentFactory
            // implements ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        // public CFBM_GMNF$_VGR_MailNewFragmentSubcomponentFactory(
                // DaggerApplicationComponent applicationComponent,
                // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector create(MailNewFragment o) {
            // // The new-mail fragment subcomponent gets the same two parents as its siblings, so it
            // // can draw on both compose-activity and application bindings.
            // MailNewFragment fragment = (MailNewFragment) o;
            // Objects.requireNonNull(fragment);
            // return new CFBM_GMNF$_VGR_MailNewFragmentSubcomponentImpl(
                    // applicationComponent, composeActivitySubcomponentImpl, fragment);
        // }
    // }

  /**
   * Activity-level factories hold only the application component. They have no parent activity
   * graph, unlike the fragment and view factories further down.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class ComposeActivitySubcomponentFactory implements ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory {
    /**
     * Fixed at construction. Every subcomponent this factory creates shares this one application
     * graph.
     */
    public final DaggerApplicationComponent applicationComponent;

    public ComposeActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<ComposeActivity> create(ComposeActivity instance) {
      // A null activity fails here with NullPointerException, before any subcomponent object
      // exists. So no injector can ever be bound to a missing instance.
      Objects.requireNonNull(instance);
      // Each call builds a fresh subcomponent. Injecting the same activity twice gives two
      // separate injectors, and nothing is reused between calls.
      return new ComposeActivitySubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Same shape as the compose factory: one application-graph reference, and create() rejects null.
   */
  public static final class SendActivitySubcomponentFactory implements ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public SendActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<SendActivity> create(SendActivity instance) {
      // Null is rejected before the subcomponent is built, as in every create() in this class.
      Objects.requireNonNull(instance);
      return new SendActivitySubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Same shape again, with only the activity type changed. Keep the three activity factories in
   * step when the constructor arguments change.
   */
  public static final class WebviewActivitySubcomponentFactory implements ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public WebviewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<WebviewActivity> create(WebviewActivity instance) {
      // Null check first, so a failing create() never leaves a half-built subcomponent behind.
      Objects.requireNonNull(instance);
      return new WebviewActivitySubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Fragment factories take the MainActivitySubcomponentImpl as well as the application component.
   * The fragment subcomponent is therefore built inside the graph of one particular main activity
   * subcomponent, not directly under the application.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class CustomBackgroundGalleryFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // /**
     // * Set once per factory. Every fragment injector this factory makes is tied to this same
     // * activity subcomponent.
     // */
    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public CustomBackgroundGalleryFragmentSubcomponentFactory(
        // DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // // Both references must be non-null for the subcomponent to work. Only the fragment instance
      // // is checked here, not these two.
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector<CustomBackgroundGalleryFragment> create(
        // CustomBackgroundGalleryFragment instance) {
      // // A null fragment throws NullPointerException before the subcomponent is created.
      // Objects.requireNonNull(instance);
      // // Argument order is application component, then parent activity subcomponent, then instance.
      // // Every fragment and view factory below follows this order.
      // return new CustomBackgroundGalleryFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Same pattern as the gallery factory, with main activity as the parent graph.
   */
  public static final class NotificationFiltersFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease.NotificationFiltersFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public NotificationFiltersFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<NotificationFiltersFragment> create(
        NotificationFiltersFragment instance) {
      Objects.requireNonNull(instance);
      return new NotificationFiltersFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same pattern, with main activity as the parent graph.
   */
  public static final class NotificationSettingsFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease.NotificationSettingsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public NotificationSettingsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<NotificationSettingsFragment> create(
        NotificationSettingsFragment instance) {
      Objects.requireNonNull(instance);
      return new NotificationSettingsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * GeneralWebView is a widget, not a fragment. It still gets its injector from a main activity
   * subcomponent, so it can only be injected where that parent graph exists.
   */
  public static final class GeneralWebViewSubcomponentFactory implements MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease.GeneralWebViewSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public GeneralWebViewSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<GeneralWebView> create(GeneralWebView instance) {
      // A null view is rejected here in the same way as a null fragment.
      Objects.requireNonNull(instance);
      return new GeneralWebViewSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity, as for the other main fragment factories.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class SelectFolderFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease.SelectFolderFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public SelectFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector<SelectFolderFragment> create(SelectFolderFragment instance) {
      // Objects.requireNonNull(instance);
      // return new SelectFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Mail search results and general search results use separate factories and separate
   * subcomponents, both under the main activity graph.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class SearchResultMailFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease.SearchResultMailFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public SearchResultMailFragmentSubcomponentFactory(
        // DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector<SearchResultMailFragment> create(SearchResultMailFragment instance) {
      // Objects.requireNonNull(instance);
      // return new SearchResultMailFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Parent is main activity, as for SearchResultMailFragmentSubcomponentFactory.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class SearchResultFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease.SearchResultFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public SearchResultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector<SearchResultFragment> create(SearchResultFragment instance) {
      // Objects.requireNonNull(instance);
      // return new SearchResultFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Dialog fragments go through the same path as ordinary fragments, under main activity.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class PrivacyDisclosureDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public PrivacyDisclosureDialogFragmentSubcomponentFactory(
        // DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector<PrivacyDisclosureDialogFragment> create(
        // PrivacyDisclosureDialogFragment instance) {
      // Objects.requireNonNull(instance);
      // return new PrivacyDisclosureDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * This is the one fragment factory whose parent is ComposeActivitySubcomponentImpl rather than
   * the main activity subcomponent. EmlViewerFragment is therefore injected inside the compose
   * activity graph, and moving it under main would change which activity bindings it sees.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class EmlViewerFragmentSubcomponentFactory implements ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // /**
     // * Holds the compose activity subcomponent, where every other fragment factory holds the main
     // * activity one.
     // */
    // public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    // public EmlViewerFragmentSubcomponentFactory(
        // DaggerApplicationComponent applicationComponent,
        // ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector<EmlViewerFragment> create(EmlViewerFragment instance) {
      // Objects.requireNonNull(instance);
      // // Passes the compose activity subcomponent in the middle position, where other fragment
      // // factories pass the main one.
      // return new EmlViewerFragmentSubcomponentImpl(applicationComponent, composeActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Parent is main activity.
   */
  public static final class BlockAutomaticallyFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease.BlockAutomaticallyFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public BlockAutomaticallyFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<BlockAutomaticallyFragment> create(BlockAutomaticallyFragment instance) {
      Objects.requireNonNull(instance);
      return new BlockAutomaticallyFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * PIN protection and PIN entry have separate factories, both under main activity.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class PinProtectionFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease.PinProtectionFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PinProtectionFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PinProtectionFragment> create(PinProtectionFragment instance) {
      Objects.requireNonNull(instance);
      return new PinProtectionFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity, as for PinProtectionFragmentSubcomponentFactory.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class PinFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease.PinFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PinFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PinFragment> create(PinFragment instance) {
      Objects.requireNonNull(instance);
      return new PinFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Implements the GetSinglePageFragment module's subcomponent factory, but builds injectors for
   * SinglePageTutorialFragment. The type names differ, and a rename must keep both sides matched.
   */
  public static final class SinglePageTutorialFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease.SinglePageTutorialFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SinglePageTutorialFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<SinglePageTutorialFragment> create(SinglePageTutorialFragment instance) {
      Objects.requireNonNull(instance);
      return new SinglePageTutorialFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class VoteAppFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease.VoteAppFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public VoteAppFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<VoteAppFragment> create(VoteAppFragment instance) {
      Objects.requireNonNull(instance);
      return new VoteAppFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class InfoPrivacyFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease.InfoPrivacyFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public InfoPrivacyFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<InfoPrivacyFragment> create(InfoPrivacyFragment instance) {
      Objects.requireNonNull(instance);
      return new InfoPrivacyFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class HelpFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease.HelpFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public HelpFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<HelpFragment> create(HelpFragment instance) {
      Objects.requireNonNull(instance);
      return new HelpFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects HelpFragment: the activity's injector, the view-model factory and the tracker.
   */
  public static final class HelpFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease.HelpFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public HelpFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, HelpFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(HelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.tracker = applicationComponent.tracker.get();
    }
  }

  /**
   * Attachment and image downloads have separate factories, both under main activity.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class DownloadAttachmentsFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease.DownloadAttachmentsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DownloadAttachmentsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<DownloadAttachmentsFragment> create(DownloadAttachmentsFragment instance) {
      Objects.requireNonNull(instance);
      return new DownloadAttachmentsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity. Like every create() here, it returns a new subcomponent on each call.
   */
  public static final class DownloadImagesFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease.DownloadImagesFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DownloadImagesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<DownloadImagesFragment> create(DownloadImagesFragment instance) {
      Objects.requireNonNull(instance);
      return new DownloadImagesFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds the injector for one SecurityFragment. The factory only stores the two parents it was
   * constructed with. Each create call makes a new SecurityFragmentSubcomponentImpl, so every
   * fragment instance gets its own injector and none is reused between calls.
   */
  public static final class SecurityFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease.SecurityFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Neither parent is null-checked here. A null argument is stored as is and passed to every
     * injector this factory creates.
     */
    public SecurityFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SecurityFragment instance) {
      // A null fragment fails here with NullPointerException before any injector is built, so the
      // error surfaces at the call site rather than later during injection.
      Objects.requireNonNull(instance);
      // Parents are passed in the order the constructor received them: root first, then the
      // activity component.
      return new SecurityFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same shape as SecurityFragmentSubcomponentFactory, for SwipeDialogFragment. Each create call
   * yields a fresh SwipeDialogFragmentSubcomponentImpl bound to the given instance.
   */
  public static final class SwipeDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetSwipeDialogFragment$app_proVirgilioGoogleRelease.SwipeDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SwipeDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SwipeDialogFragment instance) {
      // A null dialog fragment is rejected before the injector is built.
      Objects.requireNonNull(instance);
      return new SwipeDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for SwipeFragment. It is kept apart from the SwipeDialogFragment
   * factory above, so each fragment type is matched to its own Impl.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class SwipeFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetSwipeFragment$app_proVirgilioGoogleRelease.SwipeFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SwipeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SwipeFragment instance) {
      // A null fragment is rejected before the injector is built.
      Objects.requireNonNull(instance);
      return new SwipeFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ColorUsersFragment. It shares the same two parent components
   * across every injector it creates.
   */
  public static final class ColorUsersFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetColorUsersFragment$app_proVirgilioGoogleRelease.ColorUsersFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ColorUsersFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ColorUsersFragment instance) {
      Objects.requireNonNull(instance);
      return new ColorUsersFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ConversationFragment. A new
   * ConversationFragmentSubcomponentImpl is made on every create call.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class ConversationFragmentSubcomponentFactory
      // implements MainFragmentBuildersModule_GetConversationFragment$app_proVirgilioGoogleRelease.ConversationFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public ConversationFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector create(ConversationFragment instance) {
      // Objects.requireNonNull(instance);
      // return new ConversationFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Per-instance injector factory for DarkModeFragment, holding the root and activity components
   * it was given.
   */
  public static final class DarkModeFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetDarkModeFragment$app_proVirgilioGoogleRelease.DarkModeFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DarkModeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(DarkModeFragment instance) {
      Objects.requireNonNull(instance);
      return new DarkModeFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for AppearanceFragment, built the same way as the other fragment
   * factories.
   */
  public static final class AppearanceFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAppearanceFragment$app_proVirgilioGoogleRelease.AppearanceFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AppearanceFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AppearanceFragment instance) {
      Objects.requireNonNull(instance);
      return new AppearanceFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The class and its Impl carry a Main prefix, while the fragment type it serves is
   * ManualParamsFragment and the interface is ManualParamsFragmentSubcomponent.Factory. Search by
   * the fragment type when locating its binding.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class MainManualParamsFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainManualParamsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ManualParamsFragment instance) {
      // A null fragment is rejected before MainManualParamsFragmentSubcomponentImpl is created.
      Objects.requireNonNull(instance);
      return new MainManualParamsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for AttachmentProgressDialogFragment. Each create call produces a new
   * MainAttachmentProgressDialogFragmentSubcomponentImpl.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class MainAttachmentProgressDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentProgressDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AttachmentProgressDialogFragment instance) {
      Objects.requireNonNull(instance);
      return new MainAttachmentProgressDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for AttachmentPreviewFragment, returning a fresh
   * MainAttachmentPreviewFragmentSubcomponentImpl per call.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class MainAttachmentPreviewFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentPreviewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AttachmentPreviewFragment instance) {
      Objects.requireNonNull(instance);
      return new MainAttachmentPreviewFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for AttachmentsOtherDialogFragment. The Impl name keeps the plural
   * "Attachments" of the fragment type.
   */
  public static final class MainAttachmentsOtherDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentsOtherDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AttachmentsOtherDialogFragment instance) {
      Objects.requireNonNull(instance);
      return new MainAttachmentsOtherDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for ContactsFragment, holding both parent components for every injector
   * it builds.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class MainContactsFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainContactsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ContactsFragment instance) {
      Objects.requireNonNull(instance);
      return new MainContactsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the recipient picker of the main graph: the activity's injector, the view-model factory
   * and the contact picture loader.
   */
  /**
   * The compose screen's injector under the main activity.
   */
  public static final class MainMailNewFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainMailNewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MailNewFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(MailNewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.attachmentUiModelMapper = new it.iol.mail.models.AttachmentUiModelMapper(applicationComponent.context.get());
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      instance.contactRepository = applicationComponent.contactRepository.get();
      instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
      instance.tracker = applicationComponent.tracker.get();
    }
  }

  public static final class MainContactsFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainContactsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ContactsFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ContactsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class AddOrEditFolderFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetAddOrEditFolderFragment$app_proVirgilioGoogleRelease.AddOrEditFolderFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AddOrEditFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<AddOrEditFolderFragment> create(AddOrEditFolderFragment instance) {
      Objects.requireNonNull(instance);
      return new AddOrEditFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the IOLRestFragment members, then the screen's validation rules.
   */
  public static final class AddOrEditFolderFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAddOrEditFolderFragment$app_proVirgilioGoogleRelease.AddOrEditFolderFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AddOrEditFolderFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AddOrEditFolderFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AddOrEditFolderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
      instance.moshi = applicationComponent.moshi.get();
      instance.folderNameFormatter = mainActivitySubcomponentImpl.folderNameFormatter.get();
      instance.appReachability = applicationComponent.connectionChecker.get();
      instance.commonValidationRules = new ValidationRules(applicationComponent.context.get());
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class FolderListFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetFolderListFragment$app_proVirgilioGoogleRelease.FolderListFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public FolderListFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<FolderListFragment> create(FolderListFragment instance) {
      Objects.requireNonNull(instance);
      return new FolderListFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the IOLRestFragment members, then the folder mapper (a new one each time), the
   * messages manager and the tracker.
   */
  public static final class FolderListFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetFolderListFragment$app_proVirgilioGoogleRelease.FolderListFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public FolderListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, FolderListFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(FolderListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.contactImageBuilder = applicationComponent.contactImageLoader.get();
      instance.moshi = applicationComponent.moshi.get();
      instance.folderNameFormatter = mainActivitySubcomponentImpl.folderNameFormatter.get();
      instance.appReachability = applicationComponent.connectionChecker.get();
      instance.folderUiModelMapper = new FolderUiModelMapper(mainActivitySubcomponentImpl.folderNameFormatter.get(), DaggerApplicationComponent.createMessagesManager(applicationComponent));
      instance.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
      instance.tracker = applicationComponent.tracker.get();
    }
  }

  /**
   * Main-prefixed factory for MailNewFragment. Each create call gives a new
   * MainMailNewFragmentSubcomponentImpl bound to the given instance.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class MainMailNewFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainMailNewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(MailNewFragment instance) {
      Objects.requireNonNull(instance);
      return new MainMailNewFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ModifyFolderFragment. It is separate from the
   * HandleFolderFragment and FolderFragment factories below, each bound to its own fragment type.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class ModifyFolderFragmentSubcomponentFactory
      // implements MainFragmentBuildersModule_GetModifyFolderFragment$app_proVirgilioGoogleRelease.ModifyFolderFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public ModifyFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector create(ModifyFolderFragment instance) {
      // Objects.requireNonNull(instance);
      // return new ModifyFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Per-instance injector factory for HandleFolderFragment.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class HandleFolderFragmentSubcomponentFactory
      // implements MainFragmentBuildersModule_GetHandleFolderFragment$app_proVirgilioGoogleRelease.HandleFolderFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public HandleFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector create(HandleFolderFragment instance) {
      // Objects.requireNonNull(instance);
      // return new HandleFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  /**
   * Per-instance injector factory for RoundingAvatarFragment.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class RoundingAvatarFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetRoundingAvatarFragment$app_proVirgilioGoogleRelease.RoundingAvatarFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public RoundingAvatarFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(RoundingAvatarFragment instance) {
      Objects.requireNonNull(instance);
      return new RoundingAvatarFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for AccountPhotoDialogFragment. It lives in the same
   * handleaccount package as RoundingAvatarFragment but has its own Impl.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class AccountPhotoDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAccountPhotoDialogFragment$app_proVirgilioGoogleRelease.AccountPhotoDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AccountPhotoDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AccountPhotoDialogFragment instance) {
      Objects.requireNonNull(instance);
      return new AccountPhotoDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ColorFragment, distinct from the ColorUsersFragment factory
   * above.
   */
  public static final class ColorFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetColorFragment$app_proVirgilioGoogleRelease.ColorFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ColorFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ColorFragment instance) {
      Objects.requireNonNull(instance);
      return new ColorFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ApplicationFragment. It is unrelated to the root component
   * despite the shared "Application" wording; it still takes the activity component as its second
   * parent.
   */
  public static final class ApplicationFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetApplicationFragment$app_proVirgilioGoogleRelease.ApplicationFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ApplicationFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ApplicationFragment instance) {
      Objects.requireNonNull(instance);
      return new ApplicationFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for FolderFragment. Like every factory here, it throws on a null
   * fragment and otherwise always returns a new Impl.
   */
  // LEFT OUT (screen not in the build yet):
  // public static final class FolderFragmentSubcomponentFactory
      // implements MainFragmentBuildersModule_GetFolderFragment$app_proVirgilioGoogleRelease.FolderFragmentSubcomponent.Factory {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public FolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public AndroidInjector create(FolderFragment instance) {
      // Objects.requireNonNull(instance);
      // return new FolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    // }
  // }

  public static final class TutorialFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease.TutorialFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
  
        /**
         * Every injector this factory creates shares this one activity subcomponent. Fragments
         * created under the same activity therefore see the same activity-level objects.
         */
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public TutorialFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<TutorialFragment> create(TutorialFragment fragment) {
            // Fails fast with NullPointerException, so a null fragment never reaches the
            // subcomponent constructor. The same guard appears in every create method below.
            Objects.requireNonNull(fragment);
            // A new fragment subcomponent is built on every call and nothing is cached. Creating
            // an injector twice for the same fragment yields two separate subcomponents, each with
            // its own fragment-scoped objects.
            return new TutorialFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }}

    /**
     * Builds injectors for SearchFragment. The fragment subcomponent gets the shared root and the
     * owning main activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    // public static final class SearchFragmentSubcomponentFactory
            // implements MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease.SearchFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        // public SearchFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector<SearchFragment> create(SearchFragment fragment) {
            // Objects.requireNonNull(fragment);
            // // One new SearchFragment subcomponent per call, tied to the activity subcomponent held
            // // above.
            // return new SearchFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        // }
    // }

    /**
     * Builds injectors for ServicesFragment, scoped under the main activity subcomponent it was
     * given.
     */
    public static final class ServicesFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetServicesFragment$app_proVirgilioGoogleRelease.ServicesFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public ServicesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ServicesFragment> create(ServicesFragment fragment) {
            Objects.requireNonNull(fragment);
            return new ServicesFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for ControllerFragment. Fragments injected through one factory instance
     * share its activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class ControllerFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetControllerFragment$app_proVirgilioGoogleRelease.ControllerFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public ControllerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ControllerFragment> create(ControllerFragment fragment) {
            Objects.requireNonNull(fragment);
            return new ControllerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for MailDetailPagerFragment under the main activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MailDetailPagerFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease.MailDetailPagerFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MailDetailPagerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<MailDetailPagerFragment> create(MailDetailPagerFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MailDetailPagerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for EmlViewerFragment. The class name is used exactly as declared, and the
     * subcomponent it creates has the matching name.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<EmlViewerFragment> create(EmlViewerFragment fragment) {
            Objects.requireNonNull(fragment);
            // The implementation class name must stay paired with this factory's name. Renaming
            // one without the other breaks the build.
            return new MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for MailDetailFragment under the main activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MailDetailFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease.MailDetailFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MailDetailFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<MailDetailFragment> create(MailDetailFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MailDetailFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for MailListingFragment. The root and activity references are fixed at
     * construction and never reassigned.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MailListingFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease.MailListingFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MailListingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<MailListingFragment> create(MailListingFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MailListingFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for ListProviderFragment. The name is used as declared.
     */
    public static final class MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ListProviderFragment> create(ListProviderFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for LoginFragment, even though LoginFragment lives in a splash package. It
     * still hangs off the main activity subcomponent, not the splash one.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GLF$_VGR_LoginFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GLF$_VGR_LoginFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<LoginFragment> create(LoginFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for ResetPasswordFragment under the main activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ResetPasswordFragment> create(ResetPasswordFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for AccountDialogFragment. It is separate from the AccountFragment factory
     * below, so each type gets its own subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<AccountDialogFragment> create(AccountDialogFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for UpdateUserPropFragment under the main activity subcomponent.
     */
    public static final class UpdateUserPropFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease.UpdateUserPropFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public UpdateUserPropFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<UpdateUserPropFragment> create(UpdateUserPropFragment fragment) {
            Objects.requireNonNull(fragment);
            return new UpdateUserPropFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for HandleAccountFragment under the main activity subcomponent.
     */
    public static final class HandleAccountFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease.HandleAccountFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public HandleAccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<HandleAccountFragment> create(HandleAccountFragment fragment) {
            Objects.requireNonNull(fragment);
            return new HandleAccountFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for SettingsFragment. The fragment subcomponent sees the same
     * activity-level objects as its sibling fragments.
     */
    public static final class SettingsFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease.SettingsFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public SettingsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<SettingsFragment> create(SettingsFragment fragment) {
            Objects.requireNonNull(fragment);
            return new SettingsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for AccountFragment, distinct from the dialog variant above.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class MFBM_GAF$_VGR_AccountFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GAF$_VGR_AccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<AccountFragment> create(AccountFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GAF$_VGR_AccountFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for FolderParentFragment under the main activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    // public static final class FolderParentFragmentSubcomponentFactory
            // implements MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease.FolderParentFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        // public FolderParentFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector<FolderParentFragment> create(FolderParentFragment fragment) {
            // Objects.requireNonNull(fragment);
            // return new FolderParentFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        // }
    // }

    /**
     * Builds injectors for AddFolderFragment under the main activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    // public static final class AddFolderFragmentSubcomponentFactory
            // implements MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease.AddFolderFragmentSubcomponent.Factory {
        // public final DaggerApplicationComponent applicationComponent;
        // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        // public AddFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                // MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            // this.applicationComponent = applicationComponent;
            // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        // }

        // @Override
        // public AndroidInjector<AddFolderFragment> create(AddFolderFragment fragment) {
            // Objects.requireNonNull(fragment);
            // return new AddFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        // }
    // }

    /**
     * Builds injectors for PopupMoveFragment under the main activity subcomponent.
     */
    // LEFT OUT (screen not in the build yet):
    public static final class PopupMoveFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease.PopupMoveFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public PopupMoveFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<PopupMoveFragment> create(PopupMoveFragment fragment) {
            Objects.requireNonNull(fragment);
            return new PopupMoveFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for DefaultFragment under the main activity subcomponent.
     */
    public static final class DefaultFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease.DefaultFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public DefaultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<DefaultFragment> create(DefaultFragment fragment) {
            Objects.requireNonNull(fragment);
            return new DefaultFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects NewListingFragment (its members injector's fields) under the main activity subcomponent.
     */
    public static final class NewListingFragmentInjectorFactory implements AndroidInjector.Factory<it.iol.mail.ui.listing.NewListingFragment> {
        public final DaggerApplicationComponent component;
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        public NewListingFragmentInjectorFactory(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector<it.iol.mail.ui.listing.NewListingFragment> create(it.iol.mail.ui.listing.NewListingFragment fragment) {
            Objects.requireNonNull(fragment);
            return newListingFragment -> {
                DaggerFragment_MembersInjector.injectAndroidInjector(newListingFragment, mainActivitySubcomponent.dispatchingAndroidInjector());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectViewModelFactory(newListingFragment, mainActivitySubcomponent.viewModelFactory());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectContactImageBuilder(newListingFragment, component.contactImageLoader.get());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectMoshi(newListingFragment, component.moshi.get());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectFolderNameFormatter(newListingFragment, mainActivitySubcomponent.folderNameFormatter.get());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectAppReachability(newListingFragment, component.connectionChecker.get());
                it.iol.mail.ui.listing.NewListingFragment_MembersInjector.injectThreadHandler(newListingFragment, component.threadHandler.get());
                it.iol.mail.ui.listing.NewListingFragment_MembersInjector.injectPreferencesDataSource(newListingFragment, component.preferencesDataSource.get());
                it.iol.mail.ui.listing.NewListingFragment_MembersInjector.injectMessageUiModelMapper(newListingFragment, new it.iol.mail.models.MessageUiModelMapper(component.context.get(), DaggerApplicationComponent.createMessagesManager(component), new app.attachment.MapHolder(), mainActivitySubcomponent.folderNameFormatter.get()));
                it.iol.mail.ui.listing.NewListingFragment_MembersInjector.injectNewListingMapper(newListingFragment, component.newListingMapper.get());
            };
        }
    }

    /**
     * Injects the advanced search screen and its mail, contacts and files tabs (their members
     * injectors' fields) under the main activity subcomponent.
     */
    public static final class SearchAdvancedFragmentInjectorFactory implements AndroidInjector.Factory<it.iol.mail.ui.base.IOLRestFragment> {
        public final DaggerApplicationComponent component;
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        public SearchAdvancedFragmentInjectorFactory(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector<it.iol.mail.ui.base.IOLRestFragment> create(it.iol.mail.ui.base.IOLRestFragment fragment) {
            Objects.requireNonNull(fragment);
            return instance -> {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponent.dispatchingAndroidInjector());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponent.viewModelFactory());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, component.contactImageLoader.get());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectMoshi(instance, component.moshi.get());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, mainActivitySubcomponent.folderNameFormatter.get());
                it.iol.mail.ui.base.IOLRestFragment_MembersInjector.injectAppReachability(instance, component.connectionChecker.get());
                if (instance instanceof it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment) {
                    it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment_MembersInjector.injectTracker((it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment) instance, component.tracker.get());
                } else if (instance instanceof it.iol.mail.ui.advancedsearch.IOLTabMailFragment) {
                    it.iol.mail.ui.advancedsearch.IOLTabMailFragment_MembersInjector.injectTracker((it.iol.mail.ui.advancedsearch.IOLTabMailFragment) instance, component.tracker.get());
                    it.iol.mail.ui.advancedsearch.IOLTabMailFragment_MembersInjector.injectMessageUiModelMapper((it.iol.mail.ui.advancedsearch.IOLTabMailFragment) instance, new it.iol.mail.models.MessageUiModelMapper(component.context.get(), DaggerApplicationComponent.createMessagesManager(component), new app.attachment.MapHolder(), mainActivitySubcomponent.folderNameFormatter.get()));
                } else if (instance instanceof it.iol.mail.ui.advancedsearch.IOLTabContactFragment) {
                    it.iol.mail.ui.advancedsearch.IOLTabContactFragment_MembersInjector.injectContactRepository((it.iol.mail.ui.advancedsearch.IOLTabContactFragment) instance, component.contactRepository.get());
                    it.iol.mail.ui.advancedsearch.IOLTabContactFragment_MembersInjector.injectTracker((it.iol.mail.ui.advancedsearch.IOLTabContactFragment) instance, component.tracker.get());
                }
            };
        }
    }

    /**
     * Builds injectors for HomeFragment under the main activity subcomponent.
     */
    public static final class HomeFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease.HomeFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public HomeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<HomeFragment> create(HomeFragment fragment) {
            Objects.requireNonNull(fragment);
            // Like every create method here, it returns a new subcomponent bound to the supplied,
            // non-null fragment.
            return new HomeFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

  /**
   * Builds one subcomponent per MainActivity instance. It carries only the root component, so no
   * activity-level state survives between activities.
   */
  public static final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity activity) {
      // Fails fast with NullPointerException, so no subcomponent is ever built around a null
      // activity.
      Objects.requireNonNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Fragment factories hold the splash activity subcomponent as well as the root. Fragment
   * subcomponents then resolve bindings from that specific activity's graph. A factory must not be
   * reused across splash activity instances, or fragments would see another activity's bindings.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<AccountDialogFragment> create(AccountDialogFragment fragment) {
      // A null fragment is rejected here, before any subcomponent exists, so injection never runs
      // against null.
      Objects.requireNonNull(fragment);
      return new SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the other splash fragment factories: the root and the owning splash activity
   * subcomponent pass unchanged into each fragment subcomponent.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class SFBM_GAF$_VGR_AccountFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GAF$_VGR_AccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<AccountFragment> create(AccountFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GAF$_VGR_AccountFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Dialog fragments go through the same per-activity path as plain fragments. They must be
   * attached under a splash activity to be injected this way.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PrivacyDisclosureDialogFragment> create(PrivacyDisclosureDialogFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  public static final class SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<ManualParamsFragment> create(ManualParamsFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  public static final class SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<ListProviderFragment> create(ListProviderFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Every create call yields a new subcomponent, so two ResetPasswordFragment instances never
   * share injected state through this factory.
   */
  // LEFT OUT (screen not in the build yet):
  public static final class SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<ResetPasswordFragment> create(ResetPasswordFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  public static final class SFBM_GLF$_VGR_LoginFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GLF$_VGR_LoginFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Unlike the other fragment factories, this one is named without a prefix. Its wiring is the
   * same: root plus splash activity subcomponent.
   */
  public static final class LaunchFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public LaunchFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<LaunchFragment> create(LaunchFragment fragment) {
      Objects.requireNonNull(fragment);
      return new LaunchFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Only the splash activity gets network modules. The main activity path passes none.
   */
  public static final class SplashActivitySubcomponentFactory
      implements ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity activity) {
      // Checked before the modules are built, so a null activity never causes unused module
      // instances to be created.
      Objects.requireNonNull(activity);
      // New SplashNetworkModule, InfoAppNetworkModule and ConfigNetworkModule instances are built
      // on every call. Each splash activity gets its own module objects, and none are shared
      // across activity instances. The argument order must match the
      // SplashActivitySubcomponentImpl constructor.
      return new SplashActivitySubcomponentImpl(applicationComponent, new SplashNetworkModule(), new InfoAppNetworkModule(),
          new ConfigNetworkModule(), activity);
    }
  }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$51 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$51(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.PrivacyDisclosureDialogFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$52 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$52(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SearchResultFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$53 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$53(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SearchResultMailFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$54 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$54(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SelectFolderFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$55 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$55(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.GeneralWebViewSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$56 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$56(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.NotificationSettingsFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$57 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$57(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.NotificationFiltersFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$58 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$58(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.CustomBackgroundGalleryFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  // LEFT OUT (screen not in the build yet):
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$6 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$6(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MFBM_GAF$_VGR_AccountFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$7 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$7(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.SettingsFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$8 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$8(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.HandleAccountFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the parent activity subcomponent and the application
   * component, so no factory is cached.
   */
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$9 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$9(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.UpdateUserPropFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$1 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$1(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.HomeFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$2 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$2(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.DefaultFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$3 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$3(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.PopupMoveFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$4 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$4(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.AddFolderFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$5 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$5(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.FolderParentFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$10 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$10(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$11 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$11(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$12 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$12(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MFBM_GLF$_VGR_LoginFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$13 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$13(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // LEFT OUT (screen not in the build yet):
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$14 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$14(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MailListingFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$15 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$15(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MailDetailFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$16 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$16(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$17 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$17(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MailDetailPagerFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$18 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$18(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.ControllerFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$19 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$19(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.ServicesFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$20 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$20(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SearchFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$21 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$21(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.TutorialFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$22 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$22(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.FolderFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$23 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$23(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.ApplicationFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$24 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$24(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.ColorFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // LEFT OUT (screen not in the build yet):
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$25 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$25(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.AccountPhotoDialogFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$26 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$26(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.RoundingAvatarFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$27 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$27(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.HandleFolderFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$28 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$28(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.ModifyFolderFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$29 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$29(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MainMailNewFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$30 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$30(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MainContactsFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$31 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$31(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MainAttachmentsOtherDialogFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$32 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$32(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MainAttachmentPreviewFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$33 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$33(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MainAttachmentProgressDialogFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$34 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$34(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.MainManualParamsFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$35 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$35(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.AppearanceFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$36 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$36(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.DarkModeFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$37 implements Provider {
      // public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      // public DaggerApplicationComponent$MainActivitySubcomponentImpl$37(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          // this.mainActivityImpl = mainActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.ConversationFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      // }
  // }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$38 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$38(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.ColorUsersFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // LEFT OUT (screen not in the build yet):
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$39 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$39(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.SwipeFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$40 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$40(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.SwipeDialogFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$41 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$41(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.SecurityFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$42 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$42(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.DownloadImagesFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // LEFT OUT (screen not in the build yet):
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$43 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$43(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.DownloadAttachmentsFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$44 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$44(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.HelpFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$45 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$45(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.InfoPrivacyFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$46 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$46(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.VoteAppFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$47 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$47(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.SinglePageTutorialFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  // LEFT OUT (screen not in the build yet):
  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$48 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$48(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.PinFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$49 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$49(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.PinProtectionFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  public static class DaggerApplicationComponent$MainActivitySubcomponentImpl$50 implements Provider {
      public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

      public DaggerApplicationComponent$MainActivitySubcomponentImpl$50(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
          this.mainActivityImpl = mainActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.BlockAutomaticallyFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$1 implements Provider {
      public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      public DaggerApplicationComponent$SplashActivitySubcomponentImpl$1(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          this.splashActivityImpl = splashActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.LaunchFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$2 implements Provider {
      // public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      // public DaggerApplicationComponent$SplashActivitySubcomponentImpl$2(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          // this.splashActivityImpl = splashActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SFBM_GLF$_VGR_LoginFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  // LEFT OUT (screen not in the build yet):
  public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$3 implements Provider {
      public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      public DaggerApplicationComponent$SplashActivitySubcomponentImpl$3(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          this.splashActivityImpl = splashActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$4 implements Provider {
      public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      public DaggerApplicationComponent$SplashActivitySubcomponentImpl$4(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          this.splashActivityImpl = splashActivityImpl;
      }

      @java.lang.Override
      public Object get() {
          return new DaggerApplicationComponent.SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent);
      }
  }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$5 implements Provider {
      // public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      // public DaggerApplicationComponent$SplashActivitySubcomponentImpl$5(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          // this.splashActivityImpl = splashActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$6 implements Provider {
      // public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      // public DaggerApplicationComponent$SplashActivitySubcomponentImpl$6(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          // this.splashActivityImpl = splashActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentFactory(splashActivityImpl.applicationComponent,
                  // splashActivityImpl.splashActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$7 implements Provider {
      // public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      // public DaggerApplicationComponent$SplashActivitySubcomponentImpl$7(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          // this.splashActivityImpl = splashActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SFBM_GAF$_VGR_AccountFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent);
      // }
  // }

  /**
   * Each get() builds a new factory from the splash activity subcomponent and the application
   * component, so no factory is ever cached.
   */
  // LEFT OUT (screen not in the build yet):
  // public static class DaggerApplicationComponent$SplashActivitySubcomponentImpl$8 implements Provider {
      // public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

      // public DaggerApplicationComponent$SplashActivitySubcomponentImpl$8(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
          // this.splashActivityImpl = splashActivityImpl;
      // }

      // @java.lang.Override
      // public Object get() {
          // return new DaggerApplicationComponent.SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent);
      // }
  // }

  /* --- Fragment subcomponents of the main and splash activities: each sets the base fragment's
     injector and view model factory from its activity subcomponent, then the fragment's own
     members from the application graph. --- */

  // LEFT OUT (screen not in the build yet):
  public static final class AccountPhotoDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAccountPhotoDialogFragment$app_proVirgilioGoogleRelease.AccountPhotoDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AccountPhotoDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AccountPhotoDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AccountPhotoDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      instance.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
      instance.accountUiModelMapper = new AccountUiModelMapper(applicationComponent.context.get(), applicationComponent.userRepository.get());
    }
  }

  public static final class AppearanceFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAppearanceFragment$app_proVirgilioGoogleRelease.AppearanceFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AppearanceFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AppearanceFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AppearanceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  public static final class ApplicationFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetApplicationFragment$app_proVirgilioGoogleRelease.ApplicationFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ApplicationFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ApplicationFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ApplicationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  public static final class BlockAutomaticallyFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease.BlockAutomaticallyFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public BlockAutomaticallyFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, BlockAutomaticallyFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(BlockAutomaticallyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
    }
  }

  public static final class ColorFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetColorFragment$app_proVirgilioGoogleRelease.ColorFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ColorFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ColorFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ColorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  public static final class ColorUsersFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetColorUsersFragment$app_proVirgilioGoogleRelease.ColorUsersFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ColorUsersFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ColorUsersFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ColorUsersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  // LEFT OUT (screen not in the build yet):
  // public static final class CustomBackgroundGalleryFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public CustomBackgroundGalleryFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CustomBackgroundGalleryFragment arg0) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(CustomBackgroundGalleryFragment instance) {
      // DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      // instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    // }
  // }

  public static final class DarkModeFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetDarkModeFragment$app_proVirgilioGoogleRelease.DarkModeFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DarkModeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DarkModeFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(DarkModeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.tracker = Tracker.Companion.getInstance();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
    }
  }

  // LEFT OUT (screen not in the build yet):
  public static final class DownloadAttachmentsFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease.DownloadAttachmentsFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DownloadAttachmentsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DownloadAttachmentsFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(DownloadAttachmentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
    }
  }

  public static final class DownloadImagesFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease.DownloadImagesFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DownloadImagesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DownloadImagesFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(DownloadImagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
    }
  }

  public static final class GeneralWebViewSubcomponentImpl implements MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease.GeneralWebViewSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public GeneralWebViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, GeneralWebView arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(GeneralWebView instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  public static final class InfoPrivacyFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease.InfoPrivacyFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public InfoPrivacyFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, InfoPrivacyFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(InfoPrivacyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  public static final class MainAttachmentPreviewFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentPreviewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AttachmentPreviewFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.attachmentUiModelMapper = new AttachmentUiModelMapper(applicationComponent.context.get());
    }
  }

  public static final class MainAttachmentProgressDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentProgressDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AttachmentProgressDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentProgressDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  public static final class MainAttachmentsOtherDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentsOtherDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AttachmentsOtherDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentsOtherDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  public static final class MainManualParamsFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainManualParamsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ManualParamsFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ManualParamsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  // public static final class ModifyFolderFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetModifyFolderFragment$app_proVirgilioGoogleRelease.ModifyFolderFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public ModifyFolderFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ModifyFolderFragment arg0) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(ModifyFolderFragment instance) {
      // DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      // instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      // instance.folderNameFormatter = mainActivitySubcomponentImpl.folderNameFormatter.get();
    // }
  // }

  public static final class NotificationFiltersFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease.NotificationFiltersFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public NotificationFiltersFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, NotificationFiltersFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationFiltersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  public static final class NotificationSettingsFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease.NotificationSettingsFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public NotificationSettingsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, NotificationSettingsFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  // LEFT OUT (screen not in the build yet):
  public static final class PinFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease.PinFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PinFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PinFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(PinFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
    }
  }

  public static final class PinProtectionFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease.PinProtectionFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PinProtectionFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PinProtectionFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(PinProtectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  // public static final class PrivacyDisclosureDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public PrivacyDisclosureDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PrivacyDisclosureDialogFragment arg0) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(PrivacyDisclosureDialogFragment instance) {
      // DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      // instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      // instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
    // }
  // }

  public static final class RoundingAvatarFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetRoundingAvatarFragment$app_proVirgilioGoogleRelease.RoundingAvatarFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public RoundingAvatarFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, RoundingAvatarFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoundingAvatarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  // public static final class SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl implements SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    // public SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // SplashActivitySubcomponentImpl splashActivitySubcomponentImpl, AccountDialogFragment arg0) {
      // this.applicationComponent = applicationComponent;
      // this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(AccountDialogFragment instance) {
      // DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
      // instance.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
      // instance.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
      // instance.accountUiModelMapper = new AccountUiModelMapper(applicationComponent.context.get(), applicationComponent.userRepository.get());
      // instance.moshi = applicationComponent.moshi.get();
    // }
  // }

  public static final class SFBM_GAF$_VGR_AccountFragmentSubcomponentImpl implements SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GAF$_VGR_AccountFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl, AccountFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public void inject(AccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf());
      instance.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
      instance.moshi = applicationComponent.moshi.get();
      instance.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
      instance.accountUiModelMapper = new AccountUiModelMapper(applicationComponent.context.get(), applicationComponent.userRepository.get());
    }
  }

  // public static final class SearchFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease.SearchFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public SearchFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SearchFragment arg0) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(SearchFragment instance) {
      // DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      // instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      // instance.folderNameFormatter = mainActivitySubcomponentImpl.folderNameFormatter.get();
    // }
  // }

  public static final class SecurityFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease.SecurityFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SecurityFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SecurityFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SecurityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.messagesManager = applicationComponent.messagesManager.get();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  public static final class ServicesFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetServicesFragment$app_proVirgilioGoogleRelease.ServicesFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ServicesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ServicesFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ServicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  public static final class SinglePageTutorialFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease.SinglePageTutorialFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SinglePageTutorialFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SinglePageTutorialFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SinglePageTutorialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  public static final class SwipeDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetSwipeDialogFragment$app_proVirgilioGoogleRelease.SwipeDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SwipeDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SwipeDialogFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SwipeDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
    }
  }

  // LEFT OUT (screen not in the build yet):
  public static final class SwipeFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetSwipeFragment$app_proVirgilioGoogleRelease.SwipeFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SwipeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SwipeFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SwipeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.messagesManager = applicationComponent.messagesManager.get();
      instance.tracker = applicationComponent.tracker.get();
    }
  }

  public static final class TutorialFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease.TutorialFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public TutorialFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TutorialFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(TutorialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  public static final class VoteAppFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease.VoteAppFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public VoteAppFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, VoteAppFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(VoteAppFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      instance.tracker = Tracker.Companion.getInstance();
    }
  }

  // LEFT OUT (screen not in the build yet):
  // public static final class ConversationFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetConversationFragment$app_proVirgilioGoogleRelease.ConversationFragmentSubcomponent {
    // public final DaggerApplicationComponent applicationComponent;

    // public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // public ConversationFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        // MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ConversationFragment arg0) {
      // this.applicationComponent = applicationComponent;
      // this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    // }

    // @Override
    // public void inject(ConversationFragment instance) {
      // DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      // instance.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
      // instance.tracker = Tracker.Companion.getInstance();
    // }
  // }

  /* --- Injectors of the activities that only need the BaseActivity members. --- */

  public static final class WebviewActivitySubcomponentImpl implements ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public WebviewActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, WebviewActivity arg0) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(WebviewActivity instance) {
      DaggerApplicationComponent.injectBaseActivity(applicationComponent, instance,
          applicationComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  public static final class SendActivitySubcomponentImpl implements ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public SendActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SendActivity arg0) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SendActivity instance) {
      DaggerApplicationComponent.injectBaseActivity(applicationComponent, instance,
          applicationComponent.dispatchingAndroidInjectorOfObject());
      // A factory with a single entry: only SendViewModel can be created through it.
      instance.viewModelFactory = new ViewModelFactory(ImmutableMap.of(SendViewModel.class,
          (Provider) new SendViewModel_Factory(applicationComponent.application, applicationComponent.userRepository)));
    }
  }
}
