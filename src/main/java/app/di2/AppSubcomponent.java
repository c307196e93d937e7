/*
 * Wires the dependency graph for the splash and login flow. The constructor stores the application
 * component, then initialize creates a factory provider for each of ten fragments and the
 * providers behind seven view models. activityInjector and viewModelInjector turn those fields,
 * together with the application component's own factory providers, into class-keyed maps. Every
 * call wraps the map in a new DispatchingAndroidInjector or a new ViewModelFactory2. inject
 * accepts only a SplashActivity. The mutable fields are null until initialize runs, so nothing may
 * read them before the constructor returns.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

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
import it.iol.mail.data.repository.splash.SplashRepository;
import it.iol.mail.data.repository.splash.SplashRepositoryImpl_Factory;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.account.AccountViewModel;
import it.iol.mail.ui.account.AccountViewModel_Factory;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerViewModel_Factory;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewViewModel_Factory;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.manualparams.ManualParamsViewModel;
import it.iol.mail.ui.manualparams.ManualParamsViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel_Factory;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.splash.SplashActivity_MembersInjector;
import it.iol.mail.ui.splash.SplashViewModel;
import it.iol.mail.ui.splash.SplashViewModel_Factory;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.splash.login.LoginViewModel;
import it.iol.mail.ui.splash.login.LoginViewModel_Factory;
import it.iol.mail.ui.webview.WebviewActivity;
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity;

import app.di5.CacheHttpClientProvider;
import app.di5.InfoAppApiServiceProvider;
import app.di5.MailRetrofitBuilderProvider;
import app.di5.RetrofitModule;
import app.di5.SecondaryOkHttpBuilderProvider;
import app.di5.SecondaryOkHttpModule;
import app.notification.TokenApiManager;
import app.oauth.OAuth2TokenProvider;

public final class AppSubcomponent implements AndroidInjector {
  /**
   * Always refers to this instance; it is assigned by the field initializer, so it is set before
   * the constructor body runs.
   */
  public final AppSubcomponent self = this;

  /**
   * Source of most shared dependencies: the seven view model factories, the SplashActivity
   * injection and twenty-four of the activityInjector entries all read its provider fields.
   */
  public final MailAppComponent applicationComponent;

  /**
   * First of ten fragment factory providers, each constructed with this subcomponent in initialize
   * and registered under its fragment class in activityInjector.
   */
  public LaunchFragmentInjectorFactoryProvider launchFragmentInjectorFactoryProvider;

  public LoginFragmentInjectorFactoryProvider loginFragmentInjectorFactoryProvider;

  public ResetPasswordFragmentInjectorFactoryProvider resetPasswordFragmentInjectorFactoryProvider;

  public ListProviderFragmentInjectorFactoryProvider listProviderFragmentInjectorFactoryProvider;

  public ManualParamsFragmentInjectorFactoryProvider manualParamsFragmentInjectorFactoryProvider;

  public PrivacyDisclosureDialogFragmentInjectorFactoryProvider privacyDisclosureDialogFragmentInjectorFactoryProvider;

  public AccountFragmentInjectorFactoryProvider accountFragmentInjectorFactoryProvider;

  public AccountDialogFragmentInjectorFactoryProvider accountDialogFragmentInjectorFactoryProvider;

  public ChangePasswordDisclaimerFragmentInjectorFactoryProvider changePasswordDisclaimerFragmentInjectorFactoryProvider;

  public ChangePasswordWebViewFragmentInjectorFactoryProvider changePasswordWebViewFragmentInjectorFactoryProvider;

  /**
   * Holds the splash repository provider; initialize assigns the same object to this field and to
   * a local, and the splash view model factory is built from that local.
   */
  public dp.a_2<SplashRepository> splashRepositoryProvider;

  /**
   * First of seven view model factories, each created in initialize and registered by class in
   * viewModelInjector.
   */
  public SplashViewModel_Factory splashViewModelProvider;

  public LoginViewModel_Factory loginViewModelProvider;

  public ResetPasswordViewModel_Factory resetPasswordViewModelProvider;

  public ManualParamsViewModel_Factory manualParamsViewModelProvider;

  public AccountViewModel_Factory accountViewModelProvider;

  public ChangePasswordDisclaimerViewModel_Factory changePasswordDisclaimerViewModelProvider;

  public ChangePasswordWebViewViewModel_Factory changePasswordWebViewViewModelProvider;

  /**
   * Takes the two network modules only to pass them to initialize; neither is kept as a field.
   */
  public AppSubcomponent(MailAppComponent applicationComponent,
      SecondaryOkHttpModule secondaryOkHttpModule, RetrofitModule retrofitModule) {
    // Must come before initialize, which reads provider fields of applicationComponent and would
    // throw NullPointerException if this field were still null.
    this.applicationComponent = applicationComponent;

    initialize(secondaryOkHttpModule, retrofitModule);

  }

  /**
   * Assigns every non-final field. The ten fragment factory providers come first, then the
   * repository, whose provider the splash view model factory needs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SecondaryOkHttpModule secondaryOkHttpModule,
      final RetrofitModule retrofitModule) {
    // Each fragment factory provider receives this, and this call is made during construction, so
    // at this point the provider holds an object whose later fields are still null.
    this.launchFragmentInjectorFactoryProvider = new LaunchFragmentInjectorFactoryProvider(this);
    this.loginFragmentInjectorFactoryProvider = new LoginFragmentInjectorFactoryProvider(this);
    this.resetPasswordFragmentInjectorFactoryProvider = new ResetPasswordFragmentInjectorFactoryProvider(this);
    this.listProviderFragmentInjectorFactoryProvider = new ListProviderFragmentInjectorFactoryProvider(this);
    this.manualParamsFragmentInjectorFactoryProvider = new ManualParamsFragmentInjectorFactoryProvider(this);
    this.privacyDisclosureDialogFragmentInjectorFactoryProvider = new PrivacyDisclosureDialogFragmentInjectorFactoryProvider(this);
    this.accountFragmentInjectorFactoryProvider = new AccountFragmentInjectorFactoryProvider(this);
    this.accountDialogFragmentInjectorFactoryProvider = new AccountDialogFragmentInjectorFactoryProvider(this);
    this.changePasswordDisclaimerFragmentInjectorFactoryProvider = new ChangePasswordDisclaimerFragmentInjectorFactoryProvider(this);
    this.changePasswordWebViewFragmentInjectorFactoryProvider = new ChangePasswordWebViewFragmentInjectorFactoryProvider(this);
    // Kept as a local so that the splash view model factory below is given exactly the object
    // stored in the field.
    dp.a_2 repositoryProvider;
    // Read it from the inside out: SecondaryOkHttpBuilderProvider wraps the secondary module;
    // CacheHttpClientProvider adds the retrofit module and app context;
    // MailRetrofitBuilderProvider adds the dispatchers provider; InfoAppApiServiceProvider wraps
    // that chain; SplashRepositoryImpl_Factory.create adds the session store, app context and
    // token storage providers; fi.b_2.b is applied last.
    this.splashRepositoryProvider = repositoryProvider = fi.b_2.b(SplashRepositoryImpl_Factory.create(new InfoAppApiServiceProvider(retrofitModule, new MailRetrofitBuilderProvider(retrofitModule, new CacheHttpClientProvider(retrofitModule, new SecondaryOkHttpBuilderProvider(secondaryOkHttpModule), applicationComponent.appContextProvider), applicationComponent.dispatchersProvider)), applicationComponent.sessionStoreProvider, applicationComponent.appContextProvider, applicationComponent.tokenStorageProvider));
    // Takes eighteen positional providers: the local repository provider second and seventeen from
    // the application component. Because the arguments are positional, swapping two of the same
    // type would still compile but wire the wrong dependency.
    this.splashViewModelProvider = SplashViewModel_Factory.create(applicationComponent.applicationProvider, repositoryProvider, applicationComponent.configRepositoryProvider, applicationComponent.userRepositoryProvider, applicationComponent.syncInfoRepositoryProvider, applicationComponent.messageRepositoryProvider, applicationComponent.syncEngineProvider, applicationComponent.featureFlagsProvider, applicationComponent.preferencesDataSourceProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.mailSyncExecutorProvider, applicationComponent.sessionManagerProvider, applicationComponent.dispatchersProvider, applicationComponent.syncOperationsProvider, applicationComponent.accountSetupProvider, applicationComponent.imapFoldersSyncUseCase, applicationComponent.tracker, applicationComponent.pinLifecycleObserverProvider);
    // This and the five factories below read only application component providers; the splash
    // repository is used by the splash factory alone.
    this.loginViewModelProvider = LoginViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.syncEngineProvider, applicationComponent.featureFlagsProvider, applicationComponent.autodiscoveryRepository, applicationComponent.userRepositoryProvider, applicationComponent.mailSyncExecutorProvider, applicationComponent.mailboxRefresher, applicationComponent.preferencesDataSourceProvider, applicationComponent.accountSetupProvider, applicationComponent.userLoginConfigRepositoryProvider, applicationComponent.loginGuard, applicationComponent.imapFoldersSyncUseCase);
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.userRepositoryProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.sessionManagerProvider, applicationComponent.syncEngineProvider, applicationComponent.featureFlagsProvider, applicationComponent.mailboxRefresher, applicationComponent.preferencesDataSourceProvider, applicationComponent.autodiscoveryRepository, applicationComponent.imapFoldersSyncUseCase, applicationComponent.mailSyncExecutorProvider);
    this.manualParamsViewModelProvider = ManualParamsViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.mailSyncExecutorProvider, applicationComponent.userRepositoryProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.syncEngineProvider, applicationComponent.featureFlagsProvider, applicationComponent.mailboxRefresher, applicationComponent.appContextProvider, applicationComponent.imapFoldersSyncUseCase);
    this.accountViewModelProvider = AccountViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.mailSyncExecutorProvider, applicationComponent.userRepositoryProvider, applicationComponent.userLoginConfigRepositoryProvider, applicationComponent.sessionManagerProvider, applicationComponent.featureFlagsProvider, applicationComponent.syncEngineProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.syncOperationsProvider, applicationComponent.preferencesDataSourceProvider, applicationComponent.accountSetupProvider, applicationComponent.folderRepositoryProvider, applicationComponent.imapFoldersSyncUseCase, applicationComponent.tracker);
    // The change-password factories take far fewer providers: three here and five for the web view
    // factory on the next line.
    this.changePasswordDisclaimerViewModelProvider = ChangePasswordDisclaimerViewModel_Factory.create(applicationComponent.settingsSyncerProvider, applicationComponent.accountSetupProvider, applicationComponent.userRepositoryProvider);
    this.changePasswordWebViewViewModelProvider = ChangePasswordWebViewViewModel_Factory.create(applicationComponent.userRepositoryProvider, applicationComponent.accountRefresherProvider, applicationComponent.passwordChangeGuardProvider, applicationComponent.accountSetupProvider, applicationComponent.imapLoginProvider);
  }

  /**
   * Builds the class-to-factory map for Android injection. Twenty-four entries read application
   * component providers and ten read this subcomponent's fragment fields. A new
   * DispatchingAndroidInjector is built on every call.
   */
  public DispatchingAndroidInjector<Object> activityInjector() {
    // 34 matches the number of entries added below: 24 from the application component plus 10
    // fragment factories.
    wb.v_2.b_2 mapBuilder = wb.v_2.a(34);
    mapBuilder.b(SplashActivity.class, applicationComponent.splashActivityInjectorFactoryProvider);
    mapBuilder.b(MainActivity.class, applicationComponent.mainActivityInjectorFactoryProvider);
    mapBuilder.b(WebviewActivity.class, applicationComponent.webviewActivityInjectorFactoryProvider);
    mapBuilder.b(QuotaAlraDexServicesActivity.class, applicationComponent.quotaAlraDexServicesActivityInjectorFactoryProvider);
    mapBuilder.b(SendActivity.class, applicationComponent.sendActivityInjectorFactoryProvider);
    mapBuilder.b(ComposeActivity.class, applicationComponent.composeActivityInjectorFactoryProvider);
    mapBuilder.b(PinActivity.class, applicationComponent.pinActivityInjectorFactoryProvider);
    mapBuilder.b(AttachmentProvider.class, applicationComponent.attachmentProviderInjectorFactoryProvider);
    mapBuilder.b(IOLAttachmentProvider.class, applicationComponent.iolAttachmentProviderInjectorFactoryProvider);
    mapBuilder.b(RawMessageProvider.class, applicationComponent.rawMessageProviderInjectorFactoryProvider);
    mapBuilder.b(IOLBackgroundNotificationWorker.class, applicationComponent.iolBackgroundNotificationWorkerInjectorFactoryProvider);
    mapBuilder.b(NotificationLoginCheckWorker.class, applicationComponent.notificationLoginCheckWorkerInjectorFactoryProvider);
    mapBuilder.b(ScheduleSyncWorker.class, applicationComponent.scheduleSyncWorkerInjectorFactoryProvider);
    mapBuilder.b(IOLNotificationActionDeleteWorker.class, applicationComponent.iolNotificationActionDeleteWorkerInjectorFactoryProvider);
    mapBuilder.b(ServiceStarter.class, applicationComponent.serviceStarterInjectorFactoryProvider);
    mapBuilder.b(OAuth2TokenProvider.class, applicationComponent.oauth2TokenProviderInjectorFactoryProvider);
    mapBuilder.b(TokenApiManager.class, applicationComponent.tokenApiManagerInjectorFactoryProvider);
    mapBuilder.b(IOLBackgroundQuotaWorker.class, applicationComponent.iolBackgroundQuotaWorkerInjectorFactoryProvider);
    mapBuilder.b(MailService.class, applicationComponent.mailServiceInjectorFactoryProvider);
    mapBuilder.b(PollService.class, applicationComponent.pollServiceInjectorFactoryProvider);
    mapBuilder.b(SendService.class, applicationComponent.sendServiceInjectorFactoryProvider);
    mapBuilder.b(PushService.class, applicationComponent.pushServiceInjectorFactoryProvider);
    mapBuilder.b(BootCompleteReceiver.class, applicationComponent.bootCompleteReceiverInjectorFactoryProvider);
    mapBuilder.b(NotificationActionReceiver.class, applicationComponent.notificationActionReceiverInjectorFactoryProvider);
    // From here on the entries come from this subcomponent's own fields, so each of these
    // fragments is served by the factory provider built in initialize.
    mapBuilder.b(LaunchFragment.class, launchFragmentInjectorFactoryProvider);
    mapBuilder.b(LoginFragment.class, loginFragmentInjectorFactoryProvider);
    mapBuilder.b(ResetPasswordFragment.class, resetPasswordFragmentInjectorFactoryProvider);
    mapBuilder.b(ListProviderFragment.class, listProviderFragmentInjectorFactoryProvider);
    mapBuilder.b(ManualParamsFragment.class, manualParamsFragmentInjectorFactoryProvider);
    mapBuilder.b(PrivacyDisclosureDialogFragment.class, privacyDisclosureDialogFragmentInjectorFactoryProvider);
    mapBuilder.b(AccountFragment.class, accountFragmentInjectorFactoryProvider);
    mapBuilder.b(AccountDialogFragment.class, accountDialogFragmentInjectorFactoryProvider);
    mapBuilder.b(ChangePasswordDisclaimerFragment.class, changePasswordDisclaimerFragmentInjectorFactoryProvider);
    mapBuilder.b(ChangePasswordWebViewFragment.class, changePasswordWebViewFragmentInjectorFactoryProvider);
    // Dagger's DispatchingAndroidInjector chooses a factory by the injected object's class key, so
    // a class missing from this map is rejected.
    return new DispatchingAndroidInjector<>(mapBuilder.a(), wb.t0_2.h);
  }

  /**
   * Maps each of the seven view model classes to its factory field and wraps the map in a new
   * ViewModelFactory2 on each call.
   */
  public ViewModelFactory2 viewModelInjector() {
    // 7 matches the seven entries added below.
    wb.v_2.b_2 mapBuilder = wb.v_2.a(7);
    mapBuilder.b(SplashViewModel.class, splashViewModelProvider);
    mapBuilder.b(LoginViewModel.class, loginViewModelProvider);
    mapBuilder.b(ResetPasswordViewModel.class, resetPasswordViewModelProvider);
    mapBuilder.b(ManualParamsViewModel.class, manualParamsViewModelProvider);
    mapBuilder.b(AccountViewModel.class, accountViewModelProvider);
    mapBuilder.b(ChangePasswordDisclaimerViewModel.class, changePasswordDisclaimerViewModelProvider);
    mapBuilder.b(ChangePasswordWebViewViewModel.class, changePasswordWebViewViewModelProvider);
    return new ViewModelFactory2(mapBuilder.a());
  }

  @Override
  public void inject(Object injectedInstance) {
    // Only a SplashActivity is accepted; any other object fails the cast with ClassCastException.
    injectSplashActivity((SplashActivity) injectedInstance);
  }

  /**
   * Fills the base-activity fields first, then the splash-specific ones. Each call builds a fresh
   * activity injector and view model factory through the two methods above.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    dagger.android.support.b_2.a(instance, activityInjector());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, applicationComponent.preferencesDataSourceProvider.get());
    // The pin lifecycle observer and push controller providers go through fi.b_2.a instead of
    // being resolved with get(), unlike the neighbouring values.
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, fi.b_2.a(applicationComponent.pinLifecycleObserverProvider));
    BaseActivity_MembersInjector.injectAuthStateManager(instance, applicationComponent.pushRegistrar.get());
    BaseActivity_MembersInjector.injectMoshi(instance, applicationComponent.dispatchersProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, fi.b_2.a(applicationComponent.pushControllerProvider));
    // The messages manager comes from a static call on MailAppComponent, made again on each
    // injection, not from a provider field.
    BaseActivity_MembersInjector.injectMessagesManager(instance, MailAppComponent.createMessagesManager(applicationComponent));
    // Receives a new viewModelInjector() result, so the splash activity's view models are looked
    // up in the seven-entry map.
    SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
    SplashActivity_MembersInjector.injectIolMailEngine(instance, applicationComponent.mailEngineProvider.get());
    return instance;
  }
}
