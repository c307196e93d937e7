package it.iol.mail.di;

import android.app.Application;
import android.content.Context;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.squareup.moshi.Moshi;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.advertising.AdvertisingManager;
import it.iol.mail.backend.controller.PendingCommandsController;
import it.iol.mail.backend.job.ScheduleSyncWorker;
import it.iol.mail.backend.job.ServiceStarter;
import it.iol.mail.backend.logincheck.LoginCheckManager;
import it.iol.mail.backend.notification.BackgroundNotificationWorker;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.backend.oauth2.MyOauth2TokenProvider;
import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.backend.services.MailService;
import it.iol.mail.backend.services.PollService;
import it.iol.mail.backend.services.SendService;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.splash.SplashRepository;
import it.iol.mail.data.repository.splash.SplashRepositoryImpl;
import it.iol.mail.data.repository.splash.SplashRepositoryImpl_Factory;
import it.iol.mail.data.repository.user.AutodiscoveryRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.data.source.remote.splash.ConfigApiService;
import it.iol.mail.data.source.remote.splash.InfoAppApiService;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.network.ConfigNetworkModule;
import it.iol.mail.di.splash.network.ConfigNetworkModule_ProvideConfigApiFactory;
import it.iol.mail.di.splash.network.ConfigNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.ConfigNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.InfoAppNetworkModule;
import it.iol.mail.di.splash.network.InfoAppNetworkModule_ProvideConfigApiFactory;
import it.iol.mail.di.splash.network.InfoAppNetworkModule_ProvideHttpClientFactory;
import it.iol.mail.di.splash.network.InfoAppNetworkModule_ProvideRetrofitBuilderFactory;
import it.iol.mail.di.splash.network.SplashNetworkModule;
import it.iol.mail.di.splash.network.SplashNetworkModule_ProvideHttpClientBuilderFactory;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.account.AccountViewModel;
import it.iol.mail.ui.account.AccountViewModel_Factory;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.listprovider.ListProviderViewModel;
import it.iol.mail.ui.listprovider.ListProviderViewModel_Factory;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.manualparams.ManualParamsViewModel;
import it.iol.mail.ui.manualparams.ManualParamsViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel;
import it.iol.mail.ui.resetpassword.ResetPasswordViewModel_Factory;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.splash.SplashViewModel;
import it.iol.mail.ui.splash.SplashViewModel_Factory;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.splash.login.LoginViewModel;
import it.iol.mail.ui.splash.login.LoginViewModel_Factory;
import it.iol.mail.ui.webview.WebviewActivity;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Always the same object as this. Anonymous providers and nested subcomponents pass it
   * explicitly instead of relying on an implicit outer reference.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  /**
   * Not cached: each get() returns a new factory that holds only the root. Each injected activity,
   * service, worker or provider can therefore build its own subcomponent.
   */
  public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory>() {
    @Override
    public ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory get() {
      return new MainActivitySubcomponentFactory(applicationComponent);
    }};

  public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory>() {
    @Override
    public ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory get() {
      return new WebviewActivitySubcomponentFactory(applicationComponent);
    }};

  public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory>() {
    @Override
    public ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory get() {
      return new SendActivitySubcomponentFactory(applicationComponent);
    }};

  public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory>() {
    @Override
    public ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory get() {
      return new ComposeActivitySubcomponentFactory(applicationComponent);
    }};

  public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory>() {
    @Override
    public ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory get() {
      return new PinActivitySubcomponentFactory(applicationComponent);
    }};

  public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactoryProvider = new Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory>() {
    @Override
    public ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory get() {
      return new AttachmentProviderSubcomponentFactory(applicationComponent);
    }};

  public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory>() {
    @Override
    public WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory get() {
      return new BackgroundNotificationWorkerSubcomponentFactory(applicationComponent);
    }};

  public Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory> notificationLoginCheckWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory>() {
    @Override
    public WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory get() {
      return new NotificationLoginCheckWorkerSubcomponentFactory(applicationComponent);
    }};

  public Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory> scheduleSyncWorkerSubcomponentFactoryProvider = new Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory>() {
    @Override
    public WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory get() {
      return new ScheduleSyncWorkerSubcomponentFactory(applicationComponent);
    }};

  public Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory> serviceStarterSubcomponentFactoryProvider = new Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory>() {
    @Override
    public WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory get() {
      return new ServiceStarterSubcomponentFactory(applicationComponent);
    }};

  public Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory> myOauth2TokenProviderSubcomponentFactoryProvider = new Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory>() {
    @Override
    public WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory get() {
      return new MyOauth2TokenProviderSubcomponentFactory(applicationComponent);
    }};

  public Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory> tokenApiManagerSubcomponentFactoryProvider = new Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory>() {
    @Override
    public WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory get() {
      return new TokenApiManagerSubcomponentFactory(applicationComponent);
    }};

  public Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory> mailServiceSubcomponentFactoryProvider = new Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory>() {
    @Override
    public ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory get() {
      return new MailServiceSubcomponentFactory(applicationComponent);
    }};

  public Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory> pollServiceSubcomponentFactoryProvider = new Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory>() {
    @Override
    public ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory get() {
      return new PollServiceSubcomponentFactory(applicationComponent);
    }};

  public Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory> sendServiceSubcomponentFactoryProvider = new Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory>() {
    @Override
    public ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory get() {
      return new SendServiceSubcomponentFactory(applicationComponent);
    }};

  /**
   * The fields from here down start null and are read by subcomponent constructors. See the
   * ordering rule on the class.
   */
  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<PreferencesDataSourceImpl> preferencesDataSourceImplProvider;

  public Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<UserDao> userDaoProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<MessageRepository> messageRepositoryProvider;

  public Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  public Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  public Provider<LoginCheckManager> loginCheckManagerProvider;

  public Provider<TokenApiManager> tokenApiManagerProvider;

  public Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  public Provider<MailEngine> mailEngineProvider;

  public Provider<AdvertisingManager> advertisingManagerProvider;

  public Provider<PendingCommandsController> pendingCommandsControllerProvider;

  public Provider<AutodiscoveryRepository> autodiscoveryRepositoryProvider;

  /**
   * Per-activity graph for SplashActivity. Every provider built in its constructor lives as long
   * as this object, including the one scoped SplashRepository. A new instance brings a new
   * repository.
   */
  public static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public Provider<SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

    public Provider<SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    public Provider<SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    public Provider<SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory> listProviderFragmentSubcomponentFactoryProvider;

    public Provider<SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory> manualParamsFragmentSubcomponentFactoryProvider;

    public Provider<SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory> privacyDisclosureDialogFragmentSubcomponentFactoryProvider;

    public Provider<SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory> accountDialogFragmentSubcomponentFactoryProvider;

    public Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider;

    public Provider<OkHttpClient> provideHttpClientProvider;

    public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    public Provider<ConfigApiService> provideConfigApiProvider;

    public Provider<OkHttpClient> provideHttpClientProvider2;

    public Provider<Retrofit.Builder> provideRetrofitBuilderProvider2;

    public Provider<InfoAppApiService> provideConfigApiProvider2;

    public Provider<SplashRepositoryImpl> splashRepositoryImplProvider;

    public Provider<SplashRepository> splashRepositoryProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    public Provider<ListProviderViewModel> listProviderViewModelProvider;

    public Provider<ManualParamsViewModel> manualParamsViewModelProvider;

    public Provider<AccountViewModel> accountViewModelProvider;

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
          return new LoginFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.listProviderFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory get() {
          return new ListProviderFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.manualParamsFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory get() {
          return new ManualParamsFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.privacyDisclosureDialogFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory get() {
          return new PrivacyDisclosureDialogFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.accountFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory get() {
          return new AccountFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      this.accountDialogFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory get() {
          return new AccountDialogFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.applicationComponent, SplashActivitySubcomponentImpl.this);
        }};
      // One builder provider feeds both HTTP clients below. It is not wrapped in DoubleCheck, so
      // each get() goes back to the module.
      this.provideHttpClientBuilderProvider = new SplashNetworkModule_ProvideHttpClientBuilderFactory(splashNetworkModuleParam);
      // First network chain: client, then Retrofit builder, then ConfigApiService. Each step needs
      // the provider assigned on the line before it, so these assignments cannot be reordered.
      this.provideHttpClientProvider = new ConfigNetworkModule_ProvideHttpClientFactory(configNetworkModuleParam, provideHttpClientBuilderProvider, applicationComponent.contextProvider);
      this.provideRetrofitBuilderProvider = new ConfigNetworkModule_ProvideRetrofitBuilderFactory(configNetworkModuleParam, provideHttpClientProvider, applicationComponent.moshiProvider);
      this.provideConfigApiProvider = new ConfigNetworkModule_ProvideConfigApiFactory(configNetworkModuleParam, provideRetrofitBuilderProvider);
      // Second, parallel chain built from InfoAppNetworkModule. The fields ending in 2 belong to
      // it. Despite its name, provideConfigApiProvider2 yields an InfoAppApiService.
      this.provideHttpClientProvider2 = new InfoAppNetworkModule_ProvideHttpClientFactory(infoAppNetworkModuleParam, provideHttpClientBuilderProvider, applicationComponent.contextProvider);
      this.provideRetrofitBuilderProvider2 = new InfoAppNetworkModule_ProvideRetrofitBuilderFactory(infoAppNetworkModuleParam, provideHttpClientProvider2, applicationComponent.moshiProvider);
      this.provideConfigApiProvider2 = new InfoAppNetworkModule_ProvideConfigApiFactory(infoAppNetworkModuleParam, provideRetrofitBuilderProvider2);
      // Both API services are passed in the order the factory's constructor declares:
      // ConfigApiService first, then InfoAppApiService.
      this.splashRepositoryImplProvider = new SplashRepositoryImpl_Factory(provideConfigApiProvider, provideConfigApiProvider2, applicationComponent.coroutineDispatcherProvider, applicationComponent.contextProvider);
      // Scoped binding: wrap the factory in a DoubleCheck unless it already is one.
      Provider provider;
      // Wrapping a DoubleCheck twice would add a second lock for no benefit. The result is the
      // same either way: one SplashRepositoryImpl per subcomponent, created on first get().
      if (splashRepositoryImplProvider instanceof DoubleCheck) {
        provider = splashRepositoryImplProvider;
      } else {
        provider = new DoubleCheck<>(splashRepositoryImplProvider);
      }
      // Raw Provider assigned to the interface-typed field. Every consumer of SplashRepository in
      // this subcomponent receives the same cached implementation.
      this.splashRepositoryProvider = provider;
      // The only view model here that takes the scoped splashRepositoryProvider. All other
      // arguments come from the root, so they follow whatever scoping the root gives them.
      this.splashViewModelProvider = new SplashViewModel_Factory(applicationComponent.applicationProvider, splashRepositoryProvider, applicationComponent.userRepositoryProvider, applicationComponent.syncInfoRepositoryProvider, applicationComponent.messageRepositoryProvider, applicationComponent.tokenApiManagerProvider, applicationComponent.advertisingManagerProvider, applicationComponent.preferencesDataSourceProvider, applicationComponent.autodiscoveryRepositoryProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.mailEngineProvider, applicationComponent.loginCheckManagerProvider, applicationComponent.moshiProvider, applicationComponent.imapExceptionHandlerProvider, applicationComponent.pinLifecycleObserverProvider);
      // View model providers are not wrapped in DoubleCheck. Each get() builds a new view model.
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.tokenApiManagerProvider, applicationComponent.advertisingManagerProvider, applicationComponent.autodiscoveryRepositoryProvider, applicationComponent.userRepositoryProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.mailEngineProvider, applicationComponent.pendingCommandsControllerProvider);
      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.userRepositoryProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.loginCheckManagerProvider, applicationComponent.tokenApiManagerProvider, applicationComponent.advertisingManagerProvider, applicationComponent.pendingCommandsControllerProvider, applicationComponent.mailEngineProvider);
      // Needs only the Application, unlike the others.
      this.listProviderViewModelProvider = new ListProviderViewModel_Factory(applicationComponent.applicationProvider);
      this.manualParamsViewModelProvider = ManualParamsViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.mailEngineProvider, applicationComponent.userRepositoryProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.tokenApiManagerProvider, applicationComponent.advertisingManagerProvider, applicationComponent.pendingCommandsControllerProvider, applicationComponent.contextProvider);
      this.accountViewModelProvider = AccountViewModel_Factory.create(applicationComponent.applicationProvider, applicationComponent.mailEngineProvider, applicationComponent.userRepositoryProvider, applicationComponent.loginCheckManagerProvider, applicationComponent.advertisingManagerProvider, applicationComponent.tokenApiManagerProvider, applicationComponent.pendingCommandRepositoryProvider, applicationComponent.imapExceptionHandlerProvider);
    }

    /**
     * Field injection for SplashActivity. Every call builds a new injector map, a new
     * MessagesManager and a new ViewModelFactory. Nothing is carried over from an earlier inject()
     * on the same activity.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      splashActivity.dispatchingAndroidInjector = dispatchingAndroidInjectorOf();
      // MessagesManager is constructed directly, not taken from a provider, so every injection
      // target gets its own instance.
      splashActivity.firebaseMessagesManager = new MessagesManager(applicationComponent.contextProvider.get());
      splashActivity.preferencesDataSource = applicationComponent.preferencesDataSourceProvider.get();
      splashActivity.authStateManager = applicationComponent.authStateManagerProvider.get();
      splashActivity.viewModelFactory = viewModelFactory();
      splashActivity.mailEngine = applicationComponent.mailEngineProvider.get();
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
      // Fragment entries come from this subcomponent's fields. A fragment injected through this
      // map is tied to this SplashActivity graph.
      builder.put(LaunchFragment.class, launchFragmentSubcomponentFactoryProvider);
      builder.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
      builder.put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider);
      builder.put(ListProviderFragment.class, listProviderFragmentSubcomponentFactoryProvider);
      builder.put(ManualParamsFragment.class, manualParamsFragmentSubcomponentFactoryProvider);
      builder.put(PrivacyDisclosureDialogFragment.class, privacyDisclosureDialogFragmentSubcomponentFactoryProvider);
      builder.put(AccountFragment.class, accountFragmentSubcomponentFactoryProvider);
      builder.put(AccountDialogFragment.class, accountDialogFragmentSubcomponentFactoryProvider);
      ImmutableMap map = builder.a();
      // The second map is empty, so lookup uses class keys only. An instance whose class is not
      // one of the 24 keys above cannot be injected through this injector.
      return new DispatchingAndroidInjector<>(map, RegularImmutableMap.EMPTY);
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
      builder.put(ResetPasswordViewModel.class, resetPasswordViewModelProvider);
      builder.put(ListProviderViewModel.class, listProviderViewModelProvider);
      builder.put(ManualParamsViewModel.class, manualParamsViewModelProvider);
      builder.put(AccountViewModel.class, accountViewModelProvider);
      ImmutableMap map = builder.a();
      return new ViewModelFactory(map);
    }
  }

  /**
   * Subcomponent for one AccountFragment under SplashActivity. It keeps the parent so it can reuse
   * the parent's injector map and view model providers instead of building its own.
   */
  public static final class AccountFragmentSubcomponentImpl implements SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public AccountFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
        AccountFragment accountFragment) {
      // Both references come from the same parent factory call, so this root is the same object as
      // splashActivitySubcomponentImpl.applicationComponent.
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      // The map is rebuilt from the parent on each call. Nested fragments are resolved against the
      // same splash bindings as this fragment.
      accountFragment.dispatchingAndroidInjector = splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf();
      // Backed by the parent's providers. Any SplashViewModel made here uses the same scoped
      // SplashRepository as the activity.
      accountFragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
      // Reaches the root through the parent. This yields the same contextProvider as
      // applicationComponent.contextProvider on the next line.
      accountFragment.firebaseMessagesManager = new MessagesManager(splashActivitySubcomponentImpl.applicationComponent.contextProvider.get());
      // A new mapper is built on every injection from the current Context and UserRepository. The
      // mapper is not shared between fragment instances.
      accountFragment.accountUiModelMapper = new AccountUiModelMapper(applicationComponent.contextProvider.get(), applicationComponent.userRepositoryProvider.get());
    }
  }

  /**
   * Same wiring as AccountFragmentSubcomponentImpl, applied to AccountDialogFragment. Keep the two
   * in step when bindings change.
   */
  public static final class AccountDialogFragmentSubcomponentImpl implements SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public AccountDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
        AccountDialogFragment accountDialogFragment) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public void inject(AccountDialogFragment accountDialogFragment) {
      // The dialog gets the same injector map as its host activity, so fragments it hosts resolve
      // through the splash graph.
      accountDialogFragment.dispatchingAndroidInjector = splashActivitySubcomponentImpl.dispatchingAndroidInjectorOf();
      // Shares the parent's view model providers, and through them the single SplashRepository of
      // this SplashActivity graph.
      accountDialogFragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
      accountDialogFragment.firebaseMessagesManager = new MessagesManager(splashActivitySubcomponentImpl.applicationComponent.contextProvider.get());
      // A new AccountUiModelMapper for each dialog injection, built like the one in
      // AccountFragment.
      accountDialogFragment.accountUiModelMapper = new AccountUiModelMapper(applicationComponent.contextProvider.get(), applicationComponent.userRepositoryProvider.get());
    }
  }
}
