/*
 * Wires MainActivity's dependency graph: it holds one injector factory per fragment or view type,
 * plus one view model factory per view model, all fed from the application-wide MailAppComponent.
 * The constructor must run first, because it fills every field that the other methods read.
 * inject() takes a MainActivity and calls createActivityInjector() to build a class-keyed
 * DispatchingAndroidInjector. That injector combines the application's activity, service, worker
 * and receiver factories with this component's fragment factories. inject() also calls
 * viewModelFactory(), which builds a class-keyed ViewModelFactory, and sets both on the activity
 * together with several application-level singletons.
 */
package app.di2;

import android.content.Context;

import app.backend.jobs.BackendJob;
import app.backend.tasks.BackendTask;
import app.context.ContextBoundComponent;
import app.factories.ContextBoundComponentFactory;
import app.factories.MessageUiSupportFactory;
import app.listing.NewListingMapperFactory;
import app.support.MessageUiSupport;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dp.Provider;
import fi.DoubleCheck;
import wb.ImmutableMap;
import wb.RegularImmutableMap;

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
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.models.FilterUiModelMapper_Factory;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper_Factory;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.account.AccountViewModel;
import it.iol.mail.ui.account.AccountViewModel_Factory;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderFragment;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderViewModel;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderViewModel_Factory;
import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment;
import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsViewModel;
import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsViewModel_Factory;
import it.iol.mail.ui.advancedsearch.IOLTabContactFragment;
import it.iol.mail.ui.advancedsearch.IOLTabContactsViewModel;
import it.iol.mail.ui.advancedsearch.IOLTabContactsViewModel_Factory;
import it.iol.mail.ui.advancedsearch.IOLTabFileFragment;
import it.iol.mail.ui.advancedsearch.IOLTabFilesViewModel;
import it.iol.mail.ui.advancedsearch.IOLTabFilesViewModel_Factory;
import it.iol.mail.ui.advancedsearch.IOLTabMailFragment;
import it.iol.mail.ui.advancedsearch.IOLTabMailViewModel;
import it.iol.mail.ui.advancedsearch.IOLTabMailViewModel_Factory;
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment;
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedViewModel;
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedViewModel_Factory;
import it.iol.mail.ui.appearance.AppearanceFragment;
import it.iol.mail.ui.appearance.AppearanceViewModel;
import it.iol.mail.ui.appearance.AppearanceViewModel_Factory;
import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel_Factory;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewViewModel;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewViewModel_Factory;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel_Factory;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel_Factory;
import it.iol.mail.ui.color.ColorFragment;
import it.iol.mail.ui.colorusers.ColorUsersFragment;
import it.iol.mail.ui.contactdetail.ContactDetailFragment;
import it.iol.mail.ui.contactdetail.ContactDetailViewModel;
import it.iol.mail.ui.contactdetail.ContactDetailViewModel_Factory;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.contacts.ContactsViewModel;
import it.iol.mail.ui.contacts.ContactsViewModel_Factory;
import it.iol.mail.ui.contacts.IOLContactsFragment;
import it.iol.mail.ui.contacts.IOLContactsViewModel;
import it.iol.mail.ui.contacts.IOLContactsViewModel_Factory;
import it.iol.mail.ui.controller.ControllerFragment;
import it.iol.mail.ui.conversation.ConversationFragment;
import it.iol.mail.ui.conversation.ConversationViewModel;
import it.iol.mail.ui.conversation.ConversationViewModel_Factory;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel_Factory;
import it.iol.mail.ui.darkmode.DarkModeFragment;
import it.iol.mail.ui.defaultfragment.DefaultFragment;
import it.iol.mail.ui.defaultfragment.DefaultViewModel;
import it.iol.mail.ui.defaultfragment.DefaultViewModel_Factory;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment;
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressViewModel;
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressViewModel_Factory;
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment;
import it.iol.mail.ui.editcontactdetail.EditContactDetailViewModel;
import it.iol.mail.ui.editcontactdetail.EditContactDetailViewModel_Factory;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel_Factory;
import it.iol.mail.ui.filter.FilterFragment;
import it.iol.mail.ui.filter.FilterViewModel;
import it.iol.mail.ui.filter.FilterViewModel_Factory;
import it.iol.mail.ui.folder.FolderViewModel;
import it.iol.mail.ui.folder.FolderViewModel_Factory;
import it.iol.mail.ui.folderlist.FolderListFragment;
import it.iol.mail.ui.folderlist.FolderListViewModel;
import it.iol.mail.ui.folderlist.FolderListViewModel_Factory;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.handleaccount.HandleAccountViewModel;
import it.iol.mail.ui.handleaccount.HandleAccountViewModel_Factory;
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;
import it.iol.mail.ui.handleaccount.RoundingAvatarViewModel;
import it.iol.mail.ui.handleaccount.RoundingAvatarViewModel_Factory;
import it.iol.mail.ui.help.HelpFragment;
import it.iol.mail.ui.home.HomeFragment;
import it.iol.mail.ui.home.HomeViewModel;
import it.iol.mail.ui.home.HomeViewModel_Factory;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.iol.mail.ui.listing.NewListingFragment;
import it.iol.mail.ui.listing.NewListingViewModel;
import it.iol.mail.ui.listing.NewListingViewModel_Factory;
import it.iol.mail.ui.listprovider.ListProviderFragment;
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
import it.iol.mail.ui.maillisting.MailHeaderViewModel;
import it.iol.mail.ui.maillisting.MailHeaderViewModel_Factory;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.mailnew.MailNewViewModel_Factory;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.main.MainActivity_MembersInjector;
import it.iol.mail.ui.main.MainViewModel;
import it.iol.mail.ui.main.MainViewModel_Factory;
import it.iol.mail.ui.managefilter.ManageFilterFragment;
import it.iol.mail.ui.managefilter.ManageFilterViewModel;
import it.iol.mail.ui.managefilter.ManageFilterViewModel_Factory;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.manualparams.ManualParamsViewModel;
import it.iol.mail.ui.manualparams.ManualParamsViewModel_Factory;
import it.iol.mail.ui.news.NewsFragment;
import it.iol.mail.ui.news.NewsViewModel;
import it.iol.mail.ui.news.NewsViewModel_Factory;
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;
import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel;
import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel_Factory;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel;
import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinActivityViewModel;
import it.iol.mail.ui.pin.activity.PinActivityViewModel_Factory;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel_Factory;
import it.iol.mail.ui.pin.fragment.PinViewModel;
import it.iol.mail.ui.pin.fragment.PinViewModel_Factory;
import it.iol.mail.ui.popupmove.PopupMoveFragment;
import it.iol.mail.ui.popupmove.PopupMoveViewModel;
import it.iol.mail.ui.popupmove.PopupMoveViewModel_Factory;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.recoverpassword.RecoverPasswordDisclaimerViewModel;
import it.iol.mail.ui.recoverpassword.RecoverPasswordDisclaimerViewModel_Factory;
import it.iol.mail.ui.recoverpassword.RecoverPasswordViewModel;
import it.iol.mail.ui.recoverpassword.RecoverPasswordViewModel_Factory;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel_Factory;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.security.SecurityViewModel;
import it.iol.mail.ui.security.SecurityViewModel_Factory;
import it.iol.mail.ui.services.ServicesFragment;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.shop.ShopFragment;
import it.iol.mail.ui.smartinbox.SmartInboxAccountListFragment;
import it.iol.mail.ui.smartinbox.SmartInboxAccountListViewModel;
import it.iol.mail.ui.smartinbox.SmartInboxAccountListViewModel_Factory;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryViewModel;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryViewModel_Factory;
import it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesFragment;
import it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesViewModel;
import it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesViewModel_Factory;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveViewModel;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveViewModel_Factory;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.splash.login.LoginViewModel;
import it.iol.mail.ui.splash.login.LoginViewModel_Factory;
import it.iol.mail.ui.swipe.SwipeDialogFragment;
import it.iol.mail.ui.swipe.SwipeFragment;
import it.iol.mail.ui.swipe.SwipeViewModel;
import it.iol.mail.ui.swipe.SwipeViewModel_Factory;
import it.iol.mail.ui.synchronization.AccountSyncSettingFragment;
import it.iol.mail.ui.synchronization.AccountSyncSettingViewModel;
import it.iol.mail.ui.synchronization.AccountSyncSettingViewModel_Factory;
import it.iol.mail.ui.synchronization.SyncConfigFragment;
import it.iol.mail.ui.synchronization.SyncConfigViewModel;
import it.iol.mail.ui.synchronization.SyncConfigViewModel_Factory;
import it.iol.mail.ui.synchronization.SyncFrequencyFragment;
import it.iol.mail.ui.synchronization.SyncFrequencyViewModel;
import it.iol.mail.ui.synchronization.SyncFrequencyViewModel_Factory;
import it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment;
import it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingViewModel;
import it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingViewModel_Factory;
import it.iol.mail.ui.tutorial.TutorialFragment;
import it.iol.mail.ui.tutorial.TutorialViewModel;
import it.iol.mail.ui.tutorial.TutorialViewModel_Factory;
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;
import it.iol.mail.ui.voteapp.VoteAppFragment;
import it.iol.mail.ui.webview.WebviewActivity;
import it.iol.mail.ui.widget.GeneralWebView;
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity;

/**
 * Injector for MainActivity: holds the fragment injector factories and the view model factories.
 */
public final class MainComponent implements AndroidInjector<Object> {
    /**
     * Refers to this same instance. It is assigned at field initialisation, before the constructor
     * body runs, so it is already set when the subcomponent factories below receive this.
     */
    public final MainComponent self = this;
    /**
     * Source of every dependency that is not local to this component: providers, injector
     * factories for activities and other platform classes, and static helpers such as
     * messagesManager. It is final and set once in the constructor, before anything reads it.
     */
    public final MailAppComponent appComponent;
    /**
     * One injector factory per fragment or view class that createActivityInjector() registers;
     * each is built with a reference back to this component. All 76 of these fields are put in
     * that map, and each is keyed by the class its name matches.
     */
    public HomeFragmentSubcomponentFactory homeFragmentSubcomponent;
    public DefaultFragmentSubcomponentFactory defaultFragmentSubcomponent;
    public PopupMoveFragmentSubcomponentFactory popupMoveFragmentSubcomponent;
    public AddOrEditFolderFragmentSubcomponentFactory addOrEditFolderFragmentSubcomponent;
    public FolderListFragmentSubcomponentFactory folderListFragmentSubcomponent;
    public AccountFragmentSubcomponentFactory accountFragmentSubcomponent;
    public SettingsFragmentSubcomponentFactory settingsFragmentSubcomponent;
    public HandleAccountFragmentSubcomponentFactory handleAccountFragmentSubcomponent;
    public UpdateUserPropFragmentSubcomponentFactory updateUserPropFragmentSubcomponent;
    public AccountDialogFragmentSubcomponentFactory accountDialogFragmentSubcomponent;
    public ResetPasswordFragmentSubcomponentFactory resetPasswordFragmentSubcomponent;
    public LoginFragmentSubcomponentFactory loginFragmentSubcomponent;
    public ListProviderFragmentSubcomponentFactory listProviderFragmentSubcomponent;
    public MailListingFragmentSubcomponentFactory mailListingFragmentSubcomponent;
    public MailDetailFragmentSubcomponentFactory mailDetailFragmentSubcomponent;
    public EmlViewerFragmentSubcomponentFactory emlViewerFragmentSubcomponent;
    public MailDetailPagerFragmentSubcomponentFactory mailDetailPagerFragmentSubcomponent;
    public ControllerFragmentSubcomponentFactory controllerFragmentSubcomponent;
    public ServicesFragmentSubcomponentFactory servicesFragmentSubcomponent;
    public NewsFragmentSubcomponentFactory newsFragmentSubcomponent;
    public TutorialFragmentSubcomponentFactory tutorialFragmentSubcomponent;
    public ApplicationFragmentSubcomponentFactory applicationFragmentSubcomponent;
    public ColorFragmentSubcomponentFactory colorFragmentSubcomponent;
    public AccountPhotoDialogFragmentSubcomponentFactory accountPhotoDialogFragmentSubcomponent;
    public RoundingAvatarFragmentSubcomponentFactory roundingAvatarFragmentSubcomponent;
    public MailNewFragmentSubcomponentFactory mailNewFragmentSubcomponent;
    public ContactsFragmentSubcomponentFactory contactsFragmentSubcomponent;
    public AttachmentsOtherDialogFragmentSubcomponentFactory attachmentsOtherDialogFragmentSubcomponent;
    public AttachmentPreviewFragmentSubcomponentFactory attachmentPreviewFragmentSubcomponent;
    public AttachmentProgressDialogFragmentSubcomponentFactory attachmentProgressDialogFragmentSubcomponent;
    public ManualParamsFragmentSubcomponentFactory manualParamsFragmentSubcomponent;
    public AppearanceFragmentSubcomponentFactory appearanceFragmentSubcomponent;
    public DarkModeFragmentSubcomponentFactory darkModeFragmentSubcomponent;
    public ConversationFragmentSubcomponentFactory conversationFragmentSubcomponent;
    public ColorUsersFragmentSubcomponentFactory colorUsersFragmentSubcomponent;
    public SwipeFragmentSubcomponentFactory swipeFragmentSubcomponent;
    public SwipeDialogFragmentSubcomponentFactory swipeDialogFragmentSubcomponent;
    public SecurityFragmentSubcomponentFactory securityFragmentSubcomponent;
    public DownloadImagesFragmentSubcomponentFactory downloadImagesFragmentSubcomponent;
    public DownloadAttachmentsFragmentSubcomponentFactory downloadAttachmentsFragmentSubcomponent;
    public HelpFragmentSubcomponentFactory helpFragmentSubcomponent;
    public InfoPrivacyFragmentSubcomponentFactory infoPrivacyFragmentSubcomponent;
    public VoteAppFragmentSubcomponentFactory voteAppFragmentSubcomponent;
    public SinglePageTutorialFragmentSubcomponentFactory singlePageTutorialFragmentSubcomponent;
    public PinFragmentSubcomponentFactory pinFragmentSubcomponent;
    public PinProtectionFragmentSubcomponentFactory pinProtectionFragmentSubcomponent;
    public BlockAutomaticallyFragmentSubcomponentFactory blockAutomaticallyFragmentSubcomponent;
    public PrivacyDisclosureDialogFragmentSubcomponentFactory privacyDisclosureDialogFragmentSubcomponent;
    /**
     * This is the only subcomponent field here whose key class has no Fragment or DialogFragment
     * suffix; createActivityInjector() registers it under GeneralWebView.class like the rest.
     */
    public GeneralWebViewSubcomponentFactory generalWebViewSubcomponent;
    public NotificationSettingsFragmentSubcomponentFactory notificationSettingsFragmentSubcomponent;
    public NotificationFiltersFragmentSubcomponentFactory notificationFiltersFragmentSubcomponent;
    public CustomBackgroundGalleryFragmentSubcomponentFactory customBackgroundGalleryFragmentSubcomponent;
    public FilterFragmentSubcomponentFactory filterFragmentSubcomponent;
    public ManageFilterFragmentSubcomponentFactory manageFilterFragmentSubcomponent;
    public ContactDetailFragmentSubcomponentFactory contactDetailFragmentSubcomponent;
    public IOLContactsFragmentSubcomponentFactory iolContactsFragmentSubcomponent;
    public EditContactDetailFragmentSubcomponentFactory editContactDetailFragmentSubcomponent;
    public IOLSearchAdvancedFragmentSubcomponentFactory iolSearchAdvancedFragmentSubcomponent;
    public IOLSearchAdvancedTabsFragmentSubcomponentFactory iolSearchAdvancedTabsFragmentSubcomponent;
    public IOLTabMailFragmentSubcomponentFactory iolTabMailFragmentSubcomponent;
    public IOLTabContactFragmentSubcomponentFactory iolTabContactFragmentSubcomponent;
    public IOLTabFileFragmentSubcomponentFactory iolTabFileFragmentSubcomponent;
    public ChangePasswordDisclaimerFragmentSubcomponentFactory changePasswordDisclaimerFragmentSubcomponent;
    public ChangePasswordWebViewFragmentSubcomponentFactory changePasswordWebViewFragmentSubcomponent;
    public IOLAttachmentProgressDialogFragmentSubcomponentFactory iolAttachmentProgressDialogFragmentSubcomponent;
    public IOLAttachmentPreviewFragmentSubcomponentFactory iolAttachmentPreviewFragmentSubcomponent;
    public SyncConfigFragmentSubcomponentFactory syncConfigFragmentSubcomponent;
    public AccountSyncSettingFragmentSubcomponentFactory accountSyncSettingFragmentSubcomponent;
    public SyncFrequencyFragmentSubcomponentFactory syncFrequencyFragmentSubcomponent;
    public NewListingFragmentSubcomponentFactory newListingFragmentSubcomponent;
    public ThreadMessagesListingFragmentSubcomponentFactory threadMessagesListingFragmentSubcomponent;
    public ShopFragmentSubcomponentFactory shopFragmentSubcomponent;
    public SmartInboxAccountListFragmentSubcomponentFactory smartInboxAccountListFragmentSubcomponent;
    public SmartInboxConfigureCategoriesFragmentSubcomponentFactory smartInboxConfigureCategoriesFragmentSubcomponent;
    public SmartInboxAddOrEditCategoryFragmentSubcomponentFactory smartInboxAddOrEditCategoryFragmentSubcomponent;
    public SmartInboxMoveDialogFragmentSubcomponentFactory smartInboxMoveDialogFragmentSubcomponent;
    /**
     * View model factories, built once in the constructor and shared by every ViewModelFactory
     * that viewModelFactory() returns. All 58 fields of the _Factory kind that belong to a view
     * model are registered there, each under its own view model class.
     */
    public HomeViewModel_Factory homeViewModelFactory;
    public PopupMoveViewModel_Factory popupMoveViewModelFactory;
    public AddOrEditFolderViewModel_Factory addOrEditFolderViewModelFactory;
    public FolderListViewModel_Factory folderListViewModelFactory;
    public AccountViewModel_Factory accountViewModelFactory;
    public HandleAccountViewModel_Factory handleAccountViewModelFactory;
    public ResetPasswordViewModel_Factory resetPasswordViewModelFactory;
    public LoginViewModel_Factory loginViewModelFactory;
    public DefaultViewModel_Factory defaultViewModelFactory;
    /**
     * Shared NewListingMapper provider, wrapped once with DoubleCheck.provider. The detail, pager,
     * main and header view model factories all receive this same object, so whatever
     * single-instance behaviour the wrapper gives is common to all of them.
     */
    public Provider<NewListingMapper> newListingMapperProvider;
    public MailDetailViewModel_Factory mailDetailViewModelFactory;
    /**
     * Wrapped MessageUiSupport provider. The EmlViewer mapper factory inside the constructor reads
     * it, and so does the static messageUiModelMapper() helper, which calls get() on it. The
     * helper therefore needs a fully constructed component.
     */
    public Provider<MessageUiSupport> messageUiSupportProvider;
    public EmlViewerViewModel_Factory emlViewerViewModelFactory;
    public MailDetailPagerViewModel_Factory mailDetailPagerViewModelFactory;
    public IOLSearchAdvancedTabsViewModel_Factory iolSearchAdvancedTabsViewModelFactory;
    public MainViewModel_Factory mainViewModelFactory;
    public MailHeaderViewModel_Factory mailHeaderViewModelFactory;
    public TutorialViewModel_Factory tutorialViewModelFactory;
    public FolderViewModel_Factory folderViewModelFactory;
    public RoundingAvatarViewModel_Factory roundingAvatarViewModelFactory;
    public MailNewViewModel_Factory mailNewViewModelFactory;
    public ContactsViewModel_Factory contactsViewModelFactory;
    public AttachmentPreviewViewModel_Factory attachmentPreviewViewModelFactory;
    public AttachmentProgressViewModel_Factory attachmentProgressViewModelFactory;
    public ManualParamsViewModel_Factory manualParamsViewModelFactory;
    public AppearanceViewModel_Factory appearanceViewModelFactory;
    public ConversationViewModel_Factory conversationViewModelFactory;
    public SwipeViewModel_Factory swipeViewModelFactory;
    public SecurityViewModel_Factory securityViewModelFactory;
    public PinViewModel_Factory pinViewModelFactory;
    public PinProtectionViewModel_Factory pinProtectionViewModelFactory;
    public PinActivityViewModel_Factory pinActivityViewModelFactory;
    public NotificationSettingsViewModel_Factory notificationSettingsViewModelFactory;
    public NotificationFiltersViewModel_Factory notificationFiltersViewModelFactory;
    public CustomBackgroundGalleryViewModel_Factory customBackgroundGalleryViewModelFactory;
    /**
     * A mapper factory, not a view model factory, so viewModelFactory() does not register it. It
     * is held so that the filter and manage-filter view model factories both get the same
     * instance.
     */
    public FilterUiModelMapper_Factory filterUiModelMapperFactory;
    public FilterViewModel_Factory filterViewModelFactory;
    public ManageFilterViewModel_Factory manageFilterViewModelFactory;
    public NewsViewModel_Factory newsViewModelFactory;
    public ContactDetailViewModel_Factory contactDetailViewModelFactory;
    public IOLContactsViewModel_Factory iolContactsViewModelFactory;
    public EditContactDetailViewModel_Factory editContactDetailViewModelFactory;
    public ChangePasswordDisclaimerViewModel_Factory changePasswordDisclaimerViewModelFactory;
    public ChangePasswordWebViewViewModel_Factory changePasswordWebViewViewModelFactory;
    public RecoverPasswordDisclaimerViewModel_Factory recoverPasswordDisclaimerViewModelFactory;
    public RecoverPasswordViewModel_Factory recoverPasswordViewModelFactory;
    public IOLAttachmentProgressViewModel_Factory iolAttachmentProgressViewModelFactory;
    public IOLAttachmentPreviewViewModel_Factory iolAttachmentPreviewViewModelFactory;
    public SyncConfigViewModel_Factory syncConfigViewModelFactory;
    public IOLSearchAdvancedViewModel_Factory iolSearchAdvancedViewModelFactory;
    public IOLTabFilesViewModel_Factory iolTabFilesViewModelFactory;
    public IOLTabContactsViewModel_Factory iolTabContactsViewModelFactory;
    public IOLTabMailViewModel_Factory iolTabMailViewModelFactory;
    public AccountSyncSettingViewModel_Factory accountSyncSettingViewModelFactory;
    public SyncFrequencyViewModel_Factory syncFrequencyViewModelFactory;
    public NewListingViewModel_Factory newListingViewModelFactory;
    public ThreadMessagesListingViewModel_Factory threadMessagesListingViewModelFactory;
    public SmartInboxAccountListViewModel_Factory smartInboxAccountListViewModelFactory;
    public SmartInboxConfigureCategoriesViewModel_Factory smartInboxConfigureCategoriesViewModelFactory;
    public SmartInboxAddOrEditCategoryViewModel_Factory smartInboxAddOrEditCategoryViewModelFactory;
    public SmartInboxMoveViewModel_Factory smartInboxMoveViewModelFactory;
    /**
     * Context-bound provider, wrapped with DoubleCheck.provider as the constructor's final step.
     * No view model factory in this file takes it as an argument.
     */
    public Provider<ContextBoundComponent> contextBoundComponentProvider;

    /**
     * Builds the whole graph eagerly, but resolves no dependency: it calls no get() on any
     * provider, so it only stores factories and wrappers. Order matters in three places. The
     * shared mapper provider must exist before the detail, pager, main and header factories;
     * MessageUiSupport must exist before the EmlViewer mapper; the filter mapper factory must
     * exist before both filter view models. Moving any consumer above its producer would pass
     * null.
     */
    public MainComponent(MailAppComponent appComponent) {
        // Must be the first assignment, because every later statement dereferences appComponent. A
        // null argument fails at the first view model factory that reads one of its providers,
        // after all the subcomponent factories have been built.
        this.appComponent = appComponent;
        // Each subcomponent factory receives this while the constructor is still running. At that
        // moment every view model factory field is still null, so a subcomponent factory that read
        // those fields in its own constructor would see null. Reading them later, after
        // construction, sees the final values.
        homeFragmentSubcomponent = new HomeFragmentSubcomponentFactory(this);
        defaultFragmentSubcomponent = new DefaultFragmentSubcomponentFactory(this);
        popupMoveFragmentSubcomponent = new PopupMoveFragmentSubcomponentFactory(this);
        addOrEditFolderFragmentSubcomponent = new AddOrEditFolderFragmentSubcomponentFactory(this);
        folderListFragmentSubcomponent = new FolderListFragmentSubcomponentFactory(this);
        accountFragmentSubcomponent = new AccountFragmentSubcomponentFactory(this);
        settingsFragmentSubcomponent = new SettingsFragmentSubcomponentFactory(this);
        handleAccountFragmentSubcomponent = new HandleAccountFragmentSubcomponentFactory(this);
        updateUserPropFragmentSubcomponent = new UpdateUserPropFragmentSubcomponentFactory(this);
        accountDialogFragmentSubcomponent = new AccountDialogFragmentSubcomponentFactory(this);
        resetPasswordFragmentSubcomponent = new ResetPasswordFragmentSubcomponentFactory(this);
        loginFragmentSubcomponent = new LoginFragmentSubcomponentFactory(this);
        listProviderFragmentSubcomponent = new ListProviderFragmentSubcomponentFactory(this);
        mailListingFragmentSubcomponent = new MailListingFragmentSubcomponentFactory(this);
        mailDetailFragmentSubcomponent = new MailDetailFragmentSubcomponentFactory(this);
        emlViewerFragmentSubcomponent = new EmlViewerFragmentSubcomponentFactory(this);
        mailDetailPagerFragmentSubcomponent = new MailDetailPagerFragmentSubcomponentFactory(this);
        controllerFragmentSubcomponent = new ControllerFragmentSubcomponentFactory(this);
        servicesFragmentSubcomponent = new ServicesFragmentSubcomponentFactory(this);
        newsFragmentSubcomponent = new NewsFragmentSubcomponentFactory(this);
        tutorialFragmentSubcomponent = new TutorialFragmentSubcomponentFactory(this);
        applicationFragmentSubcomponent = new ApplicationFragmentSubcomponentFactory(this);
        colorFragmentSubcomponent = new ColorFragmentSubcomponentFactory(this);
        accountPhotoDialogFragmentSubcomponent = new AccountPhotoDialogFragmentSubcomponentFactory(this);
        roundingAvatarFragmentSubcomponent = new RoundingAvatarFragmentSubcomponentFactory(this);
        mailNewFragmentSubcomponent = new MailNewFragmentSubcomponentFactory(this);
        contactsFragmentSubcomponent = new ContactsFragmentSubcomponentFactory(this);
        attachmentsOtherDialogFragmentSubcomponent = new AttachmentsOtherDialogFragmentSubcomponentFactory(this);
        attachmentPreviewFragmentSubcomponent = new AttachmentPreviewFragmentSubcomponentFactory(this);
        attachmentProgressDialogFragmentSubcomponent = new AttachmentProgressDialogFragmentSubcomponentFactory(this);
        manualParamsFragmentSubcomponent = new ManualParamsFragmentSubcomponentFactory(this);
        appearanceFragmentSubcomponent = new AppearanceFragmentSubcomponentFactory(this);
        darkModeFragmentSubcomponent = new DarkModeFragmentSubcomponentFactory(this);
        conversationFragmentSubcomponent = new ConversationFragmentSubcomponentFactory(this);
        colorUsersFragmentSubcomponent = new ColorUsersFragmentSubcomponentFactory(this);
        swipeFragmentSubcomponent = new SwipeFragmentSubcomponentFactory(this);
        swipeDialogFragmentSubcomponent = new SwipeDialogFragmentSubcomponentFactory(this);
        securityFragmentSubcomponent = new SecurityFragmentSubcomponentFactory(this);
        downloadImagesFragmentSubcomponent = new DownloadImagesFragmentSubcomponentFactory(this);
        downloadAttachmentsFragmentSubcomponent = new DownloadAttachmentsFragmentSubcomponentFactory(this);
        helpFragmentSubcomponent = new HelpFragmentSubcomponentFactory(this);
        infoPrivacyFragmentSubcomponent = new InfoPrivacyFragmentSubcomponentFactory(this);
        voteAppFragmentSubcomponent = new VoteAppFragmentSubcomponentFactory(this);
        singlePageTutorialFragmentSubcomponent = new SinglePageTutorialFragmentSubcomponentFactory(this);
        pinFragmentSubcomponent = new PinFragmentSubcomponentFactory(this);
        pinProtectionFragmentSubcomponent = new PinProtectionFragmentSubcomponentFactory(this);
        blockAutomaticallyFragmentSubcomponent = new BlockAutomaticallyFragmentSubcomponentFactory(this);
        privacyDisclosureDialogFragmentSubcomponent = new PrivacyDisclosureDialogFragmentSubcomponentFactory(this);
        generalWebViewSubcomponent = new GeneralWebViewSubcomponentFactory(this);
        notificationSettingsFragmentSubcomponent = new NotificationSettingsFragmentSubcomponentFactory(this);
        notificationFiltersFragmentSubcomponent = new NotificationFiltersFragmentSubcomponentFactory(this);
        customBackgroundGalleryFragmentSubcomponent = new CustomBackgroundGalleryFragmentSubcomponentFactory(this);
        filterFragmentSubcomponent = new FilterFragmentSubcomponentFactory(this);
        manageFilterFragmentSubcomponent = new ManageFilterFragmentSubcomponentFactory(this);
        contactDetailFragmentSubcomponent = new ContactDetailFragmentSubcomponentFactory(this);
        iolContactsFragmentSubcomponent = new IOLContactsFragmentSubcomponentFactory(this);
        editContactDetailFragmentSubcomponent = new EditContactDetailFragmentSubcomponentFactory(this);
        iolSearchAdvancedFragmentSubcomponent = new IOLSearchAdvancedFragmentSubcomponentFactory(this);
        iolSearchAdvancedTabsFragmentSubcomponent = new IOLSearchAdvancedTabsFragmentSubcomponentFactory(this);
        iolTabMailFragmentSubcomponent = new IOLTabMailFragmentSubcomponentFactory(this);
        iolTabContactFragmentSubcomponent = new IOLTabContactFragmentSubcomponentFactory(this);
        iolTabFileFragmentSubcomponent = new IOLTabFileFragmentSubcomponentFactory(this);
        changePasswordDisclaimerFragmentSubcomponent = new ChangePasswordDisclaimerFragmentSubcomponentFactory(this);
        changePasswordWebViewFragmentSubcomponent = new ChangePasswordWebViewFragmentSubcomponentFactory(this);
        iolAttachmentProgressDialogFragmentSubcomponent = new IOLAttachmentProgressDialogFragmentSubcomponentFactory(this);
        iolAttachmentPreviewFragmentSubcomponent = new IOLAttachmentPreviewFragmentSubcomponentFactory(this);
        syncConfigFragmentSubcomponent = new SyncConfigFragmentSubcomponentFactory(this);
        accountSyncSettingFragmentSubcomponent = new AccountSyncSettingFragmentSubcomponentFactory(this);
        syncFrequencyFragmentSubcomponent = new SyncFrequencyFragmentSubcomponentFactory(this);
        newListingFragmentSubcomponent = new NewListingFragmentSubcomponentFactory(this);
        threadMessagesListingFragmentSubcomponent = new ThreadMessagesListingFragmentSubcomponentFactory(this);
        shopFragmentSubcomponent = new ShopFragmentSubcomponentFactory(this);
        smartInboxAccountListFragmentSubcomponent = new SmartInboxAccountListFragmentSubcomponentFactory(this);
        smartInboxConfigureCategoriesFragmentSubcomponent = new SmartInboxConfigureCategoriesFragmentSubcomponentFactory(this);
        smartInboxAddOrEditCategoryFragmentSubcomponent = new SmartInboxAddOrEditCategoryFragmentSubcomponentFactory(this);
        // The last subcomponent factory. From here on the constructor builds view model factories,
        // each from positional provider arguments. Two providers of compatible types can be
        // swapped without a compile error, so new arguments must follow the create() parameter
        // order exactly.
        smartInboxMoveDialogFragmentSubcomponent = new SmartInboxMoveDialogFragmentSubcomponentFactory(this);
        // Takes three application-level providers: application, folder repository and account
        // manager. As with every factory below, these are provider references passed by value, and
        // nothing is fetched from them now.
        homeViewModelFactory = HomeViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.folderRepositoryProvider, appComponent.accountManagerProvider);
        // Needs only the application and folder repository providers, a subset of what the home
        // view model receives.
        popupMoveViewModelFactory = PopupMoveViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.folderRepositoryProvider);
        // Seven providers: tracking and resources, then the backend, then three separate folder
        // operations (create, rename and delete). Each operation is a provider of its own, so it
        // is resolved independently when the view model is created.
        addOrEditFolderViewModelFactory = AddOrEditFolderViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.folderRepositoryProvider, appComponent.uiResourcesProvider, appComponent.mailBackendProvider,
                appComponent.createFolderProvider, appComponent.renameFolderProvider, appComponent.deleteFolderProvider);
        // The only dependency is the folder repository provider.
        folderListViewModelFactory = FolderListViewModel_Factory.create(appComponent.folderRepositoryProvider);
        // Fourteen providers covering account management, session, credentials, settings,
        // notification registration, storage, downloads, preferences, the remote API, folders,
        // backend and listing preferences. Any new constructor parameter on the view model must be
        // added here in the same position.
        accountViewModelFactory = AccountViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.accountManagerProvider, appComponent.trackerProvider, appComponent.accountSessionProvider,
                appComponent.credentialsProvider, appComponent.accountSettingsProvider,
                appComponent.notificationRegistrationProvider, appComponent.accountStoreProvider,
                appComponent.attachmentDownloaderProvider, appComponent.preferencesDataSourceProvider,
                appComponent.iolApiProvider, appComponent.folderRepositoryProvider, appComponent.mailBackendProvider,
                appComponent.listingPreferencesProvider);
        // Only the application provider. This makes it one of the smallest graphs in this
        // component, alongside the attachment preview, security and custom background gallery
        // factories.
        handleAccountViewModelFactory = HandleAccountViewModel_Factory.create(appComponent.applicationProvider);
        // Eleven providers, including the login use case and the network monitor, so a password
        // reset goes through the same login and connectivity dependencies as the login view model
        // below.
        resetPasswordViewModelFactory = ResetPasswordViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.accountStoreProvider, appComponent.credentialsProvider,
                appComponent.notificationRegistrationProvider, appComponent.accountSettingsProvider,
                appComponent.networkMonitorProvider, appComponent.preferencesDataSourceProvider,
                appComponent.loginUseCaseProvider, appComponent.mailBackendProvider, appComponent.accountManagerProvider);
        // Twelve providers. It shares the login use case, network monitor and notification
        // registration with the reset-password view model above, and it also receives the auth
        // service and account session.
        loginViewModelFactory = LoginViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.notificationRegistrationProvider, appComponent.accountSettingsProvider,
                appComponent.loginUseCaseProvider, appComponent.trackerProvider, appComponent.accountManagerProvider,
                appComponent.networkMonitorProvider, appComponent.preferencesDataSourceProvider,
                appComponent.iolApiProvider, appComponent.accountSessionProvider, appComponent.authServiceProvider,
                appComponent.mailBackendProvider);
        // Ten providers, including unread counters, the default folder, app update and remote
        // config providers, alongside the usual tracker, session, folder and network ones.
        defaultViewModelFactory = DefaultViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.unreadCounterProvider, appComponent.trackerProvider, appComponent.accountSessionProvider,
                appComponent.folderRepositoryProvider, appComponent.networkMonitorProvider,
                appComponent.mailBackendProvider, appComponent.defaultFolderProvider, appComponent.appUpdateProvider,
                appComponent.remoteConfigProvider);
        // Copies the two providers into locals so that the NewListingMapperFactory gets exactly
        // the same references the view model factories use. The second local's type is declared as
        // it appears in the application component.
        Provider<MessageRepository> messageRepositoryProvider = appComponent.messageRepositoryProvider;
        fi.a_2 listingSettingsProvider = appComponent.listingSettingsProvider;
        // A raw local that ends up holding the same wrapped object as newListingMapperProvider.
        // The chained assignment below gives both names that one instance.
        Provider newListingMapper;
        // The mapper factory is wrapped once with DoubleCheck.provider, and that single wrapper
        // object is reused by every consumer. Creating a second wrapper here would give the detail
        // view model a different provider object from the pager, main and header view models.
        newListingMapperProvider = newListingMapper = DoubleCheck.provider(
                new NewListingMapperFactory(messageRepositoryProvider, listingSettingsProvider));
        // Eighteen arguments, all from the application component except newListingMapper, the
        // local from the line above. The local and the field are the same object, so this factory
        // shares the mapper provider with the pager, main and header factories.
        mailDetailViewModelFactory = MailDetailViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.accountManagerProvider, appComponent.trackerProvider, appComponent.messageRepositoryProvider,
                appComponent.folderRepositoryProvider, appComponent.messageActionsProvider,
                appComponent.folderSyncProvider, appComponent.messageBodyProcessorProvider,
                appComponent.preferencesDataSourceProvider, appComponent.networkMonitorProvider,
                appComponent.attachmentDownloaderProvider, appComponent.accountSettingsProvider,
                appComponent.avatarLoaderProvider, appComponent.listingSettingsProvider, newListingMapper,
                appComponent.dateFormatterProvider, appComponent.smartInboxCategoriesProvider,
                appComponent.smartInboxSettingsProvider);
        // The application context provider, kept in a local so it is handed to
        // MessageUiSupportFactory, which is wrapped below.
        Provider<Context> mapperContextProvider = appComponent.contextProvider;
        // Builds the MessageUiSupport provider from the context provider and the integer argument
        // shown, then wraps it once with DoubleCheck.provider. The result is stored both in the
        // field and in a local, and both names refer to the same wrapper.
        Provider messageUiSupport = messageUiSupportProvider = DoubleCheck.provider(
                new MessageUiSupportFactory(mapperContextProvider, 0));
        // This mapper factory is kept only as a local and is passed only to the EmlViewer view
        // model factory. The static messageUiModelMapper() helper does not use it: it builds a
        // mapper directly from the same inputs instead.
        MessageUiModelMapper_Factory messageUiModelMapperFactory = MessageUiModelMapper_Factory.create(
                appComponent.contextProvider, appComponent.messagesManagerProvider, messageUiSupport,
                appComponent.uiResourcesProvider);
        // Three arguments: the application provider, the local mapper factory from just above, and
        // the message body processor provider. This is the one view model here that receives a
        // MessageUiModelMapper factory.
        emlViewerViewModelFactory = EmlViewerViewModel_Factory.create(appComponent.applicationProvider,
                messageUiModelMapperFactory, appComponent.messageBodyProcessorProvider);
        // Uses the newListingMapperProvider field, the same object the detail view model received
        // through the local, together with the listing cache provider. The cache is shared with
        // the NewListing view model factory.
        mailDetailPagerViewModelFactory = MailDetailPagerViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.listingSettingsProvider, appComponent.trackerProvider, appComponent.accountSettingsProvider,
                appComponent.folderRepositoryProvider, newListingMapperProvider, appComponent.listingCacheProvider);
        // Only the tracker provider. The explicit this. qualifier makes no difference here,
        // because no local named iolSearchAdvancedTabsViewModelFactory exists.
        this.iolSearchAdvancedTabsViewModelFactory = IOLSearchAdvancedTabsViewModel_Factory.create(
                appComponent.trackerProvider);
        // The largest graph in the file, with 28 providers. It includes session, push-adjacent,
        // review, update, privacy, quota, shop, marketing-consent and deep-link dependencies, as
        // well as the shared listing mapper. Because all 28 are positional, this call is the most
        // fragile to reorder.
        mainViewModelFactory = MainViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.folderRepositoryProvider, appComponent.messageRepositoryProvider,
                appComponent.trackerProvider, appComponent.accountSessionProvider, appComponent.sessionManagerProvider,
                appComponent.accountStoreProvider, appComponent.notificationRegistrationProvider,
                appComponent.accountManagerProvider, appComponent.messageActionsProvider,
                appComponent.accountSettingsProvider, appComponent.networkMonitorProvider,
                appComponent.appReviewProvider, appComponent.inAppUpdateProvider,
                appComponent.pinLifecycleObserverProvider, appComponent.messagesManagerProvider,
                appComponent.preferencesDataSourceProvider, appComponent.badgeCounterProvider,
                appComponent.authServiceProvider, appComponent.userMarketingConsentManagerProvider,
                appComponent.deepLinkHandlerProvider, appComponent.privacyManagerProvider,
                appComponent.quotaRepositoryProvider, appComponent.shopRepositoryProvider,
                appComponent.listingSettingsProvider, appComponent.unreadCounterProvider, newListingMapperProvider,
                appComponent.listingPreferencesProvider);
        // Five providers, and the shared listing mapper is the last of them. It therefore shares
        // mapper state with the main, detail and pager view models.
        mailHeaderViewModelFactory = MailHeaderViewModel_Factory.create(appComponent.folderRepositoryProvider,
                appComponent.unreadCounterProvider, appComponent.accountManagerProvider,
                appComponent.networkMonitorProvider, newListingMapperProvider);
        // Application and messages manager providers. The messages manager is also passed to the
        // MessageUiModelMapper and FilterUiModelMapper factories.
        tutorialViewModelFactory = TutorialViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.messagesManagerProvider);
        // Ten providers, including folder counters and folder sync. Folder sync also feeds the
        // mail detail view model.
        folderViewModelFactory = FolderViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.messageRepositoryProvider,
                appComponent.folderRepositoryProvider, appComponent.folderCountersProvider,
                appComponent.accountManagerProvider, appComponent.messageActionsProvider,
                appComponent.messageBodyProcessorProvider, appComponent.networkMonitorProvider,
                appComponent.folderSyncProvider);
        // Application, tracker and image loader providers. The image loader is shared with the
        // new-mail view model.
        roundingAvatarViewModelFactory = RoundingAvatarViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.imageLoaderProvider);
        // Fifteen providers, spanning message and draft repositories, contacts (repository,
        // address book, sync and groups), image loading, network, the body processor, the remote
        // API and account settings.
        mailNewViewModelFactory = MailNewViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.messageRepositoryProvider,
                appComponent.folderRepositoryProvider, appComponent.draftRepositoryProvider,
                appComponent.imageLoaderProvider, appComponent.accountManagerProvider,
                appComponent.networkMonitorProvider, appComponent.messageBodyProcessorProvider,
                appComponent.contactRepositoryProvider, appComponent.addressBookRepositoryProvider,
                appComponent.contactSyncProvider, appComponent.contactGroupsProvider, appComponent.iolApiProvider,
                appComponent.accountSettingsProvider);
        // Three providers, ending with the contact repository. The IOL contacts and IOL
        // tab-contacts view models receive the same contact repository provider.
        contactsViewModelFactory = ContactsViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.contactRepositoryProvider);
        // Only the application provider. Its IOL counterpart, by contrast, takes a dedicated
        // attachment preview provider.
        attachmentPreviewViewModelFactory = AttachmentPreviewViewModel_Factory.create(appComponent.applicationProvider);
        // Four providers, ending with the attachment downloader. The account view model and the
        // mail detail view model also receive that downloader provider.
        attachmentProgressViewModelFactory = AttachmentProgressViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.accountManagerProvider, appComponent.trackerProvider,
                appComponent.attachmentDownloaderProvider);
        // Nine providers. Alongside the application provider it also takes the context provider as
        // a separate argument, and the backend provider comes last.
        manualParamsViewModelFactory = ManualParamsViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.accountManagerProvider, appComponent.trackerProvider, appComponent.accountStoreProvider,
                appComponent.notificationRegistrationProvider, appComponent.accountSettingsProvider,
                appComponent.networkMonitorProvider, appComponent.contextProvider, appComponent.mailBackendProvider);
        // Six providers, including the theme manager and smart inbox settings providers as well as
        // the listing settings provider.
        appearanceViewModelFactory = AppearanceViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.messageRepositoryProvider,
                appComponent.listingSettingsProvider, appComponent.themeManagerProvider,
                appComponent.smartInboxSettingsProvider);
        // Application, tracker, message repository and listing settings providers.
        conversationViewModelFactory = ConversationViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.messageRepositoryProvider,
                appComponent.listingSettingsProvider);
        // Application and tracker providers only.
        swipeViewModelFactory = SwipeViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider);
        // Only the application provider.
        securityViewModelFactory = SecurityViewModel_Factory.create(appComponent.applicationProvider);
        // The pin and pin-protection view model factories take identical argument lists in the
        // same order: application, pin repository and preferences data source.
        pinViewModelFactory = PinViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.pinRepositoryProvider, appComponent.preferencesDataSourceProvider);
        pinProtectionViewModelFactory = PinProtectionViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.pinRepositoryProvider, appComponent.preferencesDataSourceProvider);
        // Adds tracker and pin lifecycle observer providers to the pin repository. The same
        // observer provider goes to the main view model factory and, wrapped lazily, to the
        // activity in inject().
        pinActivityViewModelFactory = PinActivityViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.pinRepositoryProvider, appComponent.trackerProvider,
                appComponent.pinLifecycleObserverProvider);
        // The notification settings and notification filters factories take the same four
        // providers in a different order. Each order has to match its own create() signature, not
        // the other call's.
        notificationSettingsViewModelFactory = NotificationSettingsViewModel_Factory.create(
                appComponent.applicationProvider, appComponent.preferencesDataSourceProvider,
                appComponent.trackerProvider, appComponent.notificationRegistrationProvider);
        notificationFiltersViewModelFactory = NotificationFiltersViewModel_Factory.create(
                appComponent.applicationProvider, appComponent.trackerProvider,
                appComponent.notificationRegistrationProvider, appComponent.preferencesDataSourceProvider);
        // Only the application provider.
        customBackgroundGalleryViewModelFactory = CustomBackgroundGalleryViewModel_Factory.create(
                appComponent.applicationProvider);
        // Builds the filter mapper factory once and stores it in both the field and a local. The
        // two view model factories below therefore get one shared instance, even though one reads
        // the local and the other reads the field.
        FilterUiModelMapper_Factory filterMapperFactory = filterUiModelMapperFactory = FilterUiModelMapper_Factory.create(
                appComponent.messagesManagerProvider, appComponent.uiResourcesProvider);
        // Receives the filter mapper through the local, placed between the folder repository and
        // filter repository providers.
        filterViewModelFactory = FilterViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.folderRepositoryProvider, filterMapperFactory,
                appComponent.filterRepositoryProvider);
        // Receives the filter mapper through the field. That is the same object the filter view
        // model got on the previous call, so both view models share one mapper factory.
        manageFilterViewModelFactory = ManageFilterViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.folderRepositoryProvider, filterUiModelMapperFactory,
                appComponent.filterRepositoryProvider);
        // Three providers for news: the tracker, a news API and a news repository. It has no
        // application provider.
        newsViewModelFactory = NewsViewModel_Factory.create(appComponent.trackerProvider, appComponent.newsApiProvider,
                appComponent.newsRepositoryProvider);
        // Thirteen providers for the contact detail screen. It includes contact photo, actions,
        // export and groups, plus folder, search and message-list repositories and the avatar and
        // date formatting providers.
        contactDetailViewModelFactory = ContactDetailViewModel_Factory.create(
                appComponent.contactDetailRepositoryProvider, appComponent.contactPhotoProvider,
                appComponent.contactActionsProvider, appComponent.addressBookRepositoryProvider,
                appComponent.contactSyncProvider, appComponent.contactExportProvider,
                appComponent.contactGroupsProvider, appComponent.trackerProvider, appComponent.folderRepositoryProvider,
                appComponent.searchRepositoryProvider, appComponent.messageListRepositoryProvider,
                appComponent.avatarLoaderProvider, appComponent.dateFormatterProvider);
        // Tracker and contact repository providers only.
        iolContactsViewModelFactory = IOLContactsViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.contactRepositoryProvider);
        // Address book, contact editor and tracker providers.
        editContactDetailViewModelFactory = EditContactDetailViewModel_Factory.create(
                appComponent.addressBookRepositoryProvider, appComponent.contactEditorProvider,
                appComponent.trackerProvider);
        // Password policy, remote API and tracker providers.
        changePasswordDisclaimerViewModelFactory = ChangePasswordDisclaimerViewModel_Factory.create(
                appComponent.passwordPolicyProvider, appComponent.iolApiProvider, appComponent.trackerProvider);
        // Five providers, including web view cookie and client providers and a password change
        // handler.
        changePasswordWebViewViewModelFactory = ChangePasswordWebViewViewModel_Factory.create(
                appComponent.trackerProvider, appComponent.webViewCookieProvider, appComponent.webViewClientProvider,
                appComponent.iolApiProvider, appComponent.passwordChangeHandlerProvider);
        // The recover-password factories take only the tracker, plus the remote API for the second
        // one.
        recoverPasswordDisclaimerViewModelFactory = RecoverPasswordDisclaimerViewModel_Factory.create(
                appComponent.trackerProvider);
        recoverPasswordViewModelFactory = RecoverPasswordViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.iolApiProvider);
        // Tracker, attachment repository and folder repository providers. The IOL tab-files and
        // IOL search-advanced view models receive the same attachment repository provider.
        iolAttachmentProgressViewModelFactory = IOLAttachmentProgressViewModel_Factory.create(
                appComponent.trackerProvider, appComponent.attachmentRepositoryProvider,
                appComponent.folderRepositoryProvider);
        // A single dedicated attachment preview provider.
        iolAttachmentPreviewViewModelFactory = IOLAttachmentPreviewViewModel_Factory.create(
                appComponent.attachmentPreviewProvider);
        // Only the tracker provider.
        syncConfigViewModelFactory = SyncConfigViewModel_Factory.create(appComponent.trackerProvider);
        // Eight providers, combining file, contact, folder, general search and attachment
        // repositories with UI resources and remote config.
        iolSearchAdvancedViewModelFactory = IOLSearchAdvancedViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.fileSearchRepositoryProvider, appComponent.contactRepositoryProvider,
                appComponent.folderRepositoryProvider, appComponent.searchRepositoryProvider,
                appComponent.attachmentRepositoryProvider, appComponent.uiResourcesProvider,
                appComponent.remoteConfigProvider);
        // Five providers, including a file opener, plus the same file-search and attachment
        // repositories the search-advanced view model uses.
        iolTabFilesViewModelFactory = IOLTabFilesViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.fileSearchRepositoryProvider, appComponent.folderRepositoryProvider,
                appComponent.attachmentRepositoryProvider, appComponent.fileOpenerProvider);
        // Tracker and contact repository providers. These are the same two providers, in the same
        // order, as the IOL contacts view model factory.
        iolTabContactsViewModelFactory = IOLTabContactsViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.contactRepositoryProvider);
        // Seven providers, sharing the search repository, remote config, avatar loader and date
        // formatter with the other search and listing view models.
        iolTabMailViewModelFactory = IOLTabMailViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.folderRepositoryProvider, appComponent.searchRepositoryProvider,
                appComponent.uiResourcesProvider, appComponent.remoteConfigProvider, appComponent.avatarLoaderProvider,
                appComponent.dateFormatterProvider);
        // Four providers, ending with the sync scheduler provider.
        accountSyncSettingViewModelFactory = AccountSyncSettingViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.preferencesDataSourceProvider,
                appComponent.syncSchedulerProvider);
        // The same scheduler as the account-sync-setting view model, plus a sync frequency store
        // provider.
        syncFrequencyViewModelFactory = SyncFrequencyViewModel_Factory.create(appComponent.applicationProvider,
                appComponent.trackerProvider, appComponent.preferencesDataSourceProvider,
                appComponent.syncFrequencyStoreProvider, appComponent.syncSchedulerProvider);
        // Fifteen providers for the new listing: message lists, folders, settings and preferences,
        // avatars, the listing cache, the message repository, selection, counters, banners, smart
        // inbox categories and settings, and date formatting. It does not receive the shared
        // NewListingMapper provider.
        newListingViewModelFactory = NewListingViewModel_Factory.create(appComponent.messageListRepositoryProvider,
                appComponent.trackerProvider, appComponent.folderRepositoryProvider,
                appComponent.accountSettingsProvider, appComponent.listingPreferencesProvider,
                appComponent.avatarLoaderProvider, appComponent.listingCacheProvider,
                appComponent.messageRepositoryProvider, appComponent.listingSelectionProvider,
                appComponent.listingSettingsProvider, appComponent.unreadCounterProvider,
                appComponent.bannerRepositoryProvider, appComponent.smartInboxCategoriesProvider,
                appComponent.smartInboxSettingsProvider, appComponent.dateFormatterProvider);
        // Nine providers. Thread repository, thread actions and conversation repository sit
        // alongside the shared listing and formatting providers.
        threadMessagesListingViewModelFactory = ThreadMessagesListingViewModel_Factory.create(
                appComponent.messageListRepositoryProvider, appComponent.threadRepositoryProvider,
                appComponent.threadActionsProvider, appComponent.trackerProvider,
                appComponent.listingPreferencesProvider, appComponent.avatarLoaderProvider,
                appComponent.listingSettingsProvider, appComponent.conversationRepositoryProvider,
                appComponent.dateFormatterProvider);
        // The smart inbox account list, configure-categories and add-or-edit-category factories
        // share the tracker provider. The last two also share the category repository provider.
        smartInboxAccountListViewModelFactory = SmartInboxAccountListViewModel_Factory.create(
                appComponent.trackerProvider, appComponent.smartInboxSettingsProvider);
        smartInboxConfigureCategoriesViewModelFactory = SmartInboxConfigureCategoriesViewModel_Factory.create(
                appComponent.trackerProvider, appComponent.smartInboxCategoriesProvider,
                appComponent.smartInboxCategoryRepositoryProvider);
        smartInboxAddOrEditCategoryViewModelFactory = SmartInboxAddOrEditCategoryViewModel_Factory.create(
                appComponent.trackerProvider, appComponent.smartInboxCategoryRepositoryProvider);
        // Four providers, including smart inbox move repository and rules providers, plus the
        // listing settings provider.
        smartInboxMoveViewModelFactory = SmartInboxMoveViewModel_Factory.create(appComponent.trackerProvider,
                appComponent.listingSettingsProvider, appComponent.smartInboxMoveRepositoryProvider,
                appComponent.smartInboxRulesProvider);
        // Context provider captured into a local before the final wrapper is built.
        Provider<Context> componentContextProvider = appComponent.contextProvider;
        // The last field assigned, so nothing else in the constructor can depend on it. It wraps a
        // ContextBoundComponentFactory built from the context provider and the integer argument
        // shown.
        contextBoundComponentProvider = DoubleCheck.provider(new ContextBoundComponentFactory(componentContextProvider, 0));
    }

    /**
     * Builds a new MessageUiModelMapper on every call, resolving four dependencies right away: the
     * context, the messages manager through the application component's static helper,
     * MessageUiSupport from this component's shared provider, and UI resources. It must be called
     * with a component whose constructor has finished; otherwise messageUiSupportProvider is null.
     */
    public static MessageUiModelMapper messageUiModelMapper(MainComponent component) {
        MailAppComponent appComponent;
        // The assignment inside the argument list caches component.appComponent in a local, so the
        // three remaining arguments read from that same reference.
        return new MessageUiModelMapper((appComponent = component.appComponent).contextProvider.get(),
                MailAppComponent.messagesManager(appComponent), component.messageUiSupportProvider.get(),
                appComponent.uiResourcesProvider.get());
    }

    /**
     * Builds a new DispatchingAndroidInjector each time it is called, from a fresh map. The values
     * in the map, though, are the same factory objects every time, because they are fields. A
     * lookup is by exact class: injecting a HomeFragment finds the HomeFragment.class key and uses
     * homeFragmentSubcomponent.
     */
    public final DispatchingAndroidInjector<Object> createActivityInjector() {
        // The expected size of 100 matches the entries put below exactly: 24 factories taken from
        // the application component plus 76 subcomponent factories from this component. Adding
        // entries without raising it only affects the size hint.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(100);
        Class<SplashActivity> splashActivityClass = SplashActivity.class;
        // Local copy of the field, so the 24 application-level entries below all read from one
        // reference.
        MailAppComponent appComponent = this.appComponent;
        // The first 24 entries, from here through NotificationActionReceiver, take their factories
        // from the application component rather than from this component. They cover activities
        // and the classes from the backend packages, so an injector handed out by this component
        // can also serve those classes.
        builder.put(splashActivityClass, appComponent.splashActivityInjectorFactory);
        builder.put(MainActivity.class, appComponent.mainActivityInjectorFactory);
        builder.put(WebviewActivity.class, appComponent.webviewActivityInjectorFactory);
        builder.put(QuotaAlraDexServicesActivity.class, appComponent.quotaAlraDexServicesActivityInjectorFactory);
        builder.put(SendActivity.class, appComponent.sendActivityInjectorFactory);
        builder.put(ComposeActivity.class, appComponent.composeActivityInjectorFactory);
        builder.put(PinActivity.class, appComponent.pinActivityInjectorFactory);
        // This entry and those through NotificationActionReceiver come from the application
        // component's backend-package factories. A class that appears in none of these puts has no
        // entry in the map the injector is built from.
        builder.put(AttachmentProvider.class, appComponent.attachmentProviderInjectorFactory);
        builder.put(IOLAttachmentProvider.class, appComponent.iolAttachmentProviderInjectorFactory);
        builder.put(RawMessageProvider.class, appComponent.rawMessageProviderInjectorFactory);
        builder.put(IOLBackgroundNotificationWorker.class, appComponent.iolBackgroundNotificationWorkerInjectorFactory);
        builder.put(NotificationLoginCheckWorker.class, appComponent.notificationLoginCheckWorkerInjectorFactory);
        builder.put(ScheduleSyncWorker.class, appComponent.scheduleSyncWorkerInjectorFactory);
        builder.put(IOLNotificationActionDeleteWorker.class, appComponent.iolNotificationActionDeleteWorkerInjectorFactory);
        builder.put(ServiceStarter.class, appComponent.serviceStarterInjectorFactory);
        builder.put(BackendJob.class, appComponent.backendJobInjectorFactory);
        builder.put(BackendTask.class, appComponent.backendTaskInjectorFactory);
        builder.put(IOLBackgroundQuotaWorker.class, appComponent.iolBackgroundQuotaWorkerInjectorFactory);
        builder.put(MailService.class, appComponent.mailServiceInjectorFactory);
        builder.put(PollService.class, appComponent.pollServiceInjectorFactory);
        builder.put(SendService.class, appComponent.sendServiceInjectorFactory);
        builder.put(PushService.class, appComponent.pushServiceInjectorFactory);
        builder.put(BootCompleteReceiver.class, appComponent.bootCompleteReceiverInjectorFactory);
        builder.put(NotificationActionReceiver.class, appComponent.notificationActionReceiverInjectorFactory);
        // From here to the end, every key is paired with the subcomponent factory field of
        // matching name that the constructor filled. If this method ran before the constructor
        // finished, these values would be null.
        builder.put(HomeFragment.class, homeFragmentSubcomponent);
        builder.put(DefaultFragment.class, defaultFragmentSubcomponent);
        builder.put(PopupMoveFragment.class, popupMoveFragmentSubcomponent);
        builder.put(AddOrEditFolderFragment.class, addOrEditFolderFragmentSubcomponent);
        builder.put(FolderListFragment.class, folderListFragmentSubcomponent);
        builder.put(AccountFragment.class, accountFragmentSubcomponent);
        builder.put(SettingsFragment.class, settingsFragmentSubcomponent);
        builder.put(HandleAccountFragment.class, handleAccountFragmentSubcomponent);
        builder.put(UpdateUserPropFragment.class, updateUserPropFragmentSubcomponent);
        builder.put(AccountDialogFragment.class, accountDialogFragmentSubcomponent);
        builder.put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponent);
        builder.put(LoginFragment.class, loginFragmentSubcomponent);
        builder.put(ListProviderFragment.class, listProviderFragmentSubcomponent);
        builder.put(MailListingFragment.class, mailListingFragmentSubcomponent);
        builder.put(MailDetailFragment.class, mailDetailFragmentSubcomponent);
        builder.put(EmlViewerFragment.class, emlViewerFragmentSubcomponent);
        builder.put(MailDetailPagerFragment.class, mailDetailPagerFragmentSubcomponent);
        builder.put(ControllerFragment.class, controllerFragmentSubcomponent);
        builder.put(ServicesFragment.class, servicesFragmentSubcomponent);
        builder.put(NewsFragment.class, newsFragmentSubcomponent);
        builder.put(TutorialFragment.class, tutorialFragmentSubcomponent);
        builder.put(ApplicationFragment.class, applicationFragmentSubcomponent);
        builder.put(ColorFragment.class, colorFragmentSubcomponent);
        builder.put(AccountPhotoDialogFragment.class, accountPhotoDialogFragmentSubcomponent);
        builder.put(RoundingAvatarFragment.class, roundingAvatarFragmentSubcomponent);
        builder.put(MailNewFragment.class, mailNewFragmentSubcomponent);
        builder.put(ContactsFragment.class, contactsFragmentSubcomponent);
        builder.put(AttachmentsOtherDialogFragment.class, attachmentsOtherDialogFragmentSubcomponent);
        builder.put(AttachmentPreviewFragment.class, attachmentPreviewFragmentSubcomponent);
        builder.put(AttachmentProgressDialogFragment.class, attachmentProgressDialogFragmentSubcomponent);
        builder.put(ManualParamsFragment.class, manualParamsFragmentSubcomponent);
        builder.put(AppearanceFragment.class, appearanceFragmentSubcomponent);
        builder.put(DarkModeFragment.class, darkModeFragmentSubcomponent);
        builder.put(ConversationFragment.class, conversationFragmentSubcomponent);
        builder.put(ColorUsersFragment.class, colorUsersFragmentSubcomponent);
        builder.put(SwipeFragment.class, swipeFragmentSubcomponent);
        builder.put(SwipeDialogFragment.class, swipeDialogFragmentSubcomponent);
        builder.put(SecurityFragment.class, securityFragmentSubcomponent);
        builder.put(DownloadImagesFragment.class, downloadImagesFragmentSubcomponent);
        builder.put(DownloadAttachmentsFragment.class, downloadAttachmentsFragmentSubcomponent);
        builder.put(HelpFragment.class, helpFragmentSubcomponent);
        builder.put(InfoPrivacyFragment.class, infoPrivacyFragmentSubcomponent);
        builder.put(VoteAppFragment.class, voteAppFragmentSubcomponent);
        builder.put(SinglePageTutorialFragment.class, singlePageTutorialFragmentSubcomponent);
        builder.put(PinFragment.class, pinFragmentSubcomponent);
        builder.put(PinProtectionFragment.class, pinProtectionFragmentSubcomponent);
        builder.put(BlockAutomaticallyFragment.class, blockAutomaticallyFragmentSubcomponent);
        builder.put(PrivacyDisclosureDialogFragment.class, privacyDisclosureDialogFragmentSubcomponent);
        // Keyed by GeneralWebView.class, which is not a fragment class name, but it is registered
        // exactly like the fragment entries.
        builder.put(GeneralWebView.class, generalWebViewSubcomponent);
        builder.put(NotificationSettingsFragment.class, notificationSettingsFragmentSubcomponent);
        builder.put(NotificationFiltersFragment.class, notificationFiltersFragmentSubcomponent);
        builder.put(CustomBackgroundGalleryFragment.class, customBackgroundGalleryFragmentSubcomponent);
        builder.put(FilterFragment.class, filterFragmentSubcomponent);
        builder.put(ManageFilterFragment.class, manageFilterFragmentSubcomponent);
        builder.put(ContactDetailFragment.class, contactDetailFragmentSubcomponent);
        builder.put(IOLContactsFragment.class, iolContactsFragmentSubcomponent);
        builder.put(EditContactDetailFragment.class, editContactDetailFragmentSubcomponent);
        builder.put(IOLSearchAdvancedFragment.class, iolSearchAdvancedFragmentSubcomponent);
        builder.put(IOLSearchAdvancedTabsFragment.class, iolSearchAdvancedTabsFragmentSubcomponent);
        builder.put(IOLTabMailFragment.class, iolTabMailFragmentSubcomponent);
        builder.put(IOLTabContactFragment.class, iolTabContactFragmentSubcomponent);
        builder.put(IOLTabFileFragment.class, iolTabFileFragmentSubcomponent);
        builder.put(ChangePasswordDisclaimerFragment.class, changePasswordDisclaimerFragmentSubcomponent);
        builder.put(ChangePasswordWebViewFragment.class, changePasswordWebViewFragmentSubcomponent);
        builder.put(IOLAttachmentProgressDialogFragment.class, iolAttachmentProgressDialogFragmentSubcomponent);
        builder.put(IOLAttachmentPreviewFragment.class, iolAttachmentPreviewFragmentSubcomponent);
        builder.put(SyncConfigFragment.class, syncConfigFragmentSubcomponent);
        builder.put(AccountSyncSettingFragment.class, accountSyncSettingFragmentSubcomponent);
        builder.put(SyncFrequencyFragment.class, syncFrequencyFragmentSubcomponent);
        builder.put(NewListingFragment.class, newListingFragmentSubcomponent);
        builder.put(ThreadMessagesListingFragment.class, threadMessagesListingFragmentSubcomponent);
        builder.put(ShopFragment.class, shopFragmentSubcomponent);
        builder.put(SmartInboxAccountListFragment.class, smartInboxAccountListFragmentSubcomponent);
        builder.put(SmartInboxConfigureCategoriesFragment.class, smartInboxConfigureCategoriesFragmentSubcomponent);
        builder.put(SmartInboxAddOrEditCategoryFragment.class, smartInboxAddOrEditCategoryFragmentSubcomponent);
        // The 76th subcomponent entry, which brings the total to 100.
        builder.put(SmartInboxMoveDialogFragment.class, smartInboxMoveDialogFragmentSubcomponent);
        // Freezes the 100 class-to-factory pairs. Each key appears once in the puts above, and new
        // entries should keep the keys unique.
        ImmutableMap injectorFactories = builder.build();
        // DispatchingAndroidInjector takes a second map; passing the empty one means every lookup
        // relies only on the class-keyed map built above.
        RegularImmutableMap emptyMap = RegularImmutableMap.EMPTY;
        // Every call returns a new injector over a new immutable map. inject() calls this once per
        // injection, so each MainActivity gets its own injector instance.
        return new DispatchingAndroidInjector<>(injectorFactories, emptyMap);
    }

    /**
     * Assembles a class-keyed map of the 58 view model factory fields and wraps it in a new
     * ViewModelFactory. For example, a request for LoginViewModel.class finds
     * loginViewModelFactory, whose twelve providers were fixed in the constructor. The map is
     * rebuilt on every call, but its values are the shared fields.
     */
    public final ViewModelFactory viewModelFactory() {
        // Exactly 58 entries are put below, matching this hint and the 58 view model factory
        // fields. The three non-view-model dependency fields among them, the NewListingMapper and
        // MessageUiSupport providers and the filter mapper factory, are deliberately left out.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(58);
        // Every put pairs a view model class with the field of the same name. The order here
        // follows the field declarations, except that the search-advanced-tabs entry sits before
        // the main view model, as in the constructor.
        builder.put(HomeViewModel.class, homeViewModelFactory);
        builder.put(PopupMoveViewModel.class, popupMoveViewModelFactory);
        builder.put(AddOrEditFolderViewModel.class, addOrEditFolderViewModelFactory);
        builder.put(FolderListViewModel.class, folderListViewModelFactory);
        builder.put(AccountViewModel.class, accountViewModelFactory);
        builder.put(HandleAccountViewModel.class, handleAccountViewModelFactory);
        builder.put(ResetPasswordViewModel.class, resetPasswordViewModelFactory);
        builder.put(LoginViewModel.class, loginViewModelFactory);
        builder.put(DefaultViewModel.class, defaultViewModelFactory);
        builder.put(MailDetailViewModel.class, mailDetailViewModelFactory);
        builder.put(EmlViewerViewModel.class, emlViewerViewModelFactory);
        builder.put(MailDetailPagerViewModel.class, mailDetailPagerViewModelFactory);
        builder.put(IOLSearchAdvancedTabsViewModel.class, iolSearchAdvancedTabsViewModelFactory);
        builder.put(MainViewModel.class, mainViewModelFactory);
        builder.put(MailHeaderViewModel.class, mailHeaderViewModelFactory);
        builder.put(TutorialViewModel.class, tutorialViewModelFactory);
        builder.put(FolderViewModel.class, folderViewModelFactory);
        builder.put(RoundingAvatarViewModel.class, roundingAvatarViewModelFactory);
        builder.put(MailNewViewModel.class, mailNewViewModelFactory);
        builder.put(ContactsViewModel.class, contactsViewModelFactory);
        builder.put(AttachmentPreviewViewModel.class, attachmentPreviewViewModelFactory);
        builder.put(AttachmentProgressViewModel.class, attachmentProgressViewModelFactory);
        builder.put(ManualParamsViewModel.class, manualParamsViewModelFactory);
        builder.put(AppearanceViewModel.class, appearanceViewModelFactory);
        builder.put(ConversationViewModel.class, conversationViewModelFactory);
        builder.put(SwipeViewModel.class, swipeViewModelFactory);
        builder.put(SecurityViewModel.class, securityViewModelFactory);
        builder.put(PinViewModel.class, pinViewModelFactory);
        builder.put(PinProtectionViewModel.class, pinProtectionViewModelFactory);
        builder.put(PinActivityViewModel.class, pinActivityViewModelFactory);
        builder.put(NotificationSettingsViewModel.class, notificationSettingsViewModelFactory);
        builder.put(NotificationFiltersViewModel.class, notificationFiltersViewModelFactory);
        builder.put(CustomBackgroundGalleryViewModel.class, customBackgroundGalleryViewModelFactory);
        builder.put(FilterViewModel.class, filterViewModelFactory);
        builder.put(ManageFilterViewModel.class, manageFilterViewModelFactory);
        builder.put(NewsViewModel.class, newsViewModelFactory);
        builder.put(ContactDetailViewModel.class, contactDetailViewModelFactory);
        builder.put(IOLContactsViewModel.class, iolContactsViewModelFactory);
        builder.put(EditContactDetailViewModel.class, editContactDetailViewModelFactory);
        builder.put(ChangePasswordDisclaimerViewModel.class, changePasswordDisclaimerViewModelFactory);
        builder.put(ChangePasswordWebViewViewModel.class, changePasswordWebViewViewModelFactory);
        builder.put(RecoverPasswordDisclaimerViewModel.class, recoverPasswordDisclaimerViewModelFactory);
        builder.put(RecoverPasswordViewModel.class, recoverPasswordViewModelFactory);
        builder.put(IOLAttachmentProgressViewModel.class, iolAttachmentProgressViewModelFactory);
        builder.put(IOLAttachmentPreviewViewModel.class, iolAttachmentPreviewViewModelFactory);
        builder.put(SyncConfigViewModel.class, syncConfigViewModelFactory);
        builder.put(IOLSearchAdvancedViewModel.class, iolSearchAdvancedViewModelFactory);
        builder.put(IOLTabFilesViewModel.class, iolTabFilesViewModelFactory);
        builder.put(IOLTabContactsViewModel.class, iolTabContactsViewModelFactory);
        builder.put(IOLTabMailViewModel.class, iolTabMailViewModelFactory);
        builder.put(AccountSyncSettingViewModel.class, accountSyncSettingViewModelFactory);
        builder.put(SyncFrequencyViewModel.class, syncFrequencyViewModelFactory);
        builder.put(NewListingViewModel.class, newListingViewModelFactory);
        builder.put(ThreadMessagesListingViewModel.class, threadMessagesListingViewModelFactory);
        builder.put(SmartInboxAccountListViewModel.class, smartInboxAccountListViewModelFactory);
        builder.put(SmartInboxConfigureCategoriesViewModel.class, smartInboxConfigureCategoriesViewModelFactory);
        builder.put(SmartInboxAddOrEditCategoryViewModel.class, smartInboxAddOrEditCategoryViewModelFactory);
        builder.put(SmartInboxMoveViewModel.class, smartInboxMoveViewModelFactory);
        // Freezes the mapping. Any view model class not listed above has no key in it.
        ImmutableMap viewModelFactories = builder.build();
        // A new ViewModelFactory per call, backed by the map just built. inject() calls this once
        // per activity instance.
        return new ViewModelFactory(viewModelFactories);
    }

    @Override
    public final void inject(Object o) {
        // The unchecked cast means any object that is not a MainActivity makes this throw a
        // ClassCastException before any field is set.
        MainActivity activity = (MainActivity) o;
        // Runs first, so the activity already holds its class-keyed injector before any later
        // step. The map behind it is rebuilt here on every injection.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createActivityInjector());
        // Local copy of appComponent, used by all the base-activity and MainActivity setters
        // below.
        MailAppComponent appComponent = this.appComponent;
        // Resolved eagerly with get(), so this provider runs at injection time. The auth state
        // manager, Moshi instance and marketing consent manager below are resolved the same way.
        BaseActivity_MembersInjector.injectPreferencesDataSource(activity, appComponent.preferencesDataSourceProvider.get());
        // Wrapped with DoubleCheck.lazy instead of being resolved with get(), so nothing is
        // fetched from this provider during injection. The push controller on a later line is
        // handled the same way.
        BaseActivity_MembersInjector.injectPinLifecycleObserver(activity, DoubleCheck.lazy(appComponent.pinLifecycleObserverProvider));
        BaseActivity_MembersInjector.injectAuthStateManager(activity, appComponent.authStateManagerProvider.get());
        BaseActivity_MembersInjector.injectMoshi(activity, appComponent.moshiProvider.get());
        BaseActivity_MembersInjector.injectPushController(activity, DoubleCheck.lazy(appComponent.pushControllerProvider));
        // Obtained through the application component's static helper rather than a provider field.
        // It is the same helper messageUiModelMapper() uses for its messages manager argument.
        BaseActivity_MembersInjector.injectMessagesManager(activity, MailAppComponent.messagesManager(appComponent));
        // Builds a fresh ViewModelFactory for this activity over the component's shared view model
        // factories. Every view model class it can create is one of the 58 keys registered in
        // viewModelFactory().
        MainActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
        // The last setter and the last eager get(). The same consent manager provider also feeds
        // the main view model factory built in the constructor.
        MainActivity_MembersInjector.injectUserMarketingConsentManager(activity,
                appComponent.userMarketingConsentManagerProvider.get());
    }
}
