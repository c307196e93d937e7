package it.iol.mail.di;

import android.app.Application;
import android.content.Context;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import it.iol.mail.backend.AutoDownloadAttachmentController;
import it.iol.mail.backend.BadgeController;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.advertising.AdvertisingManager;
import it.iol.mail.backend.controller.PendingCommandsController;
import it.iol.mail.backend.job.ScheduleSyncWorker;
import it.iol.mail.backend.job.ServiceStarter;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.notification.BackgroundNotificationWorker;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.backend.oauth2.MyOauth2TokenProvider;
import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.backend.services.MailService;
import it.iol.mail.backend.services.PollService;
import it.iol.mail.backend.services.SendService;
import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeModule_ProvideContactPhotoHelperFactory;
import it.iol.mail.di.compose.ComposeModule_ProvideFolderNameFormatterFactory;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper_Factory;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel_Factory;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.contacts.ContactsViewModel;
import it.iol.mail.ui.contacts.ContactsViewModel_Factory;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel_Factory;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel_Factory;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel_Factory;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.mailnew.MailNewViewModel_Factory;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.main.MainViewModel;
import it.iol.mail.ui.main.MainViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.webview.WebviewActivity;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Nested subcomponents receive this reference, so they can reach application-level providers
   * through one field name.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  /**
   * Each get() returns a factory lambda, and each create call builds a new subcomponent for the
   * given instance. Two instances of the same activity therefore never share subcomponent state.
   */
  public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider =
      () -> instance -> new MainActivitySubcomponentImpl(this, instance);

  public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactoryProvider =
      () -> instance -> new WebviewActivitySubcomponentImpl(this, instance);

  public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactoryProvider =
      () -> instance -> new SendActivitySubcomponentImpl(this, instance);

  public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactoryProvider =
      () -> instance -> new ComposeActivitySubcomponentImpl(this, instance);

  public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactoryProvider =
      () -> instance -> new PinActivitySubcomponentImpl(this, instance);

  public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactoryProvider =
      () -> instance -> new AttachmentProviderSubcomponentImpl(this, instance);

  public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactoryProvider =
      () -> instance -> new BackgroundNotificationWorkerSubcomponentImpl(this, instance);

  public Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory> notificationLoginCheckWorkerSubcomponentFactoryProvider =
      () -> instance -> new NotificationLoginCheckWorkerSubcomponentImpl(this, instance);

  public Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory> scheduleSyncWorkerSubcomponentFactoryProvider =
      () -> instance -> new ScheduleSyncWorkerSubcomponentImpl(this, instance);

  public Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory> serviceStarterSubcomponentFactoryProvider =
      () -> instance -> new ServiceStarterSubcomponentImpl(this, instance);

  public Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory> myOauth2TokenProviderSubcomponentFactoryProvider =
      () -> instance -> new MyOauth2TokenProviderSubcomponentImpl(this, instance);

  public Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory> tokenApiManagerSubcomponentFactoryProvider =
      () -> instance -> new TokenApiManagerSubcomponentImpl(this, instance);

  public Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory> mailServiceSubcomponentFactoryProvider =
      () -> instance -> new MailServiceSubcomponentImpl(this, instance);

  public Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory> pollServiceSubcomponentFactoryProvider =
      () -> instance -> new PollServiceSubcomponentImpl(this, instance);

  public Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory> sendServiceSubcomponentFactoryProvider =
      () -> instance -> new SendServiceSubcomponentImpl(this, instance);

  /**
   * These providers start as null. Every subcomponent constructor copies them at construction
   * time, so all of them must be initialized before the first subcomponent is created.
   */
  public Provider<Application> applicationProvider;

  public Provider<Context> provideContextProvider;

  public Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  public Provider<UserRepository> provideUserRepositoryProvider;

  public Provider<MessageRepository> provideMessageRepositoryProvider;

  public Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  public Provider<FolderRepository> provideFolderRepositoryProvider;

  public Provider<PendingCommandRepository> providePendingCommandRepositoryProvider;

  public Provider<MessageLoader> providesMessageLoaderProvider;

  public Provider<OutboxStateRepository> provideOutboxStateRepositoryProvider;

  public Provider<MessagesManager> provideMessagesManagerProvider;

  public Provider<TokenApiManager> tokenApiManagerProvider;

  public Provider<BadgeController> provideBadgeControllerProvider;

  public Provider<ImapExceptionHandler> provideExceptionHandlerProvider;

  public Provider<MailEngine> mailEngineProvider;

  public Provider<AdvertisingManager> providesAdvertisingManagerProvider;

  public Provider<PendingCommandsController> providePendingCommandsControllerProvider;

  public Provider<AutoDownloadAttachmentController> providesAutoDownloadAttachmentControllerProvider;

  public Provider<ContactRepository> provideContactRepositoryProvider;

  /**
   * This subcomponent is built once per ComposeActivity instance. It owns the fragment
   * subcomponent factories and the view-model providers, which all fragments hosted by that
   * activity reuse.
   */
  public static final class ComposeActivitySubcomponentImpl implements ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public Provider<ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory> emlViewerFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory> mailNewFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory> attachmentsOtherDialogFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory> attachmentPreviewFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory> attachmentProgressDialogFragmentSubcomponentFactoryProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public ComposeActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ComposeActivity composeActivityParam) {
      // Application-level providers are read here and copied into the factories by reference. They
      // must already be assigned on the application component when this constructor runs, or the
      // factories keep a null reference.
      this.applicationComponent = applicationComponent;
      // Fragment subcomponents receive this activity subcomponent, so a fragment's injector and
      // view-model factory resolve against this activity's providers.
      this.emlViewerFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.mailNewFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GMNF$_VGR_MailNewFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.contactsFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.attachmentsOtherDialogFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.attachmentPreviewFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.attachmentProgressDialogFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentImpl(applicationComponent, this, fragment);
      this.customBackgroundGalleryFragmentSubcomponentFactoryProvider = () -> fragment -> new CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl(applicationComponent, this, fragment);
      // DoubleCheck memoizes the provider. One ContactPhotoHelper exists per ComposeActivity
      // subcomponent, and it is shared by every MessageUiModelMapper built from it. A second
      // ComposeActivity instance gets its own.
      this.provideContactPhotoHelperProvider = DoubleCheck.provider(new ComposeModule_ProvideContactPhotoHelperFactory(applicationComponent.provideContextProvider));
      // This is scoped the same way as the photo helper: one FolderNameFormatter per activity
      // subcomponent, shared across all mappers built here.
      this.provideFolderNameFormatterProvider = DoubleCheck.provider(new ComposeModule_ProvideFolderNameFormatterFactory(applicationComponent.provideMessagesManagerProvider));
      // The mapper factory itself is not memoized, so every get() yields a new
      // MessageUiModelMapper. The helper and formatter passed in are the memoized providers above,
      // so those two pieces stay shared.
      MessageUiModelMapper_Factory messageUiModelMapperFactory = new MessageUiModelMapper_Factory(applicationComponent.provideContextProvider, applicationComponent.provideMessagesManagerProvider, provideContactPhotoHelperProvider, provideFolderNameFormatterProvider);
      this.messageUiModelMapperProvider = messageUiModelMapperFactory;
      // The same unscoped mapper factory instance is handed to the view-model factory, so each
      // EmlViewerViewModel gets its own mapper.
      this.emlViewerViewModelProvider = new EmlViewerViewModel_Factory(applicationComponent.applicationProvider, messageUiModelMapperFactory, applicationComponent.providesMessageLoaderProvider);
      // Only providers are passed, not instances. Nothing from the application graph is resolved
      // until a MainViewModel is actually created. The argument order must match the parameter
      // order of MainViewModel_Factory.create, because several arguments share types such as
      // Provider of a repository.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.provideFolderRepositoryProvider, applicationComponent.provideMessageRepositoryProvider, applicationComponent.provideUserRepositoryProvider, applicationComponent.provideOutboxStateRepositoryProvider, applicationComponent.providePendingCommandRepositoryProvider, applicationComponent.tokenApiManagerProvider, applicationComponent.mailEngineProvider, applicationComponent.providesAdvertisingManagerProvider, applicationComponent.providePendingCommandsControllerProvider, applicationComponent.provideBadgeControllerProvider, applicationComponent.providesAutoDownloadAttachmentControllerProvider, applicationComponent.pinLifecycleObserverProvider);
      this.mailNewViewModelProvider = MailNewViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.provideUserRepositoryProvider, applicationComponent.provideMessageRepositoryProvider, applicationComponent.provideFolderRepositoryProvider, applicationComponent.provideContactRepositoryProvider, applicationComponent.providesCoroutineDispatcherProvider, applicationComponent.mailEngineProvider, applicationComponent.providePendingCommandsControllerProvider, applicationComponent.providesMessageLoaderProvider);
      this.contactsViewModelProvider = new ContactsViewModel_Factory(applicationComponent.applicationProvider, applicationComponent.provideContextProvider, applicationComponent.provideContactRepositoryProvider);
      this.attachmentPreviewViewModelProvider = new AttachmentPreviewViewModel_Factory(applicationComponent.applicationProvider);
      this.attachmentProgressViewModelProvider = new AttachmentProgressViewModel_Factory(applicationComponent.applicationProvider, applicationComponent.mailEngineProvider, applicationComponent.provideUserRepositoryProvider, applicationComponent.provideExceptionHandlerProvider);
      this.customBackgroundGalleryViewModelProvider = new CustomBackgroundGalleryViewModel_Factory(applicationComponent.applicationProvider);
    }

    /**
     * The cast throws ClassCastException if the instance is not a ComposeActivity. The injector
     * and view-model factory are fresh objects on each call. The preferences and auth-state values
     * are fetched at injection time, not when the subcomponent is constructed.
     */
    @Override
    public void inject(Object instance) {
      ComposeActivity composeActivity = (ComposeActivity) instance;
      composeActivity.androidInjector = dispatchingAndroidInjector();
      composeActivity.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
      composeActivity.preferencesDataSource = applicationComponent.preferencesDataSourceProvider.get();
      composeActivity.authStateManager = applicationComponent.authStateManagerProvider.get();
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
      builder.put(BackgroundNotificationWorker.class, applicationComponent.backgroundNotificationWorkerSubcomponentFactoryProvider);
      builder.put(NotificationLoginCheckWorker.class, applicationComponent.notificationLoginCheckWorkerSubcomponentFactoryProvider);
      builder.put(ScheduleSyncWorker.class, applicationComponent.scheduleSyncWorkerSubcomponentFactoryProvider);
      builder.put(ServiceStarter.class, applicationComponent.serviceStarterSubcomponentFactoryProvider);
      builder.put(MyOauth2TokenProvider.class, applicationComponent.myOauth2TokenProviderSubcomponentFactoryProvider);
      builder.put(TokenApiManager.class, applicationComponent.tokenApiManagerSubcomponentFactoryProvider);
      builder.put(MailService.class, applicationComponent.mailServiceSubcomponentFactoryProvider);
      builder.put(PollService.class, applicationComponent.pollServiceSubcomponentFactoryProvider);
      builder.put(SendService.class, applicationComponent.sendServiceSubcomponentFactoryProvider);
      builder.put(EmlViewerFragment.class, emlViewerFragmentSubcomponentFactoryProvider);
      builder.put(MailNewFragment.class, this.mailNewFragmentSubcomponentFactoryProvider);
      builder.put(ContactsFragment.class, contactsFragmentSubcomponentFactoryProvider);
      builder.put(AttachmentsOtherDialogFragment.class, attachmentsOtherDialogFragmentSubcomponentFactoryProvider);
      builder.put(AttachmentPreviewFragment.class, attachmentPreviewFragmentSubcomponentFactoryProvider);
      builder.put(AttachmentProgressDialogFragment.class, attachmentProgressDialogFragmentSubcomponentFactoryProvider);
      builder.put(CustomBackgroundGalleryFragment.class, customBackgroundGalleryFragmentSubcomponentFactoryProvider);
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
      builder.put(EmlViewerViewModel.class, emlViewerViewModelProvider);
      builder.put(MainViewModel.class, mainViewModelProvider);
      builder.put(MailNewViewModel.class, mailNewViewModelProvider);
      builder.put(ContactsViewModel.class, contactsViewModelProvider);
      builder.put(AttachmentPreviewViewModel.class, attachmentPreviewViewModelProvider);
      builder.put(AttachmentProgressViewModel.class, attachmentProgressViewModelProvider);
      builder.put(CustomBackgroundGalleryViewModel.class, customBackgroundGalleryViewModelProvider);
      ImmutableMap map = builder.build();
      return new ViewModelFactory(map);
    }
  }

  /**
   * This holds only the parent subcomponent. The fragment passed to the constructor is not kept.
   * Injection delegates to the parent, so the fragment receives the same view-model providers as
   * its activity.
   */
  public static final class CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent {
    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl,
        CustomBackgroundGalleryFragment arg0) {
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public void inject(Object instance) {
      CustomBackgroundGalleryFragment fragment = (CustomBackgroundGalleryFragment) instance;
      // Delegating to the parent makes nested fragments of this fragment resolvable through the
      // same activity-wide map.
      fragment.androidInjector = composeActivitySubcomponentImpl.dispatchingAndroidInjector();
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
    }
  }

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
    public void inject(Object instance) {
      // The cast throws ClassCastException if the instance is not an
      // AttachmentProgressDialogFragment.
      AttachmentProgressDialogFragment fragment = (AttachmentProgressDialogFragment) instance;
      fragment.androidInjector = composeActivitySubcomponentImpl.dispatchingAndroidInjector();
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      DaggerApplicationComponent.createMessagesManager(applicationComponent);
    }
  }

  /**
   * The application component is kept so injection can build a mapper from the application
   * context.
   */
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
    public void inject(Object instance) {
      AttachmentPreviewFragment fragment = (AttachmentPreviewFragment) instance;
      fragment.androidInjector = composeActivitySubcomponentImpl.dispatchingAndroidInjector();
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      // A new AttachmentUiModelMapper is built on each injection, from the context provider's
      // current value. It is not shared with other fragments.
      fragment.attachmentUiModelMapper = new AttachmentUiModelMapper(applicationComponent.provideContextProvider.get());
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
    public void inject(Object instance) {
      // The cast throws ClassCastException if the instance is not an
      // AttachmentsOtherDialogFragment.
      AttachmentsOtherDialogFragment fragment = (AttachmentsOtherDialogFragment) instance;
      fragment.androidInjector = composeActivitySubcomponentImpl.dispatchingAndroidInjector();
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      DaggerApplicationComponent.createMessagesManager(applicationComponent);
    }
  }

  /**
   * Only the parent is needed, because this fragment receives nothing beyond the injector and
   * view-model factory.
   */
  public static final class CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent {
    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl, ContactsFragment arg0) {
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException if the instance is not a ContactsFragment.
      ContactsFragment fragment = (ContactsFragment) instance;
      fragment.androidInjector = composeActivitySubcomponentImpl.dispatchingAndroidInjector();
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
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
    public void inject(Object instance) {
      // The cast throws ClassCastException if the instance is not a MailNewFragment.
      MailNewFragment fragment = (MailNewFragment) instance;
      fragment.androidInjector = composeActivitySubcomponentImpl.dispatchingAndroidInjector();
      fragment.viewModelFactory = composeActivitySubcomponentImpl.viewModelFactory();
      // Each MailNewFragment injection creates its own AttachmentUiModelMapper from the context
      // provider.
      fragment.attachmentUiModelMapper = new AttachmentUiModelMapper(applicationComponent.provideContextProvider.get());
      fragment.preferencesDataSource = applicationComponent.preferencesDataSourceProvider.get();
      // The repository is taken from the same application-level provider that MailNewViewModel and
      // ContactsViewModel use.
      fragment.contactRepository = applicationComponent.provideContactRepositoryProvider.get();
    }
  }

  /**
   * This stores both components, and its constructor takes the fragment but does not keep it.
   */
  public static final class CFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl implements ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public CFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl, EmlViewerFragment arg0) {
      this.applicationComponent = applicationComponent;
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }
  }
}
