/*
 * Wires four members into DeviceInfoDMCService by member injection: an SSL socket factory, a
 * NetworkManager, a NetworkRequestFactoryProducer and an EventBus. Context and the event bus come
 * from a ServicesModule. The Builder requires that module and a ConfigurationModule, and it
 * creates NetworkModule and DeviceManagerModule when none were set. initialize builds every
 * provider once, each wrapped by DoubleCheck.provider, and feeds the context, bus, configuration
 * and request producers into the NetworkManager provider. inject reads four providers and writes
 * their values through DeviceInfoDMCService_MembersInjector.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.request.MelrerelDeviceRequestFactoryProducer;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.inapp.DeviceInfoDMCService;
import com.melrerel.internal.inapp.DeviceInfoDMCService_MembersInjector;
import com.melrerel.internal.network.NetworkClient;
import com.melrerel.internal.network.NetworkConnectivityListener;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dp.Provider;

import fi.DoubleCheck;

import app.common.util.Checks;

import java.util.Objects;

import javax.net.ssl.SSLSocketFactory;

public final class DaggerInAppComponent implements InAppComponent {

    private Provider<Configuration> providesConfigurationProvider;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<NetworkClient> providesNetworkClientProvider;

    private Provider<NetworkConnectivityListener> providesNetworkConnectivityListenerProvider;

    private Provider<Context> providesContextProvider;

    /**
     * Device-specific producer built from configuration and context; injected members reach it
     * only through networkRequestFactoryProducerProvider2.
     */
    private Provider<MelrerelDeviceRequestFactoryProducer> networkRequestFactoryProducerProvider;

    private Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider2;

    private Provider<SSLSocketFactory> provideSocketFactoryProvider;

    private Provider<NetworkManager> providesNetworkManagerProvider;

    /**
     * Each provider passed as an argument is read from its field at that moment, so it must be
     * assigned earlier; moving a line above the providers it takes would hand its factory null.
     * For that reason providesContextProvider and providesEventBusProvider come before the
     * connectivity listener, and the manager comes last.
     */
    private void initialize(ServicesModule servicesModuleParam, NetworkModule networkModuleParam, DeviceManagerModule deviceManagerModuleParam, ConfigurationModule configurationModuleParam) {
        this.provideSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSocketFactoryFactory.create(networkModuleParam));

        this.providesNetworkClientProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkClientFactory.create(networkModuleParam));

        // The bus and the context come from ServicesModule.
        this.providesEventBusProvider = DoubleCheck.provider(ServicesModule_ProvidesEventBusFactory.create(servicesModuleParam));

        this.providesContextProvider = DoubleCheck.provider(ServicesModule_ProvidesContextFactory.create(servicesModuleParam));

        this.providesNetworkConnectivityListenerProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkConnectivityListenerFactory.create(networkModuleParam, providesContextProvider, providesEventBusProvider));

        this.providesConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesConfigurationFactory.create(configurationModuleParam));

        this.networkRequestFactoryProducerProvider = DoubleCheck.provider(DeviceManagerModule_NetworkRequestFactoryProducerFactory.create(deviceManagerModuleParam, providesConfigurationProvider, providesContextProvider));

        // Wraps the device producer as a NetworkRequestFactoryProducer; this wrapped provider is
        // the one passed to the network manager and to the injected service.
        this.networkRequestFactoryProducerProvider2 = DoubleCheck.provider(NetworkModule_NetworkRequestFactoryProducerFactory.create(networkModuleParam, networkRequestFactoryProducerProvider));

        // Takes five providers: client, bus, context, connectivity listener and the wrapped
        // request producer.
        this.providesNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkManagerFactory.create(networkModuleParam, providesNetworkClientProvider, providesEventBusProvider, providesContextProvider, providesNetworkConnectivityListenerProvider, networkRequestFactoryProducerProvider2));
    }

    @Override
    public void inject(DeviceInfoDMCService deviceInfoDMCService) {
        injectDeviceInfoDMCService(deviceInfoDMCService);
    }

    /**
     * Fields are set in this order, so if a provider throws, the fields already set stay on the
     * instance and the rest are left untouched.
     */
    private DeviceInfoDMCService injectDeviceInfoDMCService(DeviceInfoDMCService instance) {
      DeviceInfoDMCService_MembersInjector.injectSslSocketFactory(instance, provideSocketFactoryProvider.get());
      DeviceInfoDMCService_MembersInjector.injectNetworkManager(instance, providesNetworkManagerProvider.get());
      DeviceInfoDMCService_MembersInjector.injectNetworkRequestProducer(instance, networkRequestFactoryProducerProvider2.get());
      DeviceInfoDMCService_MembersInjector.injectEventBus(instance, providesEventBusProvider.get());
      return instance;
    }

    /**
     * Private, so instances come only through builder(); initialize runs before the constructor
     * returns.
     */
    private DaggerInAppComponent(ServicesModule servicesModuleParam, NetworkModule networkModuleParam, DeviceManagerModule deviceManagerModuleParam, ConfigurationModule configurationModuleParam) {
        initialize(servicesModuleParam, networkModuleParam, deviceManagerModuleParam, configurationModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ServicesModule servicesModule;

        private NetworkModule networkModule;

        private DeviceManagerModule deviceManagerModule;

        private ConfigurationModule configurationModule;

        /**
         * ServicesModule and ConfigurationModule must be set and go through Checks.checkFieldSet.
         * NetworkModule and DeviceManagerModule fall back to new instances that are written back
         * into the fields, so a second build reuses them.
         */
        public InAppComponent build() {
            Checks.checkFieldSet(ServicesModule.class, this.servicesModule);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (deviceManagerModule == null) {
                this.deviceManagerModule = new DeviceManagerModule();
            }
            Checks.checkFieldSet(ConfigurationModule.class, this.configurationModule);

            return new DaggerInAppComponent(servicesModule, networkModule, deviceManagerModule, configurationModule);
        }

        private Builder() {
        }

        @Deprecated
        public Builder persistenceModule(PersistenceModule persistenceModuleParam) {
            Objects.requireNonNull(persistenceModuleParam);
            return this;
        }

        /**
         * Objects.requireNonNull throws NullPointerException here in the setter, so this path
         * never puts null into the field.
         */
        public Builder servicesModule(ServicesModule servicesModuleParam) {
            this.servicesModule = Objects.requireNonNull(servicesModuleParam);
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
