/*
 * Wires four dependencies into GeofencingWorker and MappGeofencingClient by member injection: an
 * SSL socket factory, a NetworkManager, a NetworkRequestFactoryProducer and an EventBus. The
 * Builder collects four modules, fills in NetworkModule and DeviceManagerModule when none were
 * set, and passes all four to the private constructor. The constructor's initialize call builds
 * every provider once, each wrapped by DoubleCheck.provider. The network manager provider sits at
 * the end of a chain that takes the client, bus, context, connectivity listener and request
 * producer. Each inject call then reads four providers and writes their values into the given
 * object through its MembersInjector.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.request.MelrerelDeviceRequestFactoryProducer;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.geo.geofencing.GeofencingWorker;
import com.melrerel.internal.geo.geofencing.GeofencingWorker_MembersInjector;
import com.melrerel.internal.geo.geofencing.MappGeofencingClient;
import com.melrerel.internal.geo.geofencing.MappGeofencingClient_MembersInjector;
import com.melrerel.internal.network.NetworkClient;
import com.melrerel.internal.network.NetworkConnectivityListener;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dp.Provider;

import fi.DoubleCheck;

import app.common.util.Checks;

import java.util.Objects;

import javax.net.ssl.SSLSocketFactory;

public final class DaggerGeofenceComponent implements GeofenceComponent {

    private Provider<Configuration> providesConfigurationProvider;

    private Provider<Context> contextProvider;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<NetworkClient> providesNetworkClientProvider;

    private Provider<NetworkConnectivityListener> providesNetworkConnectivityListenerProvider;

    /**
     * Device-specific producer built from configuration and context; only
     * networkRequestFactoryProducerProvider2 reads it.
     */
    private Provider<MelrerelDeviceRequestFactoryProducer> networkRequestFactoryProducerProvider;

    private Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider2;

    private Provider<SSLSocketFactory> provideSocketFactoryProvider;

    private Provider<NetworkManager> providesNetworkManagerProvider;

    /**
     * Order matters. Each provider passed as an argument is read from its field at that moment, so
     * it must be assigned earlier, or its factory would receive null. For example, contextProvider
     * and providesEventBusProvider are set before the connectivity listener that takes them, and
     * all five inputs of the network manager are set before it.
     */
    private void initialize(ContextModule contextModuleParam, NetworkModule networkModuleParam, DeviceManagerModule deviceManagerModuleParam, ConfigurationModule configurationModuleParam) {
        this.provideSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSocketFactoryFactory.create(networkModuleParam));

        this.providesNetworkClientProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkClientFactory.create(networkModuleParam));

        this.providesEventBusProvider = DoubleCheck.provider(ContextModule_ProvidesEventBusFactory.create(contextModuleParam));

        this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(contextModuleParam));

        this.providesNetworkConnectivityListenerProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkConnectivityListenerFactory.create(networkModuleParam, contextProvider, providesEventBusProvider));

        this.providesConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesConfigurationFactory.create(configurationModuleParam));

        // Needs both configuration and context, which is why those two providers are built first.
        this.networkRequestFactoryProducerProvider = DoubleCheck.provider(DeviceManagerModule_NetworkRequestFactoryProducerFactory.create(deviceManagerModuleParam, providesConfigurationProvider, contextProvider));

        // Wraps the MelrerelDeviceRequestFactoryProducer binding as a
        // NetworkRequestFactoryProducer. Injected members receive this second provider, not the
        // first.
        this.networkRequestFactoryProducerProvider2 = DoubleCheck.provider(NetworkModule_NetworkRequestFactoryProducerFactory.create(networkModuleParam, networkRequestFactoryProducerProvider));

        // Built last because it consumes the client, bus, context, connectivity listener and
        // wrapped request producer.
        this.providesNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkManagerFactory.create(networkModuleParam, providesNetworkClientProvider, providesEventBusProvider, contextProvider, providesNetworkConnectivityListenerProvider, networkRequestFactoryProducerProvider2));
    }

    @Override
    public void inject(GeofencingWorker worker) {
        injectGeofencingWorker(worker);
    }

    @Override
    public void inject(MappGeofencingClient mappGeofenceClient) {
        injectMappGeofencingClient(mappGeofenceClient);
    }

    /**
     * Fields are written one at a time in this order, so if a provider throws, the fields set
     * before it stay set on the instance.
     */
    private GeofencingWorker injectGeofencingWorker(GeofencingWorker instance) {
      GeofencingWorker_MembersInjector.injectSslSocketFactory(instance, provideSocketFactoryProvider.get());
      GeofencingWorker_MembersInjector.injectNetworkManager(instance, providesNetworkManagerProvider.get());
      GeofencingWorker_MembersInjector.injectNetworkRequestProducer(instance, networkRequestFactoryProducerProvider2.get());
      GeofencingWorker_MembersInjector.injectEventBus(instance, providesEventBusProvider.get());
      return instance;
    }

    /**
     * Mirrors injectGeofencingWorker with the same four providers, so both injected types receive
     * values from the same provider objects.
     */
    private MappGeofencingClient injectMappGeofencingClient(MappGeofencingClient instance) {
      MappGeofencingClient_MembersInjector.injectSslSocketFactory(instance, provideSocketFactoryProvider.get());
      MappGeofencingClient_MembersInjector.injectNetworkManager(instance, providesNetworkManagerProvider.get());
      MappGeofencingClient_MembersInjector.injectNetworkRequestProducer(instance, networkRequestFactoryProducerProvider2.get());
      MappGeofencingClient_MembersInjector.injectEventBus(instance, providesEventBusProvider.get());
      return instance;
    }

    /**
     * Private, so components come only from builder(); all wiring happens in initialize before the
     * instance is returned.
     */
    private DaggerGeofenceComponent(ContextModule contextModuleParam, NetworkModule networkModuleParam, DeviceManagerModule deviceManagerModuleParam, ConfigurationModule configurationModuleParam) {
        initialize(contextModuleParam, networkModuleParam, deviceManagerModuleParam, configurationModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ContextModule contextModule;

        private NetworkModule networkModule;

        private DeviceManagerModule deviceManagerModule;

        private ConfigurationModule configurationModule;

        /**
         * ContextModule and ConfigurationModule have no default and go through
         * Checks.checkFieldSet. The other two modules are created with their no-argument
         * constructors when unset. Because those defaults are written back into the fields, a
         * second build reuses the same module objects.
         */
        public GeofenceComponent build() {
            Checks.checkFieldSet(ContextModule.class, this.contextModule);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (deviceManagerModule == null) {
                this.deviceManagerModule = new DeviceManagerModule();
            }
            Checks.checkFieldSet(ConfigurationModule.class, this.configurationModule);

            return new DaggerGeofenceComponent(contextModule, networkModule, deviceManagerModule, configurationModule);
        }

        private Builder() {
        }

        @Deprecated
        public Builder persistenceModule(PersistenceModule persistenceModuleParam) {
            Objects.requireNonNull(persistenceModuleParam);
            return this;
        }

        /**
         * Every setter throws NullPointerException on null, so a module can be unset only if its
         * setter was never called.
         */
        public Builder contextModule(ContextModule contextModuleParam) {
            this.contextModule = Objects.requireNonNull(contextModuleParam);
            return this;
        }

        public Builder networkModule(NetworkModule networkModuleParam) {
            this.networkModule = Objects.requireNonNull(networkModuleParam);
            return this;
        }

        public Builder deviceManagerModule(DeviceManagerModule deviceManagerModuleParam) {
            this.deviceManagerModule = Objects.requireNonNull(deviceManagerModuleParam);
            return this;
        }

        public Builder configurationModule(ConfigurationModule configurationModuleParam) {
            this.configurationModule = Objects.requireNonNull(configurationModuleParam);
            return this;
        }
    }
}
