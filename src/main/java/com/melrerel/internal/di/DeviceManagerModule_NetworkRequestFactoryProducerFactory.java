/*
 * Turns DeviceManagerModule.networkRequestFactoryProducer into a provider of
 * MelrerelDeviceRequestFactoryProducer. get() resolves configuration and context, then calls the
 * static method, which asks the module and passes the result through checkNotNullFromProvides
 * before returning it.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.request.MelrerelDeviceRequestFactoryProducer;

import inject.Provider;

import factory.Factory;

import preconditions.Preconditions;

public final class DeviceManagerModule_NetworkRequestFactoryProducerFactory
    implements Factory<MelrerelDeviceRequestFactoryProducer> {
  private final DeviceManagerModule module;

  private final Provider<Configuration> configProvider;

  private final Provider<Context> contextProvider;

  public DeviceManagerModule_NetworkRequestFactoryProducerFactory(
      DeviceManagerModule module,
      Provider<Configuration> configProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrerelDeviceRequestFactoryProducer get() {
    // Configuration is resolved before context on each call, and nothing is stored, so each call
    // asks the module again.
    return networkRequestFactoryProducer(module, configProvider.get(), contextProvider.get());
  }

  public static DeviceManagerModule_NetworkRequestFactoryProducerFactory create(
      DeviceManagerModule module,
      Provider<Configuration> configProvider,
      Provider<Context> contextProvider) {
    return new DeviceManagerModule_NetworkRequestFactoryProducerFactory(
        module, configProvider, contextProvider);
  }

  /**
   * Static, so callers holding a module, a configuration and a context can get a producer without
   * creating a factory.
   */
  public static MelrerelDeviceRequestFactoryProducer networkRequestFactoryProducer(
      DeviceManagerModule instance, Configuration config, Context context) {
    MelrerelDeviceRequestFactoryProducer producer = instance.networkRequestFactoryProducer(config, context);
    Preconditions.checkNotNullFromProvides(producer);
    return producer;
  }
}
