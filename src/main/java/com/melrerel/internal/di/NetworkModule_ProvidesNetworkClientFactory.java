/*
 * Hands out the NetworkClient from NetworkModule.providesNetworkClient after running it through
 * Preconditions.checkNotNullFromProvides. It takes no other dependencies, and each get() calls the
 * module again.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.network.NetworkClient;

import fi.Factory;

import app.common.util.Preconditions;

public final class NetworkModule_ProvidesNetworkClientFactory
    implements Factory<NetworkClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesNetworkClientFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvidesNetworkClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesNetworkClientFactory(module);
  }

  /**
   * Static so a caller holding only the module can obtain the client directly.
   */
  public static NetworkClient providesNetworkClient(NetworkModule module) {
    NetworkClient client = module.providesNetworkClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public NetworkClient get() {
    return providesNetworkClient(module);
  }
}
