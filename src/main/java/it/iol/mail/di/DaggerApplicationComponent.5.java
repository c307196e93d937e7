package it.iol.mail.di;

import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory;
import com.melletix.k9.mail.ssl.LocalKeyStore;
import com.melletix.k9.mail.ssl.TrustManagerFactory;
import dagger.internal.DaggerGenerated;
import it.iol.mail.backend.BackendManager;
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
import it.iol.mail.backend.factory.ImapBackendFactory;
import it.iol.mail.backend.logincheck.LoginCheckManager;
import it.iol.mail.backend.logincheck.SecureDate;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor;
import it.iol.mail.backend.message.html.HtmlProcessor;
import it.iol.mail.backend.message.html.HtmlSanitizer;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.backend.resources.IOLCoreResourceProvider;
import it.iol.mail.backend.storage.IOLBackendStorageFactory;
import it.iol.mail.data.repository.contact.ContactRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl;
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
import it.iol.mail.data.repository.user.LoginCheckRepository;
import it.iol.mail.data.repository.user.LoginCheckRepositoryImpl;
import it.iol.mail.data.source.local.database.dao.ContactDao;
import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;
import it.iol.mail.data.source.local.database.dao.OutboxStateDao;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.SyncInfoDao;
import it.iol.mail.data.source.local.database.dao.ThreadsDao;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService;
import it.iol.mail.data.source.remote.send.SendApiService;
import it.iol.mail.data.source.remote.token.TokenApiService;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.account.AccountViewModel;
import it.iol.mail.ui.addfolder.AddFolderViewModel;
import it.iol.mail.ui.appearance.AppearanceViewModel;
import it.iol.mail.ui.application.ApplicationViewModel;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel;
import it.iol.mail.ui.contacts.ContactsViewModel;
import it.iol.mail.ui.conversation.ConversationViewModel;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel;
import it.iol.mail.ui.defaultfragment.DefaultViewModel;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel;
import it.iol.mail.ui.folder.FolderViewModel;
import it.iol.mail.ui.folderparent.FolderParentViewModel;
import it.iol.mail.ui.handleaccount.HandleAccountViewModel;
import it.iol.mail.ui.handleaccount.RoundingAvatarViewModel;
import it.iol.mail.ui.handlefolder.HandleFolderViewModel;
import it.iol.mail.ui.home.HomeViewModel;
import it.iol.mail.ui.listprovider.ListProviderViewModel;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel;
import it.iol.mail.ui.maildetail.MailDetailViewModel;
import it.iol.mail.ui.maildetailpager.MailDetailPagerViewModel;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.main.MainViewModel;
import it.iol.mail.ui.manualparams.ManualParamsViewModel;
import it.iol.mail.ui.modifyfolder.ModifyFolderViewModel;
import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel;
import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel;
import it.iol.mail.ui.pin.activity.PinActivityViewModel;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel;
import it.iol.mail.ui.pin.fragment.PinViewModel;
import it.iol.mail.ui.popupmove.PopupMoveViewModel;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel;
import it.iol.mail.ui.search.SearchViewModel;
import it.iol.mail.ui.searchresult.SearchResultViewModel;
import it.iol.mail.ui.searchresultmail.SearchResultMailViewModel;
import it.iol.mail.ui.security.SecurityViewModel;
import it.iol.mail.ui.splash.login.LoginViewModel;
import it.iol.mail.ui.swipe.SwipeViewModel;
import it.iol.mail.ui.tutorial.TutorialViewModel;
import it.iol.mail.util.ContactPhotoHelper;
import it.iol.mail.util.FolderNameFormatter;
import it.telberio.mpa.pusher.Pusher;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide dependency graph behind ApplicationComponent. Each binding is held as a
 * javax.inject.Provider, so nothing is built until get() is called on it.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * None of these fields has an initializer. Each one is null until assigned, and calling get() on
   * an unassigned one throws NullPointerException. Because of that, declaration order here has no
   * effect on the order of construction.
   */
  public Provider<SecureDate> secureDate;

  public Provider<FolderDao> folderDao;

  public Provider<FolderExtraValuesDao> folderExtraValuesDao;

  /**
   * The implementation type and the interface type are distinct keys, each with its own provider.
   * Code that depends on FolderRepository should be given folderRepository, not
   * folderRepositoryImpl. The same split applies to the threads, pending command, outbox state,
   * sync info, IOL API and login check repositories below.
   */
  public Provider<FolderRepositoryImpl> folderRepositoryImpl;

  public Provider<FolderRepository> folderRepository;

  public Provider<ThreadsDao> threadsDao;

  public Provider<ThreadsRepositoryImpl> threadsRepositoryImpl;

  public Provider<ThreadsRepository> threadsRepository;

  public Provider<PendingCommandsDao> pendingCommandsDao;

  public Provider<PendingCommandRepositoryImpl> pendingCommandRepositoryImpl;

  public Provider<PendingCommandRepository> pendingCommandRepository;

  public Provider<MoveController> moveController;

  public Provider<IOLCoreResourceProvider> coreResourceProvider;

  public Provider<HtmlSanitizer> htmlSanitizer;

  public Provider<HtmlProcessor> htmlProcessor;

  public Provider<AttachmentInfoExtractor> attachmentInfoExtractor;

  public Provider<MessageLoader> messageLoader;

  public Provider<IOLBackendStorageFactory> backendStorageFactory;

  /**
   * The trust chain follows the field order: localKeyStore, then trustManagerFactory, then
   * defaultTrustedSocketFactory, which sits alongside imapBackendFactory.
   */
  public Provider<LocalKeyStore> localKeyStore;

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

  /**
   * The token API service sits apart from the send and login check HTTP chains. No OkHttpClient or
   * Retrofit.Builder field here is named for it.
   */
  public Provider<TokenApiService> tokenApiService;

  /**
   * This field and loginCheckHttpClientBuilder share the type OkHttpClient.Builder. Dagger allows
   * that only when the two bindings carry different qualifiers, so they are separate bindings.
   * Don't swap one for the other: each feeds its own client.
   */
  public Provider<OkHttpClient.Builder> okHttpClientBuilder2;

  /**
   * This client is the one for the send chain: okHttpClientBuilder2, then sendHttpClient, then
   * sendRetrofitBuilder, then sendApiService.
   */
  public Provider<OkHttpClient> sendHttpClient;

  /**
   * A Retrofit.Builder is mutable. If this provider returns one shared builder, configuring it for
   * one service also changes it for every later caller.
   */
  public Provider<Retrofit.Builder> sendRetrofitBuilder;

  public Provider<SendApiService> sendApiService;

  public Provider<IOLApiRepositoryImpl> iolApiRepositoryImpl;

  public Provider<IOLApiRepository> iolApiRepository;

  /**
   * This builder is a separate binding from okHttpClientBuilder2 even though the type is the same.
   * It belongs to the login check chain: this builder, then loginCheckHttpClient, then
   * loginCheckRetrofitBuilder.
   */
  public Provider<OkHttpClient.Builder> loginCheckHttpClientBuilder;

  public Provider<OkHttpClient> loginCheckHttpClient;

  /**
   * This is the login check counterpart of sendRetrofitBuilder, with the same type and a separate
   * binding. The same caution applies: any changes made to a shared builder carry over to later
   * users.
   */
  public Provider<Retrofit.Builder> loginCheckRetrofitBuilder;

  /**
   * The Libero and Virgilio login check services are distinct types. Each therefore gets its own
   * unqualified binding, and both end up feeding loginCheckRepositoryImpl's provider chain.
   */
  public Provider<LoginCheckApiLiberoService> loginCheckApiLibero;

  public Provider<LoginCheckApiVirgilioService> loginCheckApiVirgilio;

  public Provider<LoginCheckRepositoryImpl> loginCheckRepositoryImpl;

  public Provider<LoginCheckRepository> loginCheckRepository;

  public Provider<LoginCheckManager> loginCheckManager;

  public Provider<TokenApiManager> tokenApiManager;

  public Provider<CommandSetFlag> commandSetFlag;

  public Provider<CommandMoveMessages> commandMoveMessages;

  public Provider<BadgeController> badgeController;

  public Provider<CommandUploadMessage> commandUploadMessage;

  public Provider<CommandDelete> commandDelete;

  public Provider<CommandSync> commandSync;

  public Provider<FolderCommands> folderCommands;

  public Provider<ContactDao> contactDao;

  public Provider<ContactRepositoryImpl> contactRepositoryImpl;

  public Provider<PostLoginCommands> postLoginCommands;

  public Provider<ImapExceptionHandler> imapExceptionHandler;

  public Provider<MailEngine> mailEngine;

  public Provider<AdvertisingManager> advertisingManager;

  public Provider<CommandFetchMessage> commandFetchMessage;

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

    public Provider<MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease.DownloadAttachmentsFragmentSubcomponent.Factory> downloadAttachmentsFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease.HelpFragmentSubcomponent.Factory> helpFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease.InfoPrivacyFragmentSubcomponent.Factory> infoPrivacyFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease.VoteAppFragmentSubcomponent.Factory> voteAppFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease.SinglePageTutorialFragmentSubcomponent.Factory> singlePageTutorialFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease.PinFragmentSubcomponent.Factory> pinFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease.PinProtectionFragmentSubcomponent.Factory> pinProtectionFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease.BlockAutomaticallyFragmentSubcomponent.Factory> blockAutomaticallyFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory> privacyDisclosureDialogFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease.SearchResultFragmentSubcomponent.Factory> searchResultFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease.SearchResultMailFragmentSubcomponent.Factory> searchResultMailFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease.SelectFolderFragmentSubcomponent.Factory> selectFolderFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease.GeneralWebViewSubcomponent.Factory> generalWebViewFactory;

    public Provider<MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease.NotificationFiltersFragmentSubcomponent.Factory> notificationFiltersFragmentFactory;

    public Provider<MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory> customBackgroundGalleryFragmentFactory;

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

    public Provider<PopupMoveViewModel> popupMoveViewModelProvider;

    public Provider<AddFolderViewModel> addFolderViewModelProvider;

    public Provider<FolderParentViewModel> folderParentViewModelProvider;

    public Provider<AccountViewModel> accountViewModelProvider;

    public Provider<HandleAccountViewModel> handleAccountViewModelProvider;

    public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<ListProviderViewModel> listProviderViewModelProvider;

    public Provider<DefaultViewModel> defaultViewModelProvider;

    public Provider<MailDetailViewModel> mailDetailViewModelProvider;

    /**
     * ContactPhotoHelper, FolderNameFormatter and MessageUiModelMapper are bound at activity level
     * next to the view models. They are not part of the application-wide graph above.
     */
    public Provider<ContactPhotoHelper> contactPhotoHelper;

    public Provider<FolderNameFormatter> folderNameFormatter;

    public Provider<MessageUiModelMapper> messageUiModelMapperProvider;

    public Provider<EmlViewerViewModel> emlViewerViewModelProvider;

    public Provider<MailDetailPagerViewModel> mailDetailPagerViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<TutorialViewModel> tutorialViewModelProvider;

    public Provider<FolderViewModel> folderViewModelProvider;

    public Provider<ApplicationViewModel> applicationViewModelProvider;

    public Provider<RoundingAvatarViewModel> roundingAvatarViewModelProvider;

    public Provider<HandleFolderViewModel> handleFolderViewModelProvider;

    public Provider<ModifyFolderViewModel> modifyFolderViewModelProvider;

    public Provider<MailNewViewModel> mailNewViewModelProvider;

    public Provider<ContactsViewModel> contactsViewModelProvider;

    public Provider<AttachmentPreviewViewModel> attachmentPreviewViewModelProvider;

    public Provider<AttachmentProgressViewModel> attachmentProgressViewModelProvider;

    public Provider<ManualParamsViewModel> manualParamsViewModelProvider;

    public Provider<AppearanceViewModel> appearanceViewModelProvider;

    public Provider<ConversationViewModel> conversationViewModelProvider;

    public Provider<SwipeViewModel> swipeViewModelProvider;

    public Provider<SecurityViewModel> securityViewModelProvider;

    public Provider<PinViewModel> pinViewModelProvider;

    public Provider<SearchResultViewModel> searchResultViewModelProvider;

    public Provider<SearchResultMailViewModel> searchResultMailViewModelProvider;

    public Provider<PinProtectionViewModel> pinProtectionViewModelProvider;

    public Provider<PinActivityViewModel> pinActivityViewModelProvider;

    public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    public Provider<NotificationFiltersViewModel> notificationFiltersViewModelProvider;

    public Provider<CustomBackgroundGalleryViewModel> customBackgroundGalleryViewModelProvider;

    }
}
