/*
 * Fills the service's three public injected fields from providers held since construction.
 * injectMembers takes one value from each provider per call and stores it through the static
 * helpers, which can also set a single field without a provider. create only wraps the
 * constructor.
 */
package com.melrerel.internal.geo;

import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dagger.MembersInjector;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class GeoFenceTransitionsIntentService_MembersInjector implements MembersInjector<GeoFenceTransitionsIntentService> {
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider;

  public GeoFenceTransitionsIntentService_MembersInjector(
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider) {
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkRequestProducerProvider = networkRequestProducerProvider;
  }

  public static MembersInjector<GeoFenceTransitionsIntentService> create(
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider) {
    return new GeoFenceTransitionsIntentService_MembersInjector(sslSocketFactoryProvider, networkManagerProvider, networkRequestProducerProvider);
  }

  @Override
  public void injectMembers(GeoFenceTransitionsIntentService instance) {
    // Provider values are fetched on each injectMembers call, so each injected service instance
    // gets whatever the providers return at that moment.
    injectSslSocketFactory(instance, sslSocketFactoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectNetworkRequestProducer(instance, networkRequestProducerProvider.get());
  }

  public static void injectSslSocketFactory(GeoFenceTransitionsIntentService instance,
      SSLSocketFactory sslSocketFactory) {
    instance.sslSocketFactory = sslSocketFactory;
  }

  public static void injectNetworkManager(GeoFenceTransitionsIntentService instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectNetworkRequestProducer(GeoFenceTransitionsIntentService instance,
      NetworkRequestFactoryProducer networkRequestProducer) {
    instance.networkRequestProducer = networkRequestProducer;
  }
}
