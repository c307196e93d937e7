/*
 * Builds the generated graph once, when an AppComponent is constructed, from freshly made network
 * and migration modules plus the modules passed in, and keeps the passed modules for its own
 * providers. inject must then be called to fill the application: it first lets the generated graph
 * fill the application's injected fields, and then wraps those values through the kept modules
 * into the provider fields. The lazy values below are shared by every inject call on the same
 * AppComponent, so they are made at most once each.
 */
package appcomponent

import app.di2.DatabaseMigrations
import appmodules.AccountModule
import appmodules.ApplicationModule
import appmodules.ContactModule
import appmodules.MessageModule
import appmodules.NotificationModule
import appmodules.PreferencesModule
import appmodules.RepositoryModule
import appmodules.StorageModule
import appmodules.UseCaseModule
import base.BaseApplication
import coroutines.DispatcherModule
import injection.InstanceProvider
import it.iol.mail.IOLMailApplication
import it.iol.mail.di.BackendModule
import it.iol.mail.di.DaggerApplicationComponent
import it.iol.mail.di.NetworkModule
import it.iol.mail.di.SendNetworkModule
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule
import it.iol.mail.di.splash.network.IOLNetworkModule
import it.iol.mail.di.splash.network.LoginCheckNetworkModule
import kotlinx.coroutines.CoroutineDispatcher
import servicesbridge.ServicesModule

/**
 * The application's object graph. The generated graph (DaggerApplicationComponent) makes the
 * shared singletons and the injectors of the activities, fragments, services and workers; the
 * modules given here add what the application itself holds, built from those singletons.
 */
class AppComponent(
    private val applicationModule: ApplicationModule,
    private val storageModule: StorageModule,
    private val repositoryModule: RepositoryModule,
    private val preferencesModule: PreferencesModule,
    private val workerModule: WorkerModule,
    private val accountModule: AccountModule,
    private val messageModule: MessageModule,
    private val useCaseModule: UseCaseModule,
    private val viewModelModule: ViewModelModule,
    private val networkModule: NetworkModule,
    private val dispatcherModule: DispatcherModule,
    private val servicesModule: ServicesModule,
    private val notificationModule: NotificationModule,
    private val contactModule: ContactModule,
    private val application: IOLMailApplication
) {

    /**
     * Created with the AppComponent itself; inject and syncManager both read repositories from it.
     */
    private val component = DaggerApplicationComponent(
        LoginCheckNetworkModule(),
        IOLNetworkModule(),
        SendNetworkModule(),
        AutodiscoveryNetworkModule(),
        DatabaseMigrations(),
        networkModule,
        BackendModule(),
        repositoryModule,
        useCaseModule,
        accountModule,
        application
    )

    // Singletons of this graph, each made on first use.
    private val ioDispatcher: CoroutineDispatcher by lazy { dispatcherModule.provideIoDispatcher() }
    /**
     * Needs the user repository from the generated graph, so it is resolved on first access rather
     * than at construction; the direct assignment in inject and the sync coordinator then get this
     * same instance.
     */
    private val syncManager by lazy {
        accountModule.provideSyncManager(application, component.userRepository.get())
    }

    /**
     * Injects the application this graph was built for (BaseApplication.onCreate passes it): the
     * generated graph sets the Android injector and the shared singletons, then the application's
     * own fields are filled.
     */
    fun inject(base: BaseApplication) {
        val app = application
        // Must come first: the next lines read fields of app such as preferencesDataSource and
        // userRepository and pass them to the modules.
        component.inject(app)
        app.preferencesDataSourceProvider = preferencesModule.providePreferencesDataSource(app.preferencesDataSource)
        app.userRepositoryProvider = accountModule.provideUserRepository(app.userRepository)
        app.messageRepositoryProvider = messageModule.provideMessageRepository(app.messageRepository)
        app.accountInfoHolderProvider = accountModule.provideAccountInfoHolder(app.accountInfoHolder)
        app.pinLifecycleObserverProvider = applicationModule.providePinLifecycleObserver(app.pinLifecycleObserver)
        // The polling service is made on the first call of its provider, not during inject, and
        // every later call returns that same instance.
        val pollingService = lazy { applicationModule.providePollingService(application) }
        app.pollingServiceProvider = InstanceProvider { pollingService.value }
        // Also deferred, and built from the same syncManager and ioDispatcher instances that the
        // rest of this graph uses.
        val syncCoordinator = lazy {
            applicationModule.provideSyncCoordinator(
                applicationModule.provideConnectivityEvents(),
                syncManager,
                ioDispatcher
            )
        }
        app.syncCoordinatorProvider = InstanceProvider { syncCoordinator.value }
        // Reading syncManager here forces its creation, so the user repository is resolved during
        // inject.
        app.syncManager = syncManager
        app.contactRepository = component.iolContactRepository.get()
        app.oxQueueManager = component.oxQueueManager.get()
        // No lazy wraps these two, so each provider call runs the module method again.
        app.notificationRegistryProvider = InstanceProvider { notificationModule.provideNotificationRegistry() }
        app.pushServiceProvider = InstanceProvider { notificationModule.providePushService() }
    }
}
