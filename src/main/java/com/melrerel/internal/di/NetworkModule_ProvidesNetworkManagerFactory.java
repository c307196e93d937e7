/*
 * Builds the NetworkManager from five dependencies through NetworkModule.providesNetworkManager.
 * Two of the inputs, the connectivity listener and the request factory producer, are types built
 * by other NetworkModule factories in this package. get() resolves the five providers in order and
 * passes them to the static providesNetworkManager, which calls the module and checks the result
 * with Preconditions.checkNotNullFromProvides. No instance is kept, so each get() goes through the
 * module again.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.network.NetworkClient;
import com.melrerel.internal.network.NetworkConnectivityListener;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

public final class NetworkModule_ProvidesNetworkManagerFactory
    implements Factory<NetworkManager> {
  /**
   * Used on every get() without a null check, so a null module fails only on first use.
   */
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkConnectivityListener> networkConnectivityListenerProvider;

  /**
   * Carries the NetworkRequestFactoryProducer type that
   * NetworkModule_NetworkRequestFactoryProducerFactory produces from a
   * MelrerelDeviceRequestFactoryProducer.
   */
  private final Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider;

  public NetworkModule_ProvidesNetworkManagerFactory(
      NetworkModule module,
      Provider<NetworkClient> networkClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityListener> networkConnectivityListenerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.networkConnectivityListenerProvider = networkConnectivityListenerProvider;
    this.networkRequestFactoryProducerProvider = networkRequestFactoryProducerProvider;
  }

  public static NetworkModule_ProvidesNetworkManagerFactory create(
      NetworkModule module,
      Provider<NetworkClient> networkClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityListener> networkConnectivityListenerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider) {
    return new NetworkModule_ProvidesNetworkManagerFactory(
        module,
        networkClientProvider,
        eventBusProvider,
        contextProvider,
        networkConnectivityListenerProvider,
        networkRequestFactoryProducerProvider);
  }

  /**
   * Static entry point for callers that already hold all five resolved values.
   */
  public static NetworkManager providesNetworkManager(
      NetworkModule module,
      NetworkClient networkClient,
      EventBus eventBus,
      Context context,
      NetworkConnectivityListener connectivityListener,
      NetworkRequestFactoryProducer requestFactoryProducer) {
    NetworkManager manager = module.providesNetworkManager(
        networkClient, eventBus, context, connectivityListener, requestFactoryProducer);
    // Only throws when the check fails; the manager returned is unchanged.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public NetworkManager get() {
    // Evaluated left to right, so the network client is resolved first and the request factory
    // producer last; an exception from any provider stops the call before the module runs.
    return providesNetworkManager(
        module,
        networkClientProvider.get(),
        eventBusProvider.get(),
        contextProvider.get(),
        networkConnectivityListenerProvider.get(),
        networkRequestFactoryProducerProvider.get());
  }
}
