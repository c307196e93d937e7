/*
 * Returns the SSLSocketFactory from NetworkModule.provideSocketFactory, running it through
 * Preconditions.checkNotNullFromProvides. The factory has no providers, and each get() calls the
 * module again.
 */
package com.melrerel.internal.di;

import fi.Factory;

import app.common.util.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class NetworkModule_ProvideSocketFactoryFactory
    implements Factory<SSLSocketFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideSocketFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideSocketFactoryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideSocketFactoryFactory(module);
  }

  /**
   * The module method takes no arguments, so the module instance is this factory's only input.
   */
  public static SSLSocketFactory provideSocketFactory(NetworkModule module) {
    SSLSocketFactory factory = module.provideSocketFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public SSLSocketFactory get() {
    return provideSocketFactory(module);
  }
}
