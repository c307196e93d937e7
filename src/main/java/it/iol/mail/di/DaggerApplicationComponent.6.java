package it.iol.mail.di;

import android.app.Application;
import android.content.Context;
import com.melletix.k9.mail.ssl.LocalKeyStore;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import it.iol.mail.backend.MoveController;
import it.iol.mail.backend.logincheck.SecureDate;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor;
import it.iol.mail.backend.message.html.HtmlProcessor;
import it.iol.mail.backend.message.html.HtmlSanitizer;
import it.iol.mail.backend.resources.IOLCoreResourceProvider;
import it.iol.mail.backend.storage.IOLBackendStorageFactory;
import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.MessageRepositoryImpl;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl;
import it.iol.mail.data.repository.threads.ThreadsRepository;
import it.iol.mail.data.repository.threads.ThreadsRepositoryImpl;
import it.iol.mail.data.repository.user.SecureDateRepository;
import it.iol.mail.data.repository.user.SecureDateRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.repository.user.UserRepositoryImpl;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.AppSettingsDao;
import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;
import it.iol.mail.data.source.local.database.dao.MessageDao;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.ThreadsDao;
import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.data.source.remote.logincheck.SecureDateApiService;
import it.iol.mail.di.main.MainModule_ProvideContactPhotoHelperFactory;
import it.iol.mail.di.main.MainModule_ProvideFolderNameFormatterFactory;
import it.iol.mail.di.main.MainModule_ProvidePusherFactory;
import it.iol.mail.models.MessageUiModelMapper_Factory;
import it.iol.mail.ui.account.AccountViewModel_Factory;
import it.iol.mail.ui.addfolder.AddFolderViewModel_Factory;
import it.iol.mail.ui.appearance.AppearanceViewModel_Factory;
import it.iol.mail.ui.application.ApplicationViewModel_Factory;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel_Factory;
import it.iol.mail.ui.contacts.ContactsViewModel_Factory;
import it.iol.mail.ui.conversation.ConversationViewModel_Factory;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel_Factory;
import it.iol.mail.ui.defaultfragment.DefaultViewModel_Factory;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel_Factory;
import it.iol.mail.ui.folder.FolderViewModel_Factory;
import it.iol.mail.ui.folderparent.FolderParentViewModel_Factory;
import it.iol.mail.ui.handleaccount.HandleAccountViewModel_Factory;
import it.iol.mail.ui.handleaccount.RoundingAvatarViewModel_Factory;
import it.iol.mail.ui.handlefolder.HandleFolderViewModel_Factory;
import it.iol.mail.ui.home.HomeViewModel_Factory;
import it.iol.mail.ui.listprovider.ListProviderViewModel_Factory;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel_Factory;
import it.iol.mail.ui.maildetail.MailDetailViewModel_Factory;
import it.iol.mail.ui.maildetailpager.MailDetailPagerViewModel_Factory;
import it.iol.mail.ui.mailnew.MailNewViewModel_Factory;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.main.MainViewModel_Factory;
import it.iol.mail.ui.manualparams.ManualParamsViewModel_Factory;
import it.iol.mail.ui.modifyfolder.ModifyFolderViewModel_Factory;
import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel_Factory;
import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivityViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel_Factory;
import it.iol.mail.ui.pin.fragment.PinViewModel_Factory;
import it.iol.mail.ui.popupmove.PopupMoveViewModel_Factory;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel_Factory;
import it.iol.mail.ui.search.SearchViewModel_Factory;
import it.iol.mail.ui.searchresult.SearchResultViewModel_Factory;
import it.iol.mail.ui.searchresultmail.SearchResultMailViewModel_Factory;
import it.iol.mail.ui.security.SecurityViewModel_Factory;
import it.iol.mail.ui.splash.login.LoginViewModel_Factory;
import it.iol.mail.ui.swipe.SwipeViewModel_Factory;
import it.iol.mail.ui.tutorial.TutorialViewModel_Factory;
import it.telberio.mail.services.core.model.AccountInfoHolder;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This is declared first so it is set before the field initializers below run. Subcomponents
   * reach shared bindings through this field, and it is final so it can never point at another
   * component.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  /**
   * Field initializers run before any constructor body and each one captures this component. A
   * subcomponent factory can therefore be handed out as soon as the object exists. It must only
   * dereference the Provider fields further down once those have been assigned.
   */
  public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider = new DaggerApplicationComponent$2(this);

  public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactoryProvider = new DaggerApplicationComponent$3(this);

  public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactoryProvider = new DaggerApplicationComponent$4(this);

  public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactoryProvider = new DaggerApplicationComponent$5(this);

  public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactoryProvider = new DaggerApplicationComponent$6(this);

  public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactoryProvider = new DaggerApplicationComponent$7(this);

  public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactoryProvider = new DaggerApplicationComponent$8(this);

  /**
   * This worker factory lives on the application component rather than on an activity
   * subcomponent. The worker can be created with no MainActivity alive.
   */
  public Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory> notificationLoginCheckWorkerSubcomponentFactoryProvider = new DaggerApplicationComponent$9(this);

  public Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory> scheduleSyncWorkerSubcomponentFactoryProvider = new DaggerApplicationComponent$10(this);

  public Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory> serviceStarterSubcomponentFactoryProvider = new DaggerApplicationComponent$11(this);

  public Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory> myOauth2TokenProviderSubcomponentFactoryProvider = new DaggerApplicationComponent$12(this);

  public Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory> tokenApiManagerSubcomponentFactoryProvider = new DaggerApplicationComponent$13(this);

  /**
   * Service factories also sit at application level, so a service's bindings do not depend on any
   * activity subcomponent existing.
   */
  public Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory> mailServiceSubcomponentFactoryProvider = new DaggerApplicationComponent$14(this);

  public Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory> pollServiceSubcomponentFactoryProvider = new DaggerApplicationComponent$15(this);

  public Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory> sendServiceSubcomponentFactoryProvider = new DaggerApplicationComponent$16(this);

  /**
   * These application-level Providers have no initializer. Each must be assigned before any
   * subcomponent is constructed, because the subcomponent constructors read the field once and
   * keep that Provider reference; a later reassignment is not seen by subcomponents that already
   * exist.
   */
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<Moshi> moshi;

  public Provider<PreferencesDataSourceImpl> preferencesDataSourceImpl;

  public Provider<PreferencesDataSource> preferencesDataSource;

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

  public Provider<IOLCoreResourceProvider> coreResourceProvider;

  public Provider<HtmlSanitizer> htmlSanitizer;

  public Provider<HtmlProcessor> htmlProcessor;

  public Provider<AttachmentInfoExtractor> attachmentInfoExtractor;

  public Provider<MessageLoader> messageLoader;

  public Provider<IOLBackendStorageFactory> backendStorageFactory;

  public Provider<LocalKeyStore> localKeyStore;

  public static final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent {

    public MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivity mainActivityParameter,
        DaggerApplicationComponent$1 accessMarker) {
      // Every view model factory below reads Provider fields from this component at construction
      // time. The application component must therefore be fully wired before the first
      // MainActivity subcomponent is created.
      this.applicationComponent = applicationComponent;
      // Each of these factory providers receives this subcomponent while it is still being
      // constructed, before the pusher and view model fields further down are assigned. They may
      // keep the reference, but must not read those fields until the constructor has returned.
      this.subcomponentFactoryProvider1 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$1(this);
      this.subcomponentFactoryProvider2 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$2(this);
      this.subcomponentFactoryProvider3 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$3(this);
      this.subcomponentFactoryProvider4 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$4(this);
      this.subcomponentFactoryProvider5 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$5(this);
      this.subcomponentFactoryProvider6 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$6(this);
      this.subcomponentFactoryProvider7 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$7(this);
      this.subcomponentFactoryProvider8 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$8(this);
      this.subcomponentFactoryProvider9 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$9(this);
      this.subcomponentFactoryProvider10 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$10(this);
      this.subcomponentFactoryProvider11 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$11(this);
      this.subcomponentFactoryProvider12 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$12(this);
      this.subcomponentFactoryProvider13 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$13(this);
      this.subcomponentFactoryProvider14 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$14(this);
      this.subcomponentFactoryProvider15 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$15(this);
      this.subcomponentFactoryProvider16 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$16(this);
      this.subcomponentFactoryProvider17 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$17(this);
      this.subcomponentFactoryProvider18 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$18(this);
      this.subcomponentFactoryProvider19 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$19(this);
      this.subcomponentFactoryProvider20 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$20(this);
      this.subcomponentFactoryProvider21 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$21(this);
      this.subcomponentFactoryProvider22 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$22(this);
      this.subcomponentFactoryProvider23 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$23(this);
      this.subcomponentFactoryProvider24 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$24(this);
      this.subcomponentFactoryProvider25 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$25(this);
      this.subcomponentFactoryProvider26 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$26(this);
      this.subcomponentFactoryProvider27 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$27(this);
      this.subcomponentFactoryProvider28 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$28(this);
      this.subcomponentFactoryProvider29 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$29(this);
      this.subcomponentFactoryProvider30 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$30(this);
      this.subcomponentFactoryProvider31 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$31(this);
      this.subcomponentFactoryProvider32 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$32(this);
      this.subcomponentFactoryProvider33 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$33(this);
      this.subcomponentFactoryProvider34 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$34(this);
      this.subcomponentFactoryProvider35 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$35(this);
      this.subcomponentFactoryProvider36 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$36(this);
      this.subcomponentFactoryProvider37 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$37(this);
      this.subcomponentFactoryProvider38 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$38(this);
      this.subcomponentFactoryProvider39 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$39(this);
      this.subcomponentFactoryProvider40 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$40(this);
      this.subcomponentFactoryProvider41 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$41(this);
      this.subcomponentFactoryProvider42 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$42(this);
      this.subcomponentFactoryProvider43 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$43(this);
      this.subcomponentFactoryProvider44 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$44(this);
      this.subcomponentFactoryProvider45 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$45(this);
      this.subcomponentFactoryProvider46 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$46(this);
      this.subcomponentFactoryProvider47 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$47(this);
      this.subcomponentFactoryProvider48 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$48(this);
      this.subcomponentFactoryProvider49 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$49(this);
      this.subcomponentFactoryProvider50 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$50(this);
      this.subcomponentFactoryProvider51 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$51(this);
      this.subcomponentFactoryProvider52 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$52(this);
      this.subcomponentFactoryProvider53 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$53(this);
      this.subcomponentFactoryProvider54 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$54(this);
      this.subcomponentFactoryProvider55 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$55(this);
      this.subcomponentFactoryProvider56 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$56(this);
      this.subcomponentFactoryProvider57 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$57(this);
      this.subcomponentFactoryProvider58 = new DaggerApplicationComponent$MainActivitySubcomponentImpl$58(this);

      // The factory instance is a single shared holder, but the DoubleCheck wrapper is per
      // subcomponent. Each MainActivitySubcomponentImpl therefore gets one pusher, created lazily
      // on first get() and reused after that.
      this.pusherProvider = DoubleCheck.provider(MainModule_ProvidePusherFactory.InstanceHolder.INSTANCE);

      // View model factories are not wrapped in DoubleCheck, so nothing in this component caches
      // them. Every get() builds a new view model, and keeping one instance across configuration
      // changes is left to the caller's ViewModel store.
      this.homeViewModelProvider = new HomeViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository, applicationComponent.mailEngine);

      this.popupMoveViewModelProvider = new PopupMoveViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository);

      this.addFolderViewModelProvider = new AddFolderViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.pendingCommandsController);

      this.folderParentViewModelProvider = new FolderParentViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository);

      // The create(...) form and the plain constructor used elsewhere both yield a Provider of a
      // fresh view model per get(). Argument order must match the factory's parameter list
      // exactly, since several arguments share a Provider type.
      this.accountViewModelProvider = AccountViewModel_Factory.create(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.loginCheckManager, applicationComponent.advertisingManager, applicationComponent.tokenApiManager, applicationComponent.pendingCommandRepository, applicationComponent.imapExceptionHandler);

      this.handleAccountViewModelProvider = new HandleAccountViewModel_Factory(applicationComponent.application);

      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.pendingCommandRepository, applicationComponent.loginCheckManager, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.pendingCommandsController, applicationComponent.mailEngine);

      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationComponent.application, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.autodiscoveryRepository, applicationComponent.userRepository, applicationComponent.pendingCommandRepository, applicationComponent.mailEngine, applicationComponent.pendingCommandsController);

      this.listProviderViewModelProvider = new ListProviderViewModel_Factory(applicationComponent.application);

      this.defaultViewModelProvider = new DefaultViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.pendingCommandsController);

      this.mailDetailViewModelProvider = new MailDetailViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.folderRepository, applicationComponent.messageLoader, applicationComponent.preferencesDataSource, applicationComponent.pendingCommandsController, applicationComponent.imapExceptionHandler);

      // DoubleCheck memoizes the first result behind a lock. Because the wrapper is created inside
      // this constructor, every MainActivitySubcomponentImpl gets its own contact photo helper,
      // shared by all mappers it produces and rebuilt for the next activity's subcomponent.
      this.contactPhotoHelperProvider = DoubleCheck.provider(new MainModule_ProvideContactPhotoHelperFactory(applicationComponent.context));

      // This is memoized per subcomponent like the helper above, and is built from the
      // application-wide messagesManager Provider. Its value is fixed on the first get() call and
      // not recomputed for the life of this subcomponent.
      this.folderNameFormatterProvider = DoubleCheck.provider(new MainModule_ProvideFolderNameFormatterFactory(applicationComponent.messagesManager));

      // This mapper takes the two DoubleCheck providers built just above. Those fields must be
      // assigned before this line, because the constructor captures their current value, and a
      // field still unset here would hand the mapper a null Provider.
      this.messageUiModelMapperProvider = new MessageUiModelMapper_Factory(applicationComponent.context, applicationComponent.messagesManager, this.contactPhotoHelperProvider, this.folderNameFormatterProvider);

      // This must follow the mapper assignment for the same reason. It receives this
      // subcomponent's mapper Provider rather than one from the application component, so the
      // scoped helpers behind it belong to this MainActivity subcomponent.
      this.emlViewerViewModelProvider = new EmlViewerViewModel_Factory(applicationComponent.application, this.messageUiModelMapperProvider, applicationComponent.messageLoader);

      this.mailDetailPagerViewModelProvider = new MailDetailPagerViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.messageRepository, applicationComponent.folderRepository);

      this.searchViewModelProvider = new SearchViewModel_Factory(applicationComponent.application);

      // The main view model and the PIN activity view model below are passed the same
      // pinLifecycleObserver Provider field. Both see whatever instance sharing that Provider
      // gives, so changing its scoping affects both screens at once.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationComponent.application, applicationComponent.folderRepository, applicationComponent.messageRepository, applicationComponent.userRepository, applicationComponent.outboxStateRepository, applicationComponent.pendingCommandRepository, applicationComponent.tokenApiManager, applicationComponent.mailEngine, applicationComponent.advertisingManager, applicationComponent.pendingCommandsController, applicationComponent.badgeController, applicationComponent.autoDownloadAttachmentController, applicationComponent.pinLifecycleObserver);

      this.tutorialViewModelProvider = new TutorialViewModel_Factory(applicationComponent.application);

      // Both application and context are passed here, as separate Provider fields. Swapping them
      // compiles only where the declared types line up, so keep each one in its own parameter
      // position.
      this.folderViewModelProvider = new FolderViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.threadsRepository, applicationComponent.folderRepository, applicationComponent.syncInfoRepository, applicationComponent.messagesManager, applicationComponent.mailEngine, applicationComponent.messageLoader, applicationComponent.context, applicationComponent.pendingCommandsController, applicationComponent.imapExceptionHandler);

      this.applicationViewModelProvider = new ApplicationViewModel_Factory(applicationComponent.application, applicationComponent.preferencesDataSource);

      // The coroutineDispatcher is injected rather than chosen inside the view model. Substituting
      // the dispatcher at this Provider changes where this view model's work runs.
      this.roundingAvatarViewModelProvider = new RoundingAvatarViewModel_Factory(applicationComponent.application, applicationComponent.userRepository, applicationComponent.coroutineDispatcher);

      this.handleFolderViewModelProvider = new HandleFolderViewModel_Factory(applicationComponent.application, applicationComponent.folderRepository);

      this.modifyFolderViewModelProvider = new ModifyFolderViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.pendingCommandsController);

      // The mail composer and the contacts view model below share the contactRepository Provider.
      // Any scoping on it decides whether a contact change made in one is visible to the other.
      this.mailNewViewModelProvider = MailNewViewModel_Factory.create(applicationComponent.application, applicationComponent.userRepository, applicationComponent.messageRepository, applicationComponent.folderRepository, applicationComponent.contactRepository, applicationComponent.coroutineDispatcher, applicationComponent.mailEngine, applicationComponent.pendingCommandsController, applicationComponent.messageLoader);

      this.contactsViewModelProvider = new ContactsViewModel_Factory(applicationComponent.application, applicationComponent.context, applicationComponent.contactRepository);

      this.attachmentPreviewViewModelProvider = new AttachmentPreviewViewModel_Factory(applicationComponent.application);

      this.attachmentProgressViewModelProvider = new AttachmentProgressViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.imapExceptionHandler);

      this.manualParamsViewModelProvider = ManualParamsViewModel_Factory.create(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.userRepository, applicationComponent.pendingCommandRepository, applicationComponent.tokenApiManager, applicationComponent.advertisingManager, applicationComponent.pendingCommandsController, applicationComponent.context);

      this.appearanceViewModelProvider = new AppearanceViewModel_Factory(applicationComponent.application, applicationComponent.userRepository);

      this.conversationViewModelProvider = new ConversationViewModel_Factory(applicationComponent.application, applicationComponent.userRepository);

      this.swipeViewModelProvider = new SwipeViewModel_Factory(applicationComponent.application, applicationComponent.userRepository);

      this.securityViewModelProvider = new SecurityViewModel_Factory(applicationComponent.application, applicationComponent.preferencesDataSource);

      // The PIN view model and the PIN protection view model below take identical argument lists,
      // in the same order. If one factory's parameters change, the other must be checked
      // separately.
      this.pinViewModelProvider = new PinViewModel_Factory(applicationComponent.application, applicationComponent.appSettingsRepository, applicationComponent.preferencesDataSource);

      this.searchResultViewModelProvider = new SearchResultViewModel_Factory(applicationComponent.application);

      this.searchResultMailViewModelProvider = new SearchResultMailViewModel_Factory(applicationComponent.application, applicationComponent.mailEngine, applicationComponent.messageRepository, applicationComponent.userRepository, applicationComponent.folderRepository, applicationComponent.imapExceptionHandler);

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
  }
}
