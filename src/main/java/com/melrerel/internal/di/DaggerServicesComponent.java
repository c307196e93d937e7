/*
 * Wires the SDK's services into one object graph. A builder collects ten modules and replaces each
 * of the eight optional ones that was never set with a fresh instance. It then passes all ten to
 * initialize, which creates one provider per service from a module factory and wraps each in
 * DoubleCheck.provider. Providers are assigned in dependency order, because each factory's create
 * call receives the provider fields that already hold a value. Services are reached through a
 * provider's get(), which, as the factories below show, first calls get() on every provider it was
 * handed, so asking for one service resolves its dependencies first. The getters and inject read
 * the same provider fields, so they share whatever those providers hand out.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.analytics.Analytics;
import com.melrerel.internal.analytics.EventQueue;
import com.melrerel.internal.api.request.MelrerelDeviceRequestFactoryProducer;
import com.melrerel.internal.command.CommandFactory;
import com.melrerel.internal.commandstore.DevicePersistentSnapshot;
import com.melrerel.internal.commandstore.ServerProxyDeviceCommandStore;
import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.device.RegistrationProcessor;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.geo.GeoManager;
import com.melrerel.internal.inapp.DeviceInfoDMCService;
import com.melrerel.internal.inapp.InAppEventService;
import com.melrerel.internal.inapp.InAppInboxEventService;
import com.melrerel.internal.inapp.InAppManager;
import com.melrerel.internal.inapp.NativeInAppEventService;
import com.melrerel.internal.inapp.StatisticsEventService;
import com.melrerel.internal.inapp.api.DMCDeviceRequestFactoryProducer;
import com.melrerel.internal.inapp.api.InAppInboxRequestFactoryProducer;
import com.melrerel.internal.inapp.api.StatisticsRequestFactoryProducer;
import com.melrerel.internal.lifecycle.SdkLifecycleManager;
import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;
import com.melrerel.internal.network.NetworkClient;
import com.melrerel.internal.network.NetworkConnectivityListener;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.persistence.Obfuscator;
import com.melrerel.internal.persistence.Persistence;
import com.melrerel.internal.persistence.PersistenceScheduler;
import com.melrerel.internal.persistence.Serializer;
import com.melrerel.internal.push.NotificationCreatorFactory;
import com.melrerel.internal.push.PushManager;
import com.melrerel.internal.service.AppConfigManager;
import com.melrerel.internal.service.MelrerelService;
import com.melrerel.internal.service.MelrerelService_MembersInjector;

import inject.Provider;

import factory.DoubleCheck;

import preconditions.Preconditions;

import java.util.Objects;

import javax.net.ssl.SSLSocketFactory;

/**
 * The constructor is private, so instances exist only through Builder.build, and each build yields
 * a component with its own set of provider fields.
 */
public final class DaggerServicesComponent implements ServicesComponent {
  /**
   * Declared first but assigned near the end of initialize, after the persistence manager and both
   * snapshot providers it takes; getServerProxyDeviceCommandStore reads it, and the device manager
   * is built from it.
   */
  private Provider<ServerProxyDeviceCommandStore> providesServerStateCaptureProvider;

  private Provider<EventBus> providesEventBusProvider;

  private Provider<Context> providesContextProvider;

  private Provider<NetworkClient> providesNetworkClientProvider;

  private Provider<NetworkConnectivityListener> providesNetworkConnectivityListenerProvider;

  /**
   * Producer built by DeviceManagerModule from configuration and context; its only consumer is the
   * NetworkModule factory that creates networkRequestFactoryProducerProvider2.
   */
  private Provider<MelrerelDeviceRequestFactoryProducer> networkRequestFactoryProducerProvider;

  /**
   * NetworkModule's wrapper around networkRequestFactoryProducerProvider; this is the producer
   * handed to the network manager, registration processor, server state capture, analytics and app
   * config manager.
   */
  private Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider2;

  private Provider<NetworkManager> providesNetworkManagerProvider;

  private Provider<SSLSocketFactory> provideSocketFactoryProvider;

  /**
   * Assigned inline inside the argument list of networkRequestFactoryProducerProvider's factory,
   * so it is set before that factory and before its later users: the notification creator factory
   * and the four in-app request producers.
   */
  private Provider<Configuration> providesConfigurationProvider;

  private Provider<RegistrationProcessor> getRegistrationProcessorProvider;

  private Provider<Obfuscator<String>> providesObfuscatorProvider;

  private Provider<CommandFactory> providesCommandFactoryProvider;

  private Provider<Serializer<String>> providesSerializerProvider;

  private Provider<PersistenceScheduler> providesPersistenceSchedulerProvider;

  private Provider<Persistence> providesPersistenceManagerProvider;

  /**
   * Both snapshot providers share a type but come from different DeviceManagerModule methods and
   * both read from the persistence manager; the server state capture takes both, while only this
   * one also reaches the device manager.
   */
  private Provider<DevicePersistentSnapshot> providesDevicePersistentSnapshotProvider;

  private Provider<DevicePersistentSnapshot> providesServerPersistentDeviceSnapshotProvider;

  private Provider<DeviceManager> providesDeviceManagerProvider;

  private Provider<UpdatesDecisionEngine> providesUpdatesDecisionEngineProvider;

  private Provider<SdkLifecycleManager> providesSdkLifecycleManagerProvider;

  private Provider<EventQueue> provideEventQueueProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<AppConfigManager> providesAppConfigManagerProvider;

  private Provider<NotificationCreatorFactory> providesNotificationCreatorFactoryProvider;

  private Provider<PushManager> providesPushManagerProvider;

  private Provider<GeoManager> provideGeoManagerProvider;

  /**
   * A second MelrerelDeviceRequestFactoryProducer provider, built by InAppModule rather than
   * DeviceManagerModule; only the DMC device info service uses it.
   */
  private Provider<MelrerelDeviceRequestFactoryProducer> apxNetworkRequestFactoryProducerProvider;

  private Provider<DeviceInfoDMCService> provideDeviceInfoDMCServiceProvider;

  /**
   * Shared by two services: the in-app event service and the native in-app event service both take
   * this same provider.
   */
  private Provider<DMCDeviceRequestFactoryProducer> dmcNetworkRequestFactoryProducerProvider;

  private Provider<InAppEventService> provideInEventAppServiceProvider;

  private Provider<InAppInboxRequestFactoryProducer> inAppInboxRequestFactoryProducerProvider;

  private Provider<InAppInboxEventService> provideInAppInboxServiceProvider;

  private Provider<StatisticsRequestFactoryProducer> statisticsRequestFactoryProducerProvider;

  private Provider<StatisticsEventService> provideStatisticsServiceProvider;

  private Provider<NativeInAppEventService> provideNativeInEventAppServiceProvider;

  /**
   * Top of the in-app chain: it takes all five in-app service providers, so its first get() pulls
   * each of them in.
   */
  private Provider<InAppManager> providesInAppManagerProvider;

  /**
   * Called only from Builder.build, after every module argument has either been set or replaced by
   * a default.
   */
  private DaggerServicesComponent(
      ServicesModule servicesModuleParam,
      NetworkModule networkModuleParam,
      PersistenceModule persistenceModuleParam,
      AppConfigModule appConfigModuleParam,
      DeviceManagerModule deviceManagerModuleParam,
      ConfigurationModule configurationModuleParam,
      PushModule pushModuleParam,
      GeoModule geoModuleParam,
      AnalyticsModule analyticsModuleParam,
      InAppModule inAppModuleParam) {

    initialize(
        servicesModuleParam,
        networkModuleParam,
        persistenceModuleParam,
        appConfigModuleParam,
        deviceManagerModuleParam,
        configurationModuleParam,
        pushModuleParam,
        geoModuleParam,
        analyticsModuleParam,
        inAppModuleParam);
  }

  /**
   * Each call returns a new builder with every module field still null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: create receives the current value of each provider field, and an
   * unassigned field still holds null, so a provider must be assigned above every line that passes
   * it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ServicesModule servicesModuleParam,
      final NetworkModule networkModuleParam,
      final PersistenceModule persistenceModuleParam,
      final AppConfigModule appConfigModuleParam,
      final DeviceManagerModule deviceManagerModuleParam,
      final ConfigurationModule configurationModuleParam,
      final PushModule pushModuleParam,
      final GeoModule geoModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final InAppModule inAppModuleParam) {
    // Event bus and context come first because most later factories take one or both of them.
    this.providesEventBusProvider =
        DoubleCheck.provider(ServicesModule_ProvidesEventBusFactory.create(servicesModuleParam));
    this.providesContextProvider =
        DoubleCheck.provider(ServicesModule_ProvidesContextFactory.create(servicesModuleParam));
    this.providesNetworkClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesNetworkClientFactory.create(networkModuleParam));
    // The connectivity listener needs context and event bus, which are both assigned just above
    // it.
    this.providesNetworkConnectivityListenerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesNetworkConnectivityListenerFactory.create(
                networkModuleParam, providesContextProvider, providesEventBusProvider));
    // providesConfigurationProvider gets its value inside this argument list, before create runs,
    // so the device module's producer already sees a non-null configuration provider.
    this.networkRequestFactoryProducerProvider =
        DoubleCheck.provider(
            DeviceManagerModule_NetworkRequestFactoryProducerFactory.create(
                deviceManagerModuleParam,
                providesConfigurationProvider =
                    DoubleCheck.provider(
                        ConfigurationModule_ProvidesConfigurationFactory.create(
                            configurationModuleParam)),
                providesContextProvider));
    this.networkRequestFactoryProducerProvider2 = DoubleCheck.provider(
        NetworkModule_NetworkRequestFactoryProducerFactory.create(networkModuleParam,
            networkRequestFactoryProducerProvider));
    // Every provider this factory takes is assigned above; most networked services further down
    // take the resulting network manager.
    this.providesNetworkManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesNetworkManagerFactory.create(
                networkModuleParam,
                providesNetworkClientProvider,
                providesEventBusProvider,
                providesContextProvider,
                providesNetworkConnectivityListenerProvider,
                networkRequestFactoryProducerProvider2));
    // The socket factory depends only on the network module; it only has to precede its first
    // user, the registration processor.
    this.provideSocketFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideSocketFactoryFactory.create(networkModuleParam));
    // Registration needs the event bus, the network manager, the wrapped request producer and the
    // socket factory, so it must follow all four.
    this.getRegistrationProcessorProvider =
        DoubleCheck.provider(
            DeviceManagerModule_GetRegistrationProcessorFactory.create(
                deviceManagerModuleParam,
                providesEventBusProvider,
                providesNetworkManagerProvider,
                networkRequestFactoryProducerProvider2,
                provideSocketFactoryProvider));
    this.providesObfuscatorProvider =
        DoubleCheck.provider(
            PersistenceModule_ProvidesObfuscatorFactory.create(persistenceModuleParam));
    this.providesCommandFactoryProvider =
        DoubleCheck.provider(
            PersistenceModule_ProvidesCommandFactoryFactory.create(persistenceModuleParam));
    this.providesSerializerProvider =
        DoubleCheck.provider(
            PersistenceModule_ProvidesSerializerFactory.create(
                persistenceModuleParam, providesObfuscatorProvider, providesCommandFactoryProvider));
    this.providesPersistenceSchedulerProvider =
        DoubleCheck.provider(
            PersistenceModule_ProvidesPersistenceSchedulerFactory.create(
                persistenceModuleParam));
    // The persistence manager is built from context, serializer and scheduler, and must exist
    // before the snapshots, the lifecycle manager and the event queue, which all take it.
    this.providesPersistenceManagerProvider =
        DoubleCheck.provider(
            PersistenceModule_ProvidesPersistenceManagerFactory.create(
                persistenceModuleParam,
                providesContextProvider,
                providesSerializerProvider,
                providesPersistenceSchedulerProvider));
    this.providesDevicePersistentSnapshotProvider =
        DoubleCheck.provider(
            DeviceManagerModule_ProvidesDevicePersistentSnapshotFactory.create(
                deviceManagerModuleParam, providesPersistenceManagerProvider));
    this.providesServerPersistentDeviceSnapshotProvider =
        DoubleCheck.provider(
            DeviceManagerModule_ProvidesServerPersistentDeviceSnapshotFactory.create(
                deviceManagerModuleParam, providesPersistenceManagerProvider));
    // Server state capture takes both snapshot providers, so it comes after them; the device
    // manager below in turn takes this provider.
    this.providesServerStateCaptureProvider =
        DoubleCheck.provider(
            DeviceManagerModule_ProvidesServerStateCaptureFactory.create(
                deviceManagerModuleParam,
                providesContextProvider,
                providesNetworkManagerProvider,
                providesEventBusProvider,
                networkRequestFactoryProducerProvider2,
                providesPersistenceManagerProvider,
                providesServerPersistentDeviceSnapshotProvider,
                providesDevicePersistentSnapshotProvider,
                provideSocketFactoryProvider));
    // The device manager is assigned before the push manager and four in-app services because each
    // of them takes it.
    this.providesDeviceManagerProvider =
        DoubleCheck.provider(
            DeviceManagerModule_ProvidesDeviceManagerFactory.create(
                deviceManagerModuleParam,
                providesContextProvider,
                providesEventBusProvider,
                getRegistrationProcessorProvider,
                providesDevicePersistentSnapshotProvider,
                providesServerStateCaptureProvider));
    this.providesUpdatesDecisionEngineProvider =
        DoubleCheck.provider(
            ServicesModule_ProvidesUpdatesDecisionEngineFactory.create(servicesModuleParam));
    // The lifecycle manager combines the event bus, the updates decision engine just above and the
    // persistence manager.
    this.providesSdkLifecycleManagerProvider =
        DoubleCheck.provider(
            ServicesModule_ProvidesSdkLifecycleManagerFactory.create(
                servicesModuleParam,
                providesEventBusProvider,
                providesUpdatesDecisionEngineProvider,
                providesPersistenceManagerProvider));
    // The event queue is built from the persistence manager and is then handed to analytics.
    this.provideEventQueueProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideEventQueueFactory.create(
                analyticsModuleParam, providesPersistenceManagerProvider));
    // Analytics reuses the same network manager, wrapped request producer and socket factory that
    // registration uses.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsFactory.create(
                analyticsModuleParam,
                provideEventQueueProvider,
                providesNetworkManagerProvider,
                providesEventBusProvider,
                networkRequestFactoryProducerProvider2,
                provideSocketFactoryProvider));
    this.providesAppConfigManagerProvider =
        DoubleCheck.provider(
            AppConfigModule_ProvidesAppConfigManagerFactory.create(
                appConfigModuleParam,
                providesEventBusProvider,
                networkRequestFactoryProducerProvider2,
                providesNetworkManagerProvider,
                provideSocketFactoryProvider));
    // The notification creator factory needs the configuration provider assigned earlier, and the
    // push manager below needs this factory.
    this.providesNotificationCreatorFactoryProvider =
        DoubleCheck.provider(
            PushModule_ProvidesNotificationCreatorFactoryFactory.create(
                pushModuleParam, providesContextProvider, providesConfigurationProvider));
    this.providesPushManagerProvider =
        DoubleCheck.provider(
            PushModule_ProvidesPushManagerFactory.create(
                pushModuleParam,
                providesContextProvider,
                providesDeviceManagerProvider,
                providesNotificationCreatorFactoryProvider));
    // Geo needs only its module and context, so its position among the assignments does not depend
    // on anything else.
    this.provideGeoManagerProvider =
        DoubleCheck.provider(GeoModule_ProvideGeoManagerFactory.create(
            geoModuleParam, providesContextProvider));
    // Each in-app service has its own request producer built from configuration and context,
    // except the event and native event services, which share the DMC producer.
    this.apxNetworkRequestFactoryProducerProvider =
        DoubleCheck.provider(
            InAppModule_ApxNetworkRequestFactoryProducerFactory.create(
                inAppModuleParam, providesConfigurationProvider, providesContextProvider));
    this.provideDeviceInfoDMCServiceProvider =
        DoubleCheck.provider(
            InAppModule_ProvideDeviceInfoDMCServiceFactory.create(
                inAppModuleParam,
                providesContextProvider,
                providesEventBusProvider,
                providesNetworkManagerProvider,
                apxNetworkRequestFactoryProducerProvider,
                provideSocketFactoryProvider));
    this.dmcNetworkRequestFactoryProducerProvider =
        DoubleCheck.provider(
            InAppModule_DmcNetworkRequestFactoryProducerFactory.create(
                inAppModuleParam, providesConfigurationProvider, providesContextProvider));
    this.provideInEventAppServiceProvider =
        DoubleCheck.provider(
            InAppModule_ProvideInEventAppServiceFactory.create(
                inAppModuleParam,
                providesContextProvider,
                providesDeviceManagerProvider,
                providesEventBusProvider,
                providesNetworkManagerProvider,
                dmcNetworkRequestFactoryProducerProvider,
                provideSocketFactoryProvider));
    this.inAppInboxRequestFactoryProducerProvider =
        DoubleCheck.provider(
            InAppModule_InAppInboxRequestFactoryProducerFactory.create(
                inAppModuleParam, providesConfigurationProvider, providesContextProvider));
    this.provideInAppInboxServiceProvider =
        DoubleCheck.provider(
            InAppModule_ProvideInAppInboxServiceFactory.create(
                inAppModuleParam,
                providesContextProvider,
                providesDeviceManagerProvider,
                providesEventBusProvider,
                providesNetworkManagerProvider,
                inAppInboxRequestFactoryProducerProvider,
                provideSocketFactoryProvider));
    this.statisticsRequestFactoryProducerProvider =
        DoubleCheck.provider(
            InAppModule_StatisticsRequestFactoryProducerFactory.create(
                inAppModuleParam, providesConfigurationProvider, providesContextProvider));
    this.provideStatisticsServiceProvider =
        DoubleCheck.provider(
            InAppModule_ProvideStatisticsServiceFactory.create(
                inAppModuleParam,
                providesContextProvider,
                providesDeviceManagerProvider,
                providesEventBusProvider,
                providesNetworkManagerProvider,
                statisticsRequestFactoryProducerProvider,
                provideSocketFactoryProvider));
    this.provideNativeInEventAppServiceProvider =
        DoubleCheck.provider(
            InAppModule_ProvideNativeInEventAppServiceFactory.create(
                inAppModuleParam,
                providesContextProvider,
                providesDeviceManagerProvider,
                providesEventBusProvider,
                providesNetworkManagerProvider,
                dmcNetworkRequestFactoryProducerProvider,
                provideSocketFactoryProvider));
    // InAppManager comes last because it takes every in-app service provider assigned above it.
    this.providesInAppManagerProvider =
        DoubleCheck.provider(
            InAppModule_ProvidesInAppManagerFactory.create(
                inAppModuleParam,
                providesEventBusProvider,
                providesContextProvider,
                provideDeviceInfoDMCServiceProvider,
                provideInEventAppServiceProvider,
                provideInAppInboxServiceProvider,
                provideStatisticsServiceProvider,
                provideNativeInEventAppServiceProvider));
  }

  /**
   * Resolves eight providers and stores each result through the member injector; a provider's
   * first get() can build that service and its dependencies, so the first injection may construct
   * much of the graph. Returns the same instance it received.
   */
  private MelrerelService injectMelrerelService(MelrerelService instance) {
    MelrerelService_MembersInjector.injectEventBus(instance, providesEventBusProvider.get());
    MelrerelService_MembersInjector.injectDeviceManager(instance, providesDeviceManagerProvider.get());
    MelrerelService_MembersInjector.injectSdkLifecycleManager(
        instance, providesSdkLifecycleManagerProvider.get());
    MelrerelService_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    MelrerelService_MembersInjector.injectAppConfigManager(instance, providesAppConfigManagerProvider.get());
    MelrerelService_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
    MelrerelService_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
    MelrerelService_MembersInjector.injectInAppManager(instance, providesInAppManagerProvider.get());
    return instance;
  }

  /**
   * Each getter returns the cached instance, so repeated calls and the fields injected into
   * MelrerelService refer to the same objects.
   */
  @Override
  public AppConfigManager getAppConfigManager() {
    return providesAppConfigManagerProvider.get();
  }

  @Override
  public Context getContext() {
    return providesContextProvider.get();
  }

  @Override
  public DeviceManager getDeviceManager() {
    return providesDeviceManagerProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return providesEventBusProvider.get();
  }

  @Override
  public InAppEventService getInAppEventService() {
    return provideInEventAppServiceProvider.get();
  }

  @Override
  public InAppManager getInAppManager() {
    return providesInAppManagerProvider.get();
  }

  @Override
  public NetworkManager getNetworkManager() {
    return providesNetworkManagerProvider.get();
  }

  @Override
  public Persistence getPersistenceManager() {
    return providesPersistenceManagerProvider.get();
  }

  @Override
  public PushManager getPushManager() {
    return providesPushManagerProvider.get();
  }

  @Override
  public ServerProxyDeviceCommandStore getServerProxyDeviceCommandStore() {
    // The command store comes from providesServerStateCaptureProvider, the field holding the
    // ServerProxyDeviceCommandStore provider.
    return providesServerStateCaptureProvider.get();
  }

  @Override
  public void inject(MelrerelService melrerelService) {
    // Fills the given service's fields in place; the returned reference is dropped because the
    // caller already holds it.
    injectMelrerelService(melrerelService);
  }

  /**
   * Holds one field per module; each stays null until its setter runs or build stores a default
   * into it.
   */
  public static final class Builder {
    private ServicesModule servicesModule;
    private NetworkModule networkModule;
    private PersistenceModule persistenceModule;
    private AppConfigModule appConfigModule;
    private DeviceManagerModule deviceManagerModule;
    private ConfigurationModule configurationModule;
    private PushModule pushModule;
    private GeoModule geoModule;
    private AnalyticsModule analyticsModule;
    private InAppModule inAppModule;

    private Builder() {
    }

    /**
     * Defaults are written back into the builder's fields, so calling build again reuses the same
     * module objects while creating a new component with new providers. Checks and defaults run in
     * field order, so a missing configuration module is only detected after the network,
     * persistence, app config and device manager defaults were stored.
     */
    public ServicesComponent build() {
      // ServicesModule and ConfigurationModule have no defaults and must be supplied.
      Preconditions.checkBuilderRequirement(ServicesModule.class, servicesModule);
      // Each optional module that is still null gets a new instance from its no-argument
      // constructor.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (deviceManagerModule == null) {
        this.deviceManagerModule = new DeviceManagerModule();
      }
      Preconditions.checkBuilderRequirement(ConfigurationModule.class, configurationModule);
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (geoModule == null) {
        this.geoModule = new GeoModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (inAppModule == null) {
        this.inAppModule = new InAppModule();
      }
      return new DaggerServicesComponent(
          servicesModule,
          networkModule,
          persistenceModule,
          appConfigModule,
          deviceManagerModule,
          configurationModule,
          pushModule,
          geoModule,
          analyticsModule,
          inAppModule);
    }

    /**
     * Every setter passes its argument through Objects.requireNonNull, which throws
     * NullPointerException on null, so a module cannot be cleared once set; calling a setter again
     * replaces the earlier value.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Objects.requireNonNull(servicesModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModule) {
      this.persistenceModule = Objects.requireNonNull(persistenceModule);
      return this;
    }

    public Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Objects.requireNonNull(appConfigModule);
      return this;
    }

    public Builder deviceManagerModule(DeviceManagerModule deviceManagerModule) {
      this.deviceManagerModule = Objects.requireNonNull(deviceManagerModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Objects.requireNonNull(configurationModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Objects.requireNonNull(pushModule);
      return this;
    }

    public Builder geoModule(GeoModule geoModule) {
      this.geoModule = Objects.requireNonNull(geoModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Objects.requireNonNull(analyticsModule);
      return this;
    }

    public Builder inAppModule(InAppModule inAppModule) {
      this.inAppModule = Objects.requireNonNull(inAppModule);
      return this;
    }
  }
}
