/*
 * Injection graph for ComposeActivity: the constructor derives fragment injector-factory providers
 * and ViewModel factories from the parent MailAppComponent's providers, and inject() then fills
 * the activity's fields from them. dispatchingAndroidInjectorOfActivity merges the parent's 24
 * injector factories with this component's ten fragment providers into one class-keyed map.
 * viewModelFactoryOfViewModel maps twelve ViewModel classes to their factories. Both builders read
 * fields set in the constructor and build new maps and wrappers on every call, over the same
 * shared factory objects.
 */
package app.di2;

import app.attachment.MapHolder;
import app.notification.TokenApiManager;
import app.oauth.OAuth2TokenProvider;

import collect.ImmutableMap;
import collect.RegularImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import inject.Provider;
import internal.DoubleCheck;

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
import it.iol.mail.models.MessageUiModelMapper_Factory;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel_Factory;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewViewModel;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewViewModel_Factory;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel_Factory;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel_Factory;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.contacts.ContactsViewModel;
import it.iol.mail.ui.contacts.ContactsViewModel_Factory;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel_Factory;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directcompose.ComposeActivity_MembersInjector;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressViewModel;
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressViewModel_Factory;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel_Factory;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel_Factory;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.maillisting.MailHeaderViewModel;
import it.iol.mail.ui.maillisting.MailHeaderViewModel_Factory;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.mailnew.MailNewViewModel_Factory;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.main.MainViewModel;
import it.iol.mail.ui.main.MainViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.webview.WebviewActivity;
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity;

import providers.ContextSwitchingProvider;

public final class AppComponentImpl implements AndroidInjector {
    /**
     * Memoized through DoubleCheck.provider, so the ContextSwitchingProvider behind it is asked
     * once and every later get() returns that first value.
     */
    public Provider<MapHolder> scopedContextProvider;

    /**
     * Each ViewModel factory field below is assigned once in the constructor and reused as a map
     * value by every viewModelFactoryOfViewModel call. Because of that, all ViewModel maps built
     * by this component share the same factory objects.
     */
    public EmlViewerViewModel_Factory emlViewerViewModelFactory;

    public MainViewModel_Factory mainViewModelFactory;

    public MailHeaderViewModel_Factory mailHeaderViewModelFactory;

    public MailNewViewModel_Factory mailNewViewModelFactory;

    public ContactsViewModel_Factory contactsViewModelFactory;

    public AttachmentPreviewViewModel_Factory attachmentPreviewViewModelFactory;

    public AttachmentProgressViewModel_Factory attachmentProgressViewModelFactory;

    public CustomBackgroundGalleryViewModel_Factory customBackgroundGalleryViewModelFactory;

    public IOLAttachmentProgressViewModel_Factory iolAttachmentProgressViewModelFactory;

    public IOLAttachmentPreviewViewModel_Factory iolAttachmentPreviewViewModelFactory;

    public ChangePasswordDisclaimerViewModel_Factory changePasswordDisclaimerViewModelFactory;

    public ChangePasswordWebViewViewModel_Factory changePasswordWebViewViewModelFactory;
    /**
     * Parent component supplying every provider used here, plus the 24 non-fragment injector
     * factories placed in the dispatching map.
     */
    public final MailAppComponent appComponent;

    public final AppComponentImpl self = this;

    /**
     * The ten fragment providers below each receive this component. Each one is registered in
     * dispatchingAndroidInjectorOfActivity under the fragment class that its field name spells
     * out.
     */
    public EmlViewerFragmentInjectorFactoryProvider emlViewerFragmentInjector;

    public ViewModelFactory mailNewFragmentInjector;

    public ReviewFactory contactsFragmentInjector;

    public AttachmentProgressSubcomponentProvider attachmentsOtherDialogFragmentInjector;

    public AttachmentPreviewBuilderProvider attachmentPreviewFragmentInjector;

    public FragmentViewModelFactory attachmentProgressDialogFragmentInjector;

    public CustomBackgroundGalleryInjectorFactoryProvider customBackgroundGalleryFragmentInjector;

    public CustomBackgroundGalleryBuilderProvider iolAttachmentPreviewFragmentInjector;

    public ContactsSubcomponentProviderFactory changePasswordDisclaimerFragmentInjector;

    public ChangePasswordWebViewFragmentInjectorFactoryProvider changePasswordWebViewFragmentInjector;

    public AppComponentImpl(MailAppComponent appComponent) {
        this.appComponent = appComponent;

        // Each fragment provider gets this component while it is still being constructed. These
        // ten objects become the values for the fragment keys in the dispatching map.
        this.emlViewerFragmentInjector = new EmlViewerFragmentInjectorFactoryProvider(this);
        this.mailNewFragmentInjector = new ViewModelFactory(this);
        this.contactsFragmentInjector = new ReviewFactory(this);
        this.attachmentsOtherDialogFragmentInjector = new AttachmentProgressSubcomponentProvider(this);
        this.attachmentPreviewFragmentInjector = new AttachmentPreviewBuilderProvider(this);
        this.attachmentProgressDialogFragmentInjector = new FragmentViewModelFactory(this);
        this.customBackgroundGalleryFragmentInjector = new CustomBackgroundGalleryInjectorFactoryProvider(this);
        this.iolAttachmentPreviewFragmentInjector = new CustomBackgroundGalleryBuilderProvider(this);
        this.changePasswordDisclaimerFragmentInjector = new ContactsSubcomponentProviderFactory(this);
        this.changePasswordWebViewFragmentInjector = new ChangePasswordWebViewFragmentInjectorFactoryProvider(this);
        // The 0 passed to ContextSwitchingProvider picks which branch it builds from the app
        // context. This provider must be assigned before the mapper factory on the next line,
        // which takes it as an input.
        this.scopedContextProvider = DoubleCheck.provider(new ContextSwitchingProvider(appComponent.appContextProvider, 0));
        // Kept local rather than as a field, because its only use is as an input to the EML viewer
        // ViewModel factory.
        MessageUiModelMapper_Factory messageUiModelMapperFactory = MessageUiModelMapper_Factory.create(appComponent.appContextProvider, appComponent.messagesManagerFactory, scopedContextProvider, appComponent.folderDisplayMapperProvider);
        // Each create call receives the parent's providers rather than resolved objects. No
        // dependency is obtained until a ViewModel is actually requested from the factory.
        this.emlViewerViewModelFactory = EmlViewerViewModel_Factory.create(appComponent.applicationProvider, messageUiModelMapperFactory, appComponent.iolTaskRunnerProvider);
        // MainViewModel takes 28 providers passed by position. If two providers of the same type
        // were swapped, the code would still compile but would wire the wrong dependency, so the
        // order must follow the create method's parameter list.
        this.mainViewModelFactory = MainViewModel_Factory.create(appComponent.applicationProvider, appComponent.folderRepositoryProvider, appComponent.messageRepositoryProvider, appComponent.userRepositoryProvider, appComponent.userLoginConfigRepositoryProvider, appComponent.outboxStateRepositoryProvider, appComponent.pendingCommandRepositoryProvider, appComponent.iolSyncEngineProvider, appComponent.mailSyncExecutorProvider, appComponent.sendOperationsProvider, appComponent.featureFlagsProvider, appComponent.mailboxRefresher, appComponent.outboxSenderProvider, appComponent.spamRepository, appComponent.pinLifecycleObserverProvider, appComponent.messagesManagerFactory, appComponent.preferencesDataSourceProvider, appComponent.configProviderProvider, appComponent.getImapContactCollectedUseCase, appComponent.pushTokenManagerProvider, appComponent.setSpamUseCase, appComponent.setIolSpamUseCase, appComponent.unsetSpamUseCase, appComponent.unsetIolSpamUseCase, appComponent.messageDelegate, appComponent.outboxTaskProvider, appComponent.newListingMapperFactory, appComponent.tracker);
        this.mailHeaderViewModelFactory = MailHeaderViewModel_Factory.create(appComponent.folderRepositoryProvider, appComponent.outboxTaskProvider, appComponent.mailSyncExecutorProvider, appComponent.mailboxRefresher, appComponent.newListingMapperFactory);
        this.mailNewViewModelFactory = MailNewViewModel_Factory.create(appComponent.applicationProvider, appComponent.userRepositoryProvider, appComponent.messageRepositoryProvider, appComponent.folderRepositoryProvider, appComponent.contactRepository, appComponent.sessionStoreProvider, appComponent.mailSyncExecutorProvider, appComponent.mailboxRefresher, appComponent.iolTaskRunnerProvider, appComponent.iolContactRepository, appComponent.postContactUseCase, appComponent.contactSuggestionUseCase, appComponent.contactSuggestionNotIolUseCase, appComponent.accountSetupProvider, appComponent.featureFlagsProvider);
        this.contactsViewModelFactory = ContactsViewModel_Factory.create(appComponent.applicationProvider, appComponent.userRepositoryProvider, appComponent.iolContactRepository);
        // The attachment preview and custom background gallery factories depend only on the
        // Application provider.
        this.attachmentPreviewViewModelFactory = AttachmentPreviewViewModel_Factory.create(appComponent.applicationProvider);
        this.attachmentProgressViewModelFactory = AttachmentProgressViewModel_Factory.create(appComponent.applicationProvider, appComponent.mailSyncExecutorProvider, appComponent.userRepositoryProvider, appComponent.syncOperationsProvider);
        this.customBackgroundGalleryViewModelFactory = CustomBackgroundGalleryViewModel_Factory.create(appComponent.applicationProvider);
        this.iolAttachmentProgressViewModelFactory = IOLAttachmentProgressViewModel_Factory.create(appComponent.userRepositoryProvider, appComponent.iolAttachmentRepository, appComponent.folderRepositoryProvider);
        // This factory's single input is the parent's attachment cache.
        this.iolAttachmentPreviewViewModelFactory = IOLAttachmentPreviewViewModel_Factory.create(appComponent.attachmentCache);
        this.changePasswordDisclaimerViewModelFactory = ChangePasswordDisclaimerViewModel_Factory.create(appComponent.iolSettingsSyncer, appComponent.accountSetupProvider, appComponent.userRepositoryProvider);
        this.changePasswordWebViewViewModelFactory = ChangePasswordWebViewViewModel_Factory.create(appComponent.userRepositoryProvider, appComponent.iolAccountRefresher, appComponent.iolLoginGuard, appComponent.accountSetupProvider, appComponent.imapLoginUseCase);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from a 34-entry class-keyed map. The
     * first 24 entries come from the parent component and the last 10 from this component's
     * fragment fields. The expected size of 34 matches the number of puts; adding an entry without
     * raising it still works but may resize the builder. As with Guava's ImmutableMap, a repeated
     * key makes build() throw. Asking the resulting injector for a class that has no entry fails
     * at injection time.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfActivity() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
        builder.put(SplashActivity.class, appComponent.splashInjectorFactory);
        builder.put(MainActivity.class, appComponent.mainInjectorFactory);
        builder.put(WebviewActivity.class, appComponent.webviewInjectorFactory);
        builder.put(QuotaAlraDexServicesActivity.class, appComponent.quotaServicesInjectorFactory);
        builder.put(SendActivity.class, appComponent.sendInjectorFactory);
        builder.put(ComposeActivity.class, appComponent.composeInjectorFactory);
        builder.put(PinActivity.class, appComponent.pinInjectorFactory);
        builder.put(AttachmentProvider.class, appComponent.attachmentProviderInjectorFactory);
        builder.put(IOLAttachmentProvider.class, appComponent.iolAttachmentProviderInjectorFactory);
        builder.put(RawMessageProvider.class, appComponent.rawMessageProviderInjectorFactory);
        builder.put(IOLBackgroundNotificationWorker.class, appComponent.backgroundNotificationWorkerInjectorFactory);
        builder.put(NotificationLoginCheckWorker.class, appComponent.loginCheckWorkerInjectorFactory);
        builder.put(ScheduleSyncWorker.class, appComponent.scheduleSyncWorkerInjectorFactory);
        builder.put(IOLNotificationActionDeleteWorker.class, appComponent.notificationDeleteWorkerInjectorFactory);
        builder.put(ServiceStarter.class, appComponent.serviceStarterInjectorFactory);
        builder.put(OAuth2TokenProvider.class, appComponent.oAuth2TokenProviderInjectorFactory);
        builder.put(TokenApiManager.class, appComponent.tokenApiManagerInjectorFactory);
        builder.put(IOLBackgroundQuotaWorker.class, appComponent.backgroundQuotaWorkerInjectorFactory);
        builder.put(MailService.class, appComponent.mailServiceInjectorFactory);
        builder.put(PollService.class, appComponent.pollServiceInjectorFactory);
        builder.put(SendService.class, appComponent.sendServiceInjectorFactory);
        builder.put(PushService.class, appComponent.pushServiceInjectorFactory);
        builder.put(BootCompleteReceiver.class, appComponent.bootCompleteReceiverInjectorFactory);
        builder.put(NotificationActionReceiver.class, appComponent.notificationActionReceiverInjectorFactory);
        // From here on the values are this component's own providers rather than the parent's.
        // These fragments are therefore resolved through factories created for this component.
        builder.put(EmlViewerFragment.class, emlViewerFragmentInjector);
        builder.put(MailNewFragment.class, mailNewFragmentInjector);
        builder.put(ContactsFragment.class, contactsFragmentInjector);
        builder.put(AttachmentsOtherDialogFragment.class, attachmentsOtherDialogFragmentInjector);
        builder.put(AttachmentPreviewFragment.class, attachmentPreviewFragmentInjector);
        builder.put(AttachmentProgressDialogFragment.class, attachmentProgressDialogFragmentInjector);
        builder.put(CustomBackgroundGalleryFragment.class, customBackgroundGalleryFragmentInjector);
        builder.put(IOLAttachmentPreviewFragment.class, iolAttachmentPreviewFragmentInjector);
        builder.put(ChangePasswordDisclaimerFragment.class, changePasswordDisclaimerFragmentInjector);
        builder.put(ChangePasswordWebViewFragment.class, changePasswordWebViewFragmentInjector);
        ImmutableMap injectorFactories = builder.build();
        // The empty map fills the string-keyed slot of the dispatcher, so every lookup goes
        // through the class map built above.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, RegularImmutableMap.EMPTY);
    }

    /**
     * Wraps a new 12-entry map from ViewModel class to that class's factory field. Only the map
     * and the ViewModelFactory2 wrapper are new on each call, and a ViewModel class missing from
     * this list has no entry in the map.
     */
    public final ViewModelFactory2 viewModelFactoryOfViewModel() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
        builder.put(EmlViewerViewModel.class, emlViewerViewModelFactory);
        builder.put(MainViewModel.class, mainViewModelFactory);
        builder.put(MailHeaderViewModel.class, mailHeaderViewModelFactory);
        builder.put(MailNewViewModel.class, mailNewViewModelFactory);
        builder.put(ContactsViewModel.class, contactsViewModelFactory);
        builder.put(AttachmentPreviewViewModel.class, attachmentPreviewViewModelFactory);
        builder.put(AttachmentProgressViewModel.class, attachmentProgressViewModelFactory);
        builder.put(CustomBackgroundGalleryViewModel.class, customBackgroundGalleryViewModelFactory);
        builder.put(IOLAttachmentProgressViewModel.class, iolAttachmentProgressViewModelFactory);
        builder.put(IOLAttachmentPreviewViewModel.class, iolAttachmentPreviewViewModelFactory);
        builder.put(ChangePasswordDisclaimerViewModel.class, changePasswordDisclaimerViewModelFactory);
        builder.put(ChangePasswordWebViewViewModel.class, changePasswordWebViewViewModelFactory);
        ImmutableMap viewModelFactories = builder.build();
        return new ViewModelFactory2(viewModelFactories);
    }

    @Override
    public final void inject(Object o) {
        // Only a ComposeActivity is accepted; any other object fails this cast with
        // ClassCastException.
        ComposeActivity instance = (ComposeActivity) o;
        // The dispatching injector is installed first, then the BaseActivity members, and last the
        // ComposeActivity-specific ViewModel factory. Each inject call builds a fresh dispatcher
        // and factory map.
        dagger.android.support.b_2.a(instance, dispatchingAndroidInjectorOfActivity());
        // Resolved eagerly with get() at injection time.
        BaseActivity_MembersInjector.injectPreferencesDataSource(instance, appComponent.preferencesDataSourceProvider.get());
        // Passed as a DoubleCheck Lazy rather than a value. The provider is called on the first
        // get() and that result is reused afterwards; the push controller on the later line is
        // handled the same way.
        BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, DoubleCheck.lazy(appComponent.pinLifecycleObserverProvider));
        BaseActivity_MembersInjector.injectAuthStateManager(instance, appComponent.pushRegistrar.get());
        BaseActivity_MembersInjector.injectMoshi(instance, appComponent.dispatchersProvider.get());
        BaseActivity_MembersInjector.injectPushController(instance, DoubleCheck.lazy(appComponent.accountSyncProvider));
        // The messages manager comes from a static helper on MailAppComponent, not from a provider
        // field.
        BaseActivity_MembersInjector.injectMessagesManager(instance, MailAppComponent.createMessagesManager(appComponent));
        ComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfViewModel());
    }

}
