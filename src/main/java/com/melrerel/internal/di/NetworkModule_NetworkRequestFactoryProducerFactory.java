/*
 * Each get() resolves implProvider and hands that value to
 * NetworkModule.networkRequestFactoryProducer; whatever the module returns is what callers
 * receive. The non-null check in the static networkRequestFactoryProducer applies to the module's
 * result, not to the resolved input. Nothing is cached between calls.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.api.request.MelrerelDeviceRequestFactoryProducer;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

/**
 * Exposes the NetworkRequestFactoryProducer type by passing an MelrerelDeviceRequestFactoryProducer
 * through the module. The NetworkManager factory depends on the former type.
 */
public final class NetworkModule_NetworkRequestFactoryProducerFactory
    implements Factory<NetworkRequestFactoryProducer> {
  /**
   * Dereferenced on every get() without a prior check.
   */
  private final NetworkModule module;

  /**
   * Supplies the concrete MelrerelDeviceRequestFactoryProducer value that the module turns into
   * the NetworkRequestFactoryProducer type.
   */
  private final Provider<MelrerelDeviceRequestFactoryProducer> implProvider;

  public NetworkModule_NetworkRequestFactoryProducerFactory(
      NetworkModule module, Provider<MelrerelDeviceRequestFactoryProducer> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static NetworkModule_NetworkRequestFactoryProducerFactory create(
      NetworkModule module, Provider<MelrerelDeviceRequestFactoryProducer> implProvider) {
    return new NetworkModule_NetworkRequestFactoryProducerFactory(module, implProvider);
  }

  /**
   * Static so a caller holding an impl can obtain the producer without going through a Provider.
   */
  public static NetworkRequestFactoryProducer networkRequestFactoryProducer(
      NetworkModule module, MelrerelDeviceRequestFactoryProducer impl) {
    NetworkRequestFactoryProducer producer = module.networkRequestFactoryProducer(impl);
    // Only throws when the check fails; it does not replace the module's value.
    Preconditions.checkNotNullFromProvides(producer);
    return producer;
  }

  @Override
  public NetworkRequestFactoryProducer get() {
    return networkRequestFactoryProducer(module, implProvider.get());
  }
}
