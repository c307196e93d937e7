package it.iol.mail.di;

import android.content.Context;
import com.melletix.k9.mail.ssl.LocalKeyStore;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import it.iol.mail.backend.job.ScheduleSyncWorker;
import it.iol.mail.backend.job.ServiceStarter;
import it.iol.mail.backend.notification.BackgroundNotificationWorker;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.backend.oauth2.AuthStateManager;
import it.iol.mail.backend.oauth2.MyOauth2TokenProvider;
import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.backend.services.MailService;
import it.iol.mail.backend.services.PollService;
import it.iol.mail.backend.services.SendService;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.data.source.remote.token.TokenApiService;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.account.AccountViewModel;
import it.iol.mail.ui.addfolder.AddFolderFragment;
import it.iol.mail.ui.addfolder.AddFolderViewModel;
import it.iol.mail.ui.appearance.AppearanceFragment;
import it.iol.mail.ui.appearance.AppearanceViewModel;
import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.application.ApplicationViewModel;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel;
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;
import it.iol.mail.ui.color.ColorFragment;
import it.iol.mail.ui.colorusers.ColorUsersFragment;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.contacts.ContactsViewModel;
import it.iol.mail.ui.controller.ControllerFragment;
import it.iol.mail.ui.conversation.ConversationFragment;
import it.iol.mail.ui.conversation.ConversationViewModel;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel;
import it.iol.mail.ui.darkmode.DarkModeFragment;
import it.iol.mail.ui.defaultfragment.DefaultFragment;
import it.iol.mail.ui.defaultfragment.DefaultViewModel;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel;
import it.iol.mail.ui.folder.FolderFragment;
import it.iol.mail.ui.folder.FolderViewModel;
import it.iol.mail.ui.folderparent.FolderParentFragment;
import it.iol.mail.ui.folderparent.FolderParentViewModel;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.handleaccount.HandleAccountViewModel;
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;
import it.iol.mail.ui.handleaccount.RoundingAvatarViewModel;
import it.iol.mail.ui.handlefolder.HandleFolderFragment;
import it.iol.mail.ui.handlefolder.HandleFolderViewModel;
import it.iol.mail.ui.help.HelpFragment;
import it.iol.mail.ui.home.HomeFragment;
import it.iol.mail.ui.home.HomeViewModel;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.listprovider.ListProviderViewModel;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.iol.mail.ui.maildetail.MailDetailViewModel;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;
import it.iol.mail.ui.maildetailpager.MailDetailPagerViewModel;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.main.MainViewModel;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.manualparams.ManualParamsViewModel;
import it.iol.mail.ui.modifyfolder.ModifyFolderFragment;
import it.iol.mail.ui.modifyfolder.ModifyFolderViewModel;
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;
import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinActivityViewModel;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel;
import it.iol.mail.ui.pin.fragment.PinViewModel;
import it.iol.mail.ui.popupmove.PopupMoveFragment;
import it.iol.mail.ui.popupmove.PopupMoveViewModel;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel;
import it.iol.mail.ui.search.SearchFragment;
import it.iol.mail.ui.search.SearchViewModel;
import it.iol.mail.ui.searchresult.SearchResultFragment;
import it.iol.mail.ui.searchresult.SearchResultViewModel;
import it.iol.mail.ui.searchresultmail.SearchResultMailFragment;
import it.iol.mail.ui.searchresultmail.SearchResultMailViewModel;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.security.SecurityViewModel;
import it.iol.mail.ui.selectfolder.SelectFolderFragment;
import it.iol.mail.ui.services.ServicesFragment;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.splash.login.LoginViewModel;
import it.iol.mail.ui.swipe.SwipeDialogFragment;
import it.iol.mail.ui.swipe.SwipeFragment;
import it.iol.mail.ui.swipe.SwipeViewModel;
import it.iol.mail.ui.tutorial.TutorialFragment;
import it.iol.mail.ui.tutorial.TutorialViewModel;
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;
import it.iol.mail.ui.voteapp.VoteAppFragment;
import it.iol.mail.ui.webview.WebviewActivity;
import it.iol.mail.ui.widget.GeneralWebView;
import it.iol.mail.util.ContactPhotoHelper;
import it.iol.mail.util.FolderNameFormatter;
import it.telberio.mpa.pusher.Pusher;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * This self-reference is the first field, so it is assigned before the factory lambdas below.
     * The lambdas read it when invoked and pass the root component into every subcomponent
     * factory.
     */
    public final DaggerApplicationComponent applicationComponent = this;
    /**
     * These providers are unscoped. Every get() allocates a new factory bound to this component,
     * so callers must not rely on getting the same factory instance twice.
     */
    public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactory =
            () -> new SplashActivitySubcomponentFactory(applicationComponent);
    public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory =
            () -> new MainActivitySubcomponentFactory(applicationComponent);
    public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactory =
            () -> new WebviewActivitySubcomponentFactory(applicationComponent);
    public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactory =
            () -> new SendActivitySubcomponentFactory(applicationComponent);
    public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactory =
            () -> new ComposeActivitySubcomponentFactory(applicationComponent);
    public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactory =
            () -> new PinActivitySubcomponentFactory(applicationComponent);
    public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactory =
            () -> new AttachmentProviderSubcomponentFactory(applicationComponent);
    public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactory =
            () -> new BackgroundNotificationWorkerSubcomponentFactory(applicationComponent);
    public Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory> notificationLoginCheckWorkerSubcomponentFactory =
            () -> new NotificationLoginCheckWorkerSubcomponentFactory(applicationComponent);
    public Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory> scheduleSyncWorkerSubcomponentFactory =
            () -> new ScheduleSyncWorkerSubcomponentFactory(applicationComponent);
    public Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory> serviceStarterSubcomponentFactory =
            () -> new ServiceStarterSubcomponentFactory(applicationComponent);
    public Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory> myOauth2TokenProviderSubcomponentFactory =
            () -> new MyOauth2TokenProviderSubcomponentFactory(applicationComponent);
    public Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory> tokenApiManagerSubcomponentFactory =
            () -> new TokenApiManagerSubcomponentFactory(applicationComponent);
    public Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory> mailServiceSubcomponentFactory =
            () -> new MailServiceSubcomponentFactory(applicationComponent);
    public Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory> pollServiceSubcomponentFactory =
            () -> new PollServiceSubcomponentFactory(applicationComponent);
    public Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory> sendServiceSubcomponentFactory =
            () -> new SendServiceSubcomponentFactory(applicationComponent);
    /**
     * These providers have no initializer and stay null until assigned. Any inject call that
     * reaches one of them before then throws a NullPointerException.
     */
    public Provider<Context> context;
    public Provider<PreferencesDataSource> preferencesDataSource;
    public Provider<LocalKeyStore> localKeyStore;
    public Provider<TokenApiService> tokenApiService;
    public Provider<OkHttpClient.Builder> okHttpClientBuilder;
    public Provider<AuthStateManager> authStateManager;

        /**
         * This is a static nested class, so it has no implicit outer instance. It reaches
         * application-wide bindings only through the applicationComponent field.
         */
        public static final class MainActivitySubcomponentImpl
            implements ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent = this;
        /**
         * The parent component supplies shared bindings such as context, preferences and auth
         * state. Fragment and activity-level providers are held on this subcomponent instead.
         */
        public final DaggerApplicationComponent applicationComponent;
        public Provider<MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease.HomeFragmentSubcomponent.Factory> homeFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease.DefaultFragmentSubcomponent.Factory> defaultFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease.PopupMoveFragmentSubcomponent.Factory> popupMoveFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease.AddFolderFragmentSubcomponent.Factory> addFolderFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease.HandleAccountFragmentSubcomponent.Factory> handleAccountFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease.MailDetailPagerFragmentSubcomponent.Factory> mailDetailPagerFragmentFactory;
        public Provider<MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease.SearchFragmentSubcomponent.Factory> searchFragmentFactory;
        /**
         * These providers belong to this subcomponent. Any value they cache lives only as long as
         * this subcomponent instance.
         */
        public Provider<Pusher> pusher;
        public Provider<ContactPhotoHelper> contactPhotoHelper;
        public Provider<FolderNameFormatter> folderNameFormatter;

        /**
         * Each call builds a new mapper. The context comes from the root component, and the
         * contact photo helper and folder name formatter come from this subcomponent's providers.
         */
        public static MessageUiModelMapper createMessageUiModelMapper(
                final MainActivitySubcomponentImpl impl) {
            // The constructor argument order is context, messages manager, contact photo helper,
            // folder name formatter. It must follow the MessageUiModelMapper constructor.
            return new MessageUiModelMapper(
                    impl.applicationComponent.context.get(),
                    DaggerApplicationComponent.createMessagesManager(impl.applicationComponent),
                    impl.contactPhotoHelper.get(),
                    impl.folderNameFormatter.get());
        }

        /**
         * The instance must be a MainActivity, because the cast throws ClassCastException for any
         * other type. Fields are assigned in order, and each call builds a fresh injector map and
         * view model factory rather than sharing one across activities.
         */
        @Override
        public void inject(final Object instance) {
            MainActivity obj = (MainActivity) instance;
            // This rebuilds the full 74-entry class-to-factory map on every inject call.
            obj.androidInjector = dispatchingAndroidInjector();
            // The messages manager comes from a static helper on the root component instead of a
            // provider field, so it is obtained again on each injection.
            obj.messagesManager = DaggerApplicationComponent.createMessagesManager(applicationComponent);
            // The preference and auth values are read from the root component's providers at
            // injection time. Those providers must already be set.
            obj.preferencesDataSource = applicationComponent.preferencesDataSource.get();
            obj.authStateManager = applicationComponent.authStateManager.get();
            // Pusher is resolved from this subcomponent's own provider, not from the root
            // component.
            obj.pusher = pusher.get();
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
            builder.put(SplashActivity.class, applicationComponent.splashActivitySubcomponentFactory);
            builder.put(MainActivity.class, applicationComponent.mainActivitySubcomponentFactory);
            builder.put(
                    WebviewActivity.class, applicationComponent.webviewActivitySubcomponentFactory);
            builder.put(SendActivity.class, applicationComponent.sendActivitySubcomponentFactory);
            builder.put(ComposeActivity.class, applicationComponent.composeActivitySubcomponentFactory);
            builder.put(PinActivity.class, applicationComponent.pinActivitySubcomponentFactory);
            builder.put(
                    AttachmentProvider.class, applicationComponent.attachmentProviderSubcomponentFactory);
            builder.put(
                    BackgroundNotificationWorker.class,
                    applicationComponent.backgroundNotificationWorkerSubcomponentFactory);
            builder.put(
                    NotificationLoginCheckWorker.class,
                    applicationComponent.notificationLoginCheckWorkerSubcomponentFactory);
            builder.put(
                    ScheduleSyncWorker.class, applicationComponent.scheduleSyncWorkerSubcomponentFactory);
            builder.put(
                    ServiceStarter.class, applicationComponent.serviceStarterSubcomponentFactory);
            builder.put(
                    MyOauth2TokenProvider.class,
                    applicationComponent.myOauth2TokenProviderSubcomponentFactory);
            builder.put(
                    TokenApiManager.class, applicationComponent.tokenApiManagerSubcomponentFactory);
            builder.put(MailService.class, applicationComponent.mailServiceSubcomponentFactory);
            builder.put(PollService.class, applicationComponent.pollServiceSubcomponentFactory);
            builder.put(SendService.class, applicationComponent.sendServiceSubcomponentFactory);
            // From here on the factories are fields of this subcomponent. The entries above come
            // from the root component, so activities, services and workers resolve the same way
            // from any subcomponent.
            builder.put(HomeFragment.class, homeFragmentFactory);
            builder.put(DefaultFragment.class, this.defaultFragmentFactory);
            builder.put(PopupMoveFragment.class, popupMoveFragmentFactory);
            builder.put(AddFolderFragment.class, addFolderFragmentFactory);
            builder.put(FolderParentFragment.class, folderParentFragmentFactory);
            builder.put(AccountFragment.class, accountFragmentFactory);
            builder.put(SettingsFragment.class, settingsFragmentFactory);
            builder.put(HandleAccountFragment.class, handleAccountFragmentFactory);
            builder.put(UpdateUserPropFragment.class, updateUserPropFragmentFactory);
            builder.put(AccountDialogFragment.class, accountDialogFragmentFactory);
            builder.put(ResetPasswordFragment.class, resetPasswordFragmentFactory);
            builder.put(LoginFragment.class, loginFragmentFactory);
            builder.put(ListProviderFragment.class, listProviderFragmentFactory);
            builder.put(MailListingFragment.class, mailListingFragmentFactory);
            builder.put(MailDetailFragment.class, mailDetailFragmentFactory);
            builder.put(EmlViewerFragment.class, emlViewerFragmentFactory);
            builder.put(MailDetailPagerFragment.class, mailDetailPagerFragmentFactory);
            builder.put(ControllerFragment.class, controllerFragmentFactory);
            builder.put(ServicesFragment.class, servicesFragmentFactory);
            builder.put(SearchFragment.class, searchFragmentFactory);
            builder.put(TutorialFragment.class, tutorialFragmentFactory);
            builder.put(FolderFragment.class, folderFragmentFactory);
            builder.put(ApplicationFragment.class, applicationFragmentFactory);
            builder.put(ColorFragment.class, colorFragmentFactory);
            builder.put(AccountPhotoDialogFragment.class, accountPhotoDialogFragmentFactory);
            builder.put(RoundingAvatarFragment.class, roundingAvatarFragmentFactory);
            builder.put(HandleFolderFragment.class, handleFolderFragmentFactory);
            builder.put(ModifyFolderFragment.class, modifyFolderFragmentFactory);
            builder.put(MailNewFragment.class, mailNewFragmentFactory);
            builder.put(ContactsFragment.class, contactsFragmentFactory);
            builder.put(AttachmentsOtherDialogFragment.class, attachmentsOtherDialogFragmentFactory);
            builder.put(AttachmentPreviewFragment.class, attachmentPreviewFragmentFactory);
            builder.put(AttachmentProgressDialogFragment.class, attachmentProgressDialogFragmentFactory);
            builder.put(ManualParamsFragment.class, manualParamsFragmentFactory);
            builder.put(AppearanceFragment.class, appearanceFragmentFactory);
            builder.put(DarkModeFragment.class, darkModeFragmentFactory);
            builder.put(ConversationFragment.class, conversationFragmentFactory);
            builder.put(ColorUsersFragment.class, colorUsersFragmentFactory);
            builder.put(SwipeFragment.class, swipeFragmentFactory);
            builder.put(SwipeDialogFragment.class, swipeDialogFragmentFactory);
            builder.put(SecurityFragment.class, securityFragmentFactory);
            builder.put(DownloadImagesFragment.class, downloadImagesFragmentFactory);
            builder.put(DownloadAttachmentsFragment.class, downloadAttachmentsFragmentFactory);
            builder.put(HelpFragment.class, helpFragmentFactory);
            builder.put(InfoPrivacyFragment.class, infoPrivacyFragmentFactory);
            builder.put(VoteAppFragment.class, voteAppFragmentFactory);
            builder.put(SinglePageTutorialFragment.class, singlePageTutorialFragmentFactory);
            builder.put(PinFragment.class, pinFragmentFactory);
            builder.put(PinProtectionFragment.class, pinProtectionFragmentFactory);
            builder.put(BlockAutomaticallyFragment.class, blockAutomaticallyFragmentFactory);
            builder.put(
                    PrivacyDisclosureDialogFragment.class, privacyDisclosureDialogFragmentFactory);
            builder.put(SearchResultFragment.class, searchResultFragmentFactory);
            builder.put(SearchResultMailFragment.class, searchResultMailFragmentFactory);
            builder.put(SelectFolderFragment.class, selectFolderFragmentFactory);
            // GeneralWebView is a view, not a fragment, but it is registered in the same
            // class-keyed map.
            builder.put(GeneralWebView.class, generalWebViewFactory);
            builder.put(NotificationSettingsFragment.class, notificationSettingsFragmentFactory);
            builder.put(NotificationFiltersFragment.class, notificationFiltersFragmentFactory);
            builder.put(CustomBackgroundGalleryFragment.class, customBackgroundGalleryFragmentFactory);
            // The raw Builder and ImmutableMap types skip generic checks, so a value of the wrong
            // factory type compiles here and only fails when that class is injected.
            ImmutableMap act = builder.build();
            // The second map is for string-keyed entries and is left empty, so every entry here
            // must be keyed by its Class.
            ImmutableMap fra = ImmutableMap.of();
            return new DispatchingAndroidInjector<>(act, fra);
        }

        // Maps every view model class to the provider that creates it.
        public final ViewModelFactory viewModelFactory() {
            // The expected size 38 matches the number of put calls below. It is a sizing hint
            // only, and each view model class must appear once or build throws.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(38);
            builder.put(HomeViewModel.class, homeViewModelProvider);
            builder.put(PopupMoveViewModel.class, popupMoveViewModelProvider);
            builder.put(AddFolderViewModel.class, addFolderViewModelProvider);
            builder.put(FolderParentViewModel.class, folderParentViewModelProvider);
            builder.put(AccountViewModel.class, accountViewModelProvider);
            builder.put(HandleAccountViewModel.class, handleAccountViewModelProvider);
            builder.put(ResetPasswordViewModel.class, resetPasswordViewModelProvider);
            builder.put(LoginViewModel.class, loginViewModelProvider);
            builder.put(ListProviderViewModel.class, listProviderViewModelProvider);
            builder.put(DefaultViewModel.class, defaultViewModelProvider);
            builder.put(MailDetailViewModel.class, mailDetailViewModelProvider);
            builder.put(EmlViewerViewModel.class, emlViewerViewModelProvider);
            builder.put(MailDetailPagerViewModel.class, mailDetailPagerViewModelProvider);
            builder.put(SearchViewModel.class, searchViewModelProvider);
            builder.put(MainViewModel.class, mainViewModelProvider);
            builder.put(TutorialViewModel.class, tutorialViewModelProvider);
            builder.put(FolderViewModel.class, folderViewModelProvider);
            builder.put(ApplicationViewModel.class, applicationViewModelProvider);
            builder.put(RoundingAvatarViewModel.class, roundingAvatarViewModelProvider);
            builder.put(HandleFolderViewModel.class, handleFolderViewModelProvider);
            builder.put(ModifyFolderViewModel.class, modifyFolderViewModelProvider);
            builder.put(MailNewViewModel.class, mailNewViewModelProvider);
            builder.put(ContactsViewModel.class, contactsViewModelProvider);
            builder.put(AttachmentPreviewViewModel.class, attachmentPreviewViewModelProvider);
            builder.put(AttachmentProgressViewModel.class, attachmentProgressViewModelProvider);
            builder.put(ManualParamsViewModel.class, manualParamsViewModelProvider);
            builder.put(AppearanceViewModel.class, appearanceViewModelProvider);
            builder.put(ConversationViewModel.class, conversationViewModelProvider);
            builder.put(SwipeViewModel.class, swipeViewModelProvider);
            builder.put(SecurityViewModel.class, securityViewModelProvider);
            builder.put(PinViewModel.class, pinViewModelProvider);
            builder.put(SearchResultViewModel.class, searchResultViewModelProvider);
            builder.put(SearchResultMailViewModel.class, searchResultMailViewModelProvider);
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
        }
    }
}
