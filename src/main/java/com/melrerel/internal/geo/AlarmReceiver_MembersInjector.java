/*
 * Assigns AlarmReceiver's three injected fields. injectMembers takes one value from each provider
 * in turn and hands it to a static setter. Those setters can also be called on their own to set a
 * single field without an injector instance.
 */
package com.melrerel.internal.geo;

import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dagger.MembersInjector;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider;

  public AlarmReceiver_MembersInjector(Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider) {
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkRequestProducerProvider = networkRequestProducerProvider;
  }

  // Only stores the providers; none is read until injectMembers runs.
  public static MembersInjector<AlarmReceiver> create(
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider) {
    return new AlarmReceiver_MembersInjector(sslSocketFactoryProvider, networkManagerProvider, networkRequestProducerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Each provider's get is called once per injection, so every injection receives whatever value
    // that provider returns at that moment.
    injectSslSocketFactory(instance, sslSocketFactoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectNetworkRequestProducer(instance, networkRequestProducerProvider.get());
  }

  // A component can call this directly with a ready value, as the other two static setters allow
  // for their fields.
  public static void injectNetworkManager(AlarmReceiver instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectNetworkRequestProducer(AlarmReceiver instance,
      NetworkRequestFactoryProducer networkRequestProducer) {
    instance.networkRequestProducer = networkRequestProducer;
  }

  public static void injectSslSocketFactory(AlarmReceiver instance,
      SSLSocketFactory sslSocketFactory) {
    instance.sslSocketFactory = sslSocketFactory;
  }
}
