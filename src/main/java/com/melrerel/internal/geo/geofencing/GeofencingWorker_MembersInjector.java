/*
 * Dagger members injector for GeofencingWorker. It holds one Provider per injected field and, in
 * injectMembers, takes a value from each provider and assigns it directly to the worker's
 * package-private field, which requires this class to sit in the same package. The static create
 * method is the factory the component uses. The static per-field methods let a component assign a
 * single field without an injector instance. Whether values are shared between workers depends on
 * how each provider is scoped.
 */
package com.melrerel.internal.geo.geofencing;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dagger.MembersInjector;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class GeofencingWorker_MembersInjector implements MembersInjector<GeofencingWorker> {
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them. Values are obtained only when injection happens.
   */
  public GeofencingWorker_MembersInjector(
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider,
      Provider<EventBus> eventBusProvider) {
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkRequestProducerProvider = networkRequestProducerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GeofencingWorker> create(
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider,
      Provider<EventBus> eventBusProvider) {
    return new GeofencingWorker_MembersInjector(
        sslSocketFactoryProvider,
        networkManagerProvider,
        networkRequestProducerProvider,
        eventBusProvider);
  }

  /**
   * Calls get() once on each provider per worker, in field order. All four fields are set before
   * the worker's constructor returns.
   */
  @Override
  public void injectMembers(GeofencingWorker instance) {
    injectSslSocketFactory(instance, sslSocketFactoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectNetworkRequestProducer(instance, networkRequestProducerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Each static setter overwrites the field unconditionally, including with null if a provider
   * returned null.
   */
  public static void injectSslSocketFactory(
      GeofencingWorker instance, SSLSocketFactory sslSocketFactory) {
    instance.sslSocketFactory = sslSocketFactory;
  }

  public static void injectNetworkManager(
      GeofencingWorker instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectNetworkRequestProducer(
      GeofencingWorker instance, NetworkRequestFactoryProducer networkRequestProducer) {
    instance.networkRequestProducer = networkRequestProducer;
  }

  public static void injectEventBus(GeofencingWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
