package it.iol.mail.di;

import android.app.Application;
import android.content.Context;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import it.iol.mail.IOLMailApplication;
import it.iol.mail.backend.BackgroundMailEngine;
import it.iol.mail.backend.controller.PendingCommandsController;
import it.iol.mail.backend.job.ScheduleSyncWorker;
import it.iol.mail.backend.job.ServiceStarter;
import it.iol.mail.backend.logincheck.SecureDate;
import it.iol.mail.backend.notification.BackgroundNotificationWorker;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.backend.oauth2.AuthStateManager;
import it.iol.mail.backend.oauth2.MyOauth2TokenProvider;
import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.backend.services.MailService;
import it.iol.mail.backend.services.PollService;
import it.iol.mail.backend.services.SendService;
import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.database.dao.MessageDao;
import it.iol.mail.data.source.local.database.dao.ThreadsDao;
import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewViewModel;
import it.iol.mail.ui.contacts.ContactsViewModel;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.emlviewer.EmlViewerViewModel;
import it.iol.mail.ui.maildetail.AttachmentProgressViewModel;
import it.iol.mail.ui.mailnew.MailNewViewModel;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.main.MainViewModel;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinActivityViewModel;
import it.iol.mail.ui.pin.activity.PinActivityViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.webview.WebviewActivity;
import it.iol.mail.util.ContactPhotoHelper;
import it.iol.mail.util.FolderNameFormatter;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mpa.pusher.Pusher;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Root object graph for the app. Application-wide dependencies are held as Provider fields, and
 * each Android type injected through dagger.android has its own subcomponent factory. The Provider
 * fields declared without an initializer must be assigned before inject or any subcomponent runs,
 * since every read calls get() on them directly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Alias of this for the anonymous Provider classes and the subcomponents below, so each factory
  // they create is bound to this component instance.
  public final DaggerApplicationComponent applicationComponent = this;

  // Every get() returns a new factory; nothing is cached. The injector map stores this Provider,
  // not a factory, so a factory is created per injection request.
  public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactory =
      new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory =
      new Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactory =
      new Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory get() {
          return new WebviewActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactory =
      new Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory get() {
          return new SendActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactory =
      new Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory get() {
          return new ComposeActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactory =
      new Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory get() {
          return new PinActivitySubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactory =
      new Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory>() {
        @Override
        public ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory get() {
          return new AttachmentProviderSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactory =
      new Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory get() {
          return new BackgroundNotificationWorkerSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory> notificationLoginCheckWorkerSubcomponentFactory =
      new Provider<WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory get() {
          return new NotificationLoginCheckWorkerSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory> scheduleSyncWorkerSubcomponentFactory =
      new Provider<WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory get() {
          return new ScheduleSyncWorkerSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory> serviceStarterSubcomponentFactory =
      new Provider<WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory>() {
        @Override
        public WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory get() {
          return new ServiceStarterSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory> myOauth2TokenProviderSubcomponentFactory =
      new Provider<WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory>() {
        @Override
        public WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory get() {
          return new MyOauth2TokenProviderSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory> tokenApiManagerSubcomponentFactory =
      new Provider<WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory>() {
        @Override
        public WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory get() {
          return new TokenApiManagerSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory> mailServiceSubcomponentFactory =
      new Provider<ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory get() {
          return new MailServiceSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory> pollServiceSubcomponentFactory =
      new Provider<ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory get() {
          return new PollServiceSubcomponentFactory(applicationComponent);
        }
      };

  public Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory> sendServiceSubcomponentFactory =
      new Provider<ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory get() {
          return new SendServiceSubcomponentFactory(applicationComponent);
        }
      };

  // Shared dependencies. Members receive them either as a DoubleCheck.lazy wrapper or as an
  // instance from get(), depending on the member.
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<PreferencesDataSource> preferencesDataSource;

  public Provider<UserDao> userDao;

  public Provider<UserRepository> userRepository;

  public Provider<MessageDao> messageDao;

  public Provider<MessageRepository> messageRepository;

  public Provider<AccountInfoHolder> accountInfoHolder;

  public Provider<AppSettingsRepository> appSettingsRepository;

  public Provider<PinLifecycleObserver> pinLifecycleObserver;

  public Provider<SecureDate> secureDate;

  public Provider<FolderRepository> folderRepository;

  public Provider<ThreadsDao> threadsDao;

  public Provider<BackgroundMailEngine> backgroundMailEngine;

  public Provider<PendingCommandsController> pendingCommandsController;

  public Provider<AuthStateManager> authStateManager;

  // Builds a new MessagesManager on every call; it is never shared. Two members injected at
  // different times each hold their own instance, built from the Context in the context provider.
  public static MessagesManager newMessagesManager(DaggerApplicationComponent component) {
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
    builder.put(SplashActivity.class, splashActivitySubcomponentFactory);
    builder.put(MainActivity.class, mainActivitySubcomponentFactory);
    builder.put(WebviewActivity.class, webviewActivitySubcomponentFactory);
    builder.put(SendActivity.class, sendActivitySubcomponentFactory);
    builder.put(ComposeActivity.class, composeActivitySubcomponentFactory);
    builder.put(PinActivity.class, pinActivitySubcomponentFactory);
    builder.put(AttachmentProvider.class, attachmentProviderSubcomponentFactory);
    builder.put(BackgroundNotificationWorker.class, backgroundNotificationWorkerSubcomponentFactory);
    builder.put(NotificationLoginCheckWorker.class, notificationLoginCheckWorkerSubcomponentFactory);
    builder.put(ScheduleSyncWorker.class, scheduleSyncWorkerSubcomponentFactory);
    builder.put(ServiceStarter.class, serviceStarterSubcomponentFactory);
    builder.put(MyOauth2TokenProvider.class, myOauth2TokenProviderSubcomponentFactory);
    builder.put(TokenApiManager.class, tokenApiManagerSubcomponentFactory);
    builder.put(MailService.class, mailServiceSubcomponentFactory);
    builder.put(PollService.class, pollServiceSubcomponentFactory);
    builder.put(SendService.class, sendServiceSubcomponentFactory);
    ImmutableMap classKeyedFactories = builder.a();
    // no string-keyed injector factories
    ImmutableMap stringKeyedFactories = RegularImmutableMap.EMPTY;
    // Only the class-keyed map has entries. The string-keyed map is empty.
    return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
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
     * Same lazy pattern as SendService. Here the mailEngine member is wired to
     * backgroundMailEngine.
     */
    @Override
    public void inject(PollService pollService) {
      pollService.userRepository = DoubleCheck.lazy(applicationComponent.userRepository);
      pollService.mailEngine = DoubleCheck.lazy(applicationComponent.backgroundMailEngine);
      pollService.pendingCommandsController = DoubleCheck.lazy(applicationComponent.pendingCommandsController);
      pollService.moshi = DoubleCheck.lazy(applicationComponent.moshi);
      pollService.mPreferencesDataSource = DoubleCheck.lazy(applicationComponent.preferencesDataSource);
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
      mailService.mUserRepository = DoubleCheck.lazy(applicationComponent.userRepository);
      mailService.mPreferencesDataSource = DoubleCheck.lazy(applicationComponent.preferencesDataSource);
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

  public static final class MyOauth2TokenProviderSubcomponentImpl
      implements WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public MyOauth2TokenProviderSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MyOauth2TokenProvider myOauth2TokenProvider) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Unlike the services, this resolves userRepository immediately with get(). Any failure in
     * building it surfaces during inject rather than on first use.
     */
    @Override
    public void inject(MyOauth2TokenProvider myOauth2TokenProvider) {
      myOauth2TokenProvider.userRepository = applicationComponent.userRepository.get();
    }
  }

  public static final class ServiceStarterSubcomponentImpl
      implements WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public ServiceStarterSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ServiceStarter serviceStarter) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Eager injection: the repository instance is resolved here, not wrapped in Lazy.
     */
    @Override
    public void inject(ServiceStarter serviceStarter) {
      serviceStarter.userRepository = applicationComponent.userRepository.get();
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
     * Repository, login-check manager and preferences are resolved eagerly. The Pusher comes from
     * its own companion accessor, not from this component.
     */
    @Override
    public void inject(NotificationLoginCheckWorker notificationLoginCheckWorker) {
      notificationLoginCheckWorker.userRepository = applicationComponent.userRepository.get();
      notificationLoginCheckWorker.manager = applicationComponent.loginCheckManager.get();
      notificationLoginCheckWorker.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      // The Pusher comes from its process-wide accessor, not from a provider on this component.
      Pusher pusher = Pusher.Companion.getInstance();
      // A null Pusher throws NullPointerException with this message before the field is written.
      // After a successful inject, pusher is never null.
      Objects.requireNonNull(pusher, "Cannot return null from a non-@Nullable @Provides method");
      notificationLoginCheckWorker.pusher = pusher;
    }
  }

  public static final class BackgroundNotificationWorkerSubcomponentImpl
      implements WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent {
    public final DaggerApplicationComponent applicationComponent;

    public BackgroundNotificationWorkerSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BackgroundNotificationWorker backgroundNotificationWorker) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Every member is resolved eagerly. The order matters only for which fields stay unset if one
     * lookup throws.
     */
    @Override
    public void inject(BackgroundNotificationWorker backgroundNotificationWorker) {
      backgroundNotificationWorker.userDao = applicationComponent.userDao.get();
      backgroundNotificationWorker.messageDao = applicationComponent.messageDao.get();
      backgroundNotificationWorker.folderRepository = applicationComponent.folderRepository.get();
      backgroundNotificationWorker.threadsDao = applicationComponent.threadsDao.get();
      backgroundNotificationWorker.mailEngine = applicationComponent.backgroundMailEngine.get();
      // Gets its own MessagesManager, built from the Context in the context provider. It is not
      // shared with other workers or activities.
      backgroundNotificationWorker.messagesManager = DaggerApplicationComponent.newMessagesManager(applicationComponent);
      backgroundNotificationWorker.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      backgroundNotificationWorker.pendingCommandsController = applicationComponent.pendingCommandsController.get();
      backgroundNotificationWorker.context = applicationComponent.context.get();
    }
  }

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
      pinActivity.androidInjector = applicationComponent.dispatchingAndroidInjectorOfObject();
      // A new MessagesManager per PinActivity injection.
      pinActivity.messagesManager = DaggerApplicationComponent.newMessagesManager(applicationComponent);
      pinActivity.preferencesDataSource = applicationComponent.preferencesDataSource.get();
      pinActivity.authStateManager = applicationComponent.authStateManager.get();
      // A new ViewModelFactory on each inject, with a single entry. Only PinActivityViewModel can
      // be created through it. The raw Provider cast lets the typed provider be stored in the
      // map's value slot.
      pinActivity.viewModelFactory = new ViewModelFactory(ImmutableMap.of(PinActivityViewModel.class, (Provider) pinActivityViewModelProvider));
    }
  }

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
    public Provider<ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory> emlViewerFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory> mailNewFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory> attachmentsOtherDialogFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory> attachmentPreviewFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory> attachmentProgressDialogFragmentSubcomponentFactoryProvider;

    public Provider<ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory> customBackgroundGalleryFragmentSubcomponentFactoryProvider;

    /**
     * Helpers and view model providers held per ComposeActivity subcomponent.
     */
    public Provider<ContactPhotoHelper> contactPhotoHelperProvider;

    public Provider<FolderNameFormatter> folderNameFormatterProvider;

    public Provider<MessageUiModelMapper> messageUiModelMapperProvider;

    public Provider<EmlViewerViewModel> emlViewerViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MailNewViewModel> mailNewViewModelProvider;

    public Provider<ContactsViewModel> contactsViewModelProvider;

    public Provider<AttachmentPreviewViewModel> attachmentPreviewViewModelProvider;

    public Provider<AttachmentProgressViewModel> attachmentProgressViewModelProvider;

    public Provider<CustomBackgroundGalleryViewModel> customBackgroundGalleryViewModelProvider;
  }
}
