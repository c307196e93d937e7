/*
 * Wires the GeoComponent object graph by hand. The Builder collects modules, and build supplies a
 * default NetworkModule and DeviceManagerModule when either is unset. The constructor then creates
 * providers from the module factory classes. The two inject methods copy values from those shared
 * provider fields into the fields of the two geofence services. Order in initialize matters,
 * because a provider passed to a later factory must already be assigned.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.request.MelrerelDeviceRequestFactoryProducer;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.geo.GeoFenceService;
import com.melrerel.internal.geo.GeoFenceService_MembersInjector;
import com.melrerel.internal.geo.GeoFenceTransitionsIntentService;
import com.melrerel.internal.geo.GeoFenceTransitionsIntentService_MembersInjector;
import com.melrerel.internal.network.NetworkClient;
import com.melrerel.internal.network.NetworkConnectivityListener;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class DaggerGeoComponent implements GeoComponent {
  /**
   * Set once in initialize and read by the inject methods; several are also handed to later
   * factories as dependencies.
   */
  private Provider<EventBus> providesEventBusProvider;

  private Provider<Configuration> providesConfigurationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<NetworkConnectivityListener> providesNetworkConnectivityListenerProvider;

  private Provider<SSLSocketFactory> provideSocketFactoryProvider;

  private Provider<NetworkClient> providesNetworkClientProvider;

  private Provider<MelrerelDeviceRequestFactoryProducer> deviceRequestFactoryProducerProvider;

  private Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider;

  /**
   * Kept because getNetworkManager calls the module's factory method directly instead of going
   * through a stored provider.
   */
  private final NetworkModule networkModule;

  private DaggerGeoComponent(ServicesModule servicesModuleParam,
      NetworkModule networkModuleParam, DeviceManagerModule deviceManagerModuleParam,
      ConfigurationModule configurationModuleParam) {
    this.networkModule = networkModuleParam;
    initialize(servicesModuleParam, networkModuleParam, deviceManagerModuleParam, configurationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServicesModule servicesModuleParam,
      final NetworkModule networkModuleParam, final DeviceManagerModule deviceManagerModuleParam,
      final ConfigurationModule configurationModuleParam) {
    this.provideSocketFactoryProvider = DoubleCheck.b(NetworkModule_ProvideSocketFactoryFactory.create(networkModuleParam));
    this.providesNetworkClientProvider = DoubleCheck.b(NetworkModule_ProvidesNetworkClientFactory.create(networkModuleParam));
    this.providesEventBusProvider = DoubleCheck.b(ServicesModule_ProvidesEventBusFactory.create(servicesModuleParam));
    this.providesContextProvider = DoubleCheck.b(ServicesModule_ProvidesContextFactory.create(servicesModuleParam));
    // The connectivity listener factory receives the context and event bus providers assigned just
    // above; moving this line earlier would hand it null fields.
    this.providesNetworkConnectivityListenerProvider = DoubleCheck.b(NetworkModule_ProvidesNetworkConnectivityListenerFactory.create(networkModuleParam, providesContextProvider, providesEventBusProvider));
    this.providesConfigurationProvider = DoubleCheck.b(ConfigurationModule_ProvidesConfigurationFactory.create(configurationModuleParam));
    // The device request producer needs configuration and context, and the network request
    // producer on the next line wraps it, so these two stay in this order.
    this.deviceRequestFactoryProducerProvider = DoubleCheck.b(DeviceManagerModule_NetworkRequestFactoryProducerFactory.create(deviceManagerModuleParam, providesConfigurationProvider, providesContextProvider));
    this.networkRequestFactoryProducerProvider = DoubleCheck.b(NetworkModule_NetworkRequestFactoryProducerFactory.create(networkModuleParam, deviceRequestFactoryProducerProvider));
  }

  /**
   * There is no provider field for NetworkManager, so the module method runs again for every
   * injection, using the current values of its five dependencies.
   */
  private NetworkManager getNetworkManager() {
    return NetworkModule_ProvidesNetworkManagerFactory.providesNetworkManager(networkModule, providesNetworkClientProvider.get(), providesEventBusProvider.get(), providesContextProvider.get(), providesNetworkConnectivityListenerProvider.get(), networkRequestFactoryProducerProvider.get());
  }

  @Override
  public void inject(GeoFenceService geoFenceService) {
    injectGeoFenceService(geoFenceService);
  }

  /**
   * GeoFenceService gets four members, including the event bus.
   */
  private GeoFenceService injectGeoFenceService(GeoFenceService instance) {
    GeoFenceService_MembersInjector.injectSslSocketFactory(instance, provideSocketFactoryProvider.get());
    GeoFenceService_MembersInjector.injectNetworkManager(instance, getNetworkManager());
    GeoFenceService_MembersInjector.injectNetworkRequestProducer(instance, networkRequestFactoryProducerProvider.get());
    GeoFenceService_MembersInjector.injectEventBus(instance, providesEventBusProvider.get());
    return instance;
  }

  @Override
  public void inject(GeoFenceTransitionsIntentService geoFenceTransitionsIntentService) {
    injectGeoFenceTransitionsIntentService(geoFenceTransitionsIntentService);
  }

  /**
   * Unlike GeoFenceService, this service is given no event bus, only the socket factory, network
   * manager and request producer.
   */
  private GeoFenceTransitionsIntentService injectGeoFenceTransitionsIntentService(
      GeoFenceTransitionsIntentService instance) {
    GeoFenceTransitionsIntentService_MembersInjector.injectSslSocketFactory(instance, provideSocketFactoryProvider.get());
    GeoFenceTransitionsIntentService_MembersInjector.injectNetworkManager(instance, getNetworkManager());
    GeoFenceTransitionsIntentService_MembersInjector.injectNetworkRequestProducer(instance, networkRequestFactoryProducerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServicesModule servicesModule;

    private NetworkModule networkModule;

    private DeviceManagerModule deviceManagerModule;

    private ConfigurationModule configurationModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      // A null argument still throws NullPointerException even though the value is then discarded.
      Objects.requireNonNull(persistenceModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Objects.requireNonNull(servicesModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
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

    /**
     * servicesModule and configurationModule have no fallback and are passed to Preconditions.a,
     * while the network and device-manager modules get no-arg instances when unset. For example, a
     * builder given only services and configuration still builds with a default NetworkModule.
     */
    public GeoComponent build() {
      Preconditions.a(servicesModule, ServicesModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (deviceManagerModule == null) {
        this.deviceManagerModule = new DeviceManagerModule();
      }
      Preconditions.a(configurationModule, ConfigurationModule.class);
      return new DaggerGeoComponent(servicesModule, networkModule, deviceManagerModule, configurationModule);
    }
  }
}
