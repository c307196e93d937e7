/*
 * Adapts DeviceManagerModule.getRegistrationProcessor to the provider chain. The factory keeps the
 * module and four providers, and each get() resolves those providers at that moment and hands the
 * values to the module. The static create builds the factory that DaggerServicesComponent wraps.
 * The static getRegistrationProcessor lets a caller pass ready values directly, and both paths
 * route the module's result through checkNotNullFromProvides.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.device.RegistrationProcessor;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import inject.Provider;

import factory.Factory;

import preconditions.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class DeviceManagerModule_GetRegistrationProcessorFactory
    implements Factory<RegistrationProcessor> {
  private final DeviceManagerModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * Only stores the references; no provider is asked for a value until get() runs.
   */
  public DeviceManagerModule_GetRegistrationProcessorFactory(
      DeviceManagerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkRequestProducerProvider = networkRequestProducerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public RegistrationProcessor get() {
    // Providers are resolved in parameter order on every call; this factory keeps no result, so
    // any reuse of one instance comes from the wrapper the component puts around it.
    return getRegistrationProcessor(module, eventBusProvider.get(), networkManagerProvider.get(),
        networkRequestProducerProvider.get(), sslSocketFactoryProvider.get());
  }

  public static DeviceManagerModule_GetRegistrationProcessorFactory create(DeviceManagerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new DeviceManagerModule_GetRegistrationProcessorFactory(module, eventBusProvider, networkManagerProvider, networkRequestProducerProvider, sslSocketFactoryProvider);
  }

  /**
   * Both get() and direct callers end here, so every path sends the module's result through
   * checkNotNullFromProvides before returning it.
   */
  public static RegistrationProcessor getRegistrationProcessor(DeviceManagerModule instance,
      EventBus eventBus, NetworkManager networkManager, NetworkRequestFactoryProducer NetworkRequestFactoryProducer, SSLSocketFactory sslSocketFactory) {
    RegistrationProcessor registrationProcessor = instance.getRegistrationProcessor(eventBus, networkManager, NetworkRequestFactoryProducer, sslSocketFactory);
    Preconditions.checkNotNullFromProvides(registrationProcessor);
    return registrationProcessor;
  }
}
