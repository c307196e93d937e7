/*
 * Builds a NetworkConnectivityListener from a Context and an EventBus through
 * NetworkModule.providesNetworkConnectivityListener. Both providers are resolved inside get() and
 * passed to the static providesNetworkConnectivityListener, which checks the module's result with
 * Preconditions.checkNotNullFromProvides. Its output type is one of the inputs to the network
 * manager factory.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.network.NetworkConnectivityListener;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

public final class NetworkModule_ProvidesNetworkConnectivityListenerFactory
    implements Factory<NetworkConnectivityListener> {
  /**
   * Dereferenced on each get() without a check.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public NetworkModule_ProvidesNetworkConnectivityListenerFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static NetworkModule_ProvidesNetworkConnectivityListenerFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new NetworkModule_ProvidesNetworkConnectivityListenerFactory(
        module, contextProvider, eventBusProvider);
  }

  /**
   * Callable directly with a resolved context and event bus; no Provider is needed.
   */
  public static NetworkConnectivityListener providesNetworkConnectivityListener(
      NetworkModule module, Context context, EventBus eventBus) {
    NetworkConnectivityListener listener =
        module.providesNetworkConnectivityListener(context, eventBus);
    // The listener returned is the module's own reference; the check only throws.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }

  @Override
  public NetworkConnectivityListener get() {
    // The context provider is asked before the event bus provider.
    return providesNetworkConnectivityListener(
        module, contextProvider.get(), eventBusProvider.get());
  }
}
