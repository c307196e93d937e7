/*
 * Fills the four package-private dependency fields of a client instance. The constructor keeps one
 * source object per field. injectMembers calls get() on each in a fixed order and passes the
 * result to a static setter that writes the field directly, which works because this class shares
 * the client's package. The static setters can also be called alone to set a single field.
 */
package com.melrerel.internal.geo.geofencing;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import javax.net.ssl.SSLSocketFactory;

public final class MappGeofencingClient_MembersInjector implements di.b_2<MappGeofencingClient> {
    private final dp.a_2<SSLSocketFactory> sslSocketFactoryProvider;

    private final dp.a_2<NetworkManager> networkManagerProvider;

    private final dp.a_2<NetworkRequestFactoryProducer> networkRequestProducerProvider;

    private final dp.a_2<EventBus> eventBusProvider;

    public MappGeofencingClient_MembersInjector(
            dp.a_2<SSLSocketFactory> sslSocketFactoryProvider,
            dp.a_2<NetworkManager> networkManagerProvider,
            dp.a_2<NetworkRequestFactoryProducer> networkRequestProducerProvider,
            dp.a_2<EventBus> eventBusProvider) {
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.networkRequestProducerProvider = networkRequestProducerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Returns a new injector typed by its interface. The arguments are stored as given, with no
     * null checks.
     */
    public static di.b_2<MappGeofencingClient> create(
            dp.a_2<SSLSocketFactory> sslSocketFactoryProvider,
            dp.a_2<NetworkManager> networkManagerProvider,
            dp.a_2<NetworkRequestFactoryProducer> networkRequestProducerProvider,
            dp.a_2<EventBus> eventBusProvider) {
        return new MappGeofencingClient_MembersInjector(sslSocketFactoryProvider, networkManagerProvider, networkRequestProducerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(MappGeofencingClient instance) {
        // Each value is fetched when injection runs, not when the injector is built, so the client
        // gets whatever get() returns during its init.
        injectSslSocketFactory(instance, sslSocketFactoryProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
        injectNetworkRequestProducer(instance, networkRequestProducerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectSslSocketFactory(MappGeofencingClient instance,
                                              SSLSocketFactory sslSocketFactory) {
        instance.sslSocketFactory = sslSocketFactory;
    }

    public static void injectNetworkManager(MappGeofencingClient instance,
                                            NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void injectNetworkRequestProducer(MappGeofencingClient instance,
                                                    NetworkRequestFactoryProducer networkRequestProducer) {
        instance.networkRequestProducer = networkRequestProducer;
    }

    public static void injectEventBus(MappGeofencingClient instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
