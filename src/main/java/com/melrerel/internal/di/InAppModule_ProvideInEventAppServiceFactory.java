/*
 * Builds an InAppEventService by handing six dependencies to InAppModule.provideInEventAppService.
 * Each dependency is held as a Provider and is resolved only when get() runs, so constructing the
 * factory fetches nothing. get() resolves every provider and passes the values to the static
 * provideInEventAppService, which calls the module and runs the result through
 * Preconditions.checkNotNullFromProvides before returning it. The factory keeps no built instance,
 * so each get() repeats the whole call.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.inapp.InAppEventService;
import com.melrerel.internal.inapp.api.DMCDeviceRequestFactoryProducer;
import com.melrerel.internal.network.NetworkManager;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class InAppModule_ProvideInEventAppServiceFactory implements Factory<InAppEventService> {
  /**
   * Reused by every get() call and dereferenced without a check, so a null module makes get()
   * throw a NullPointerException rather than fail at construction.
   */
  private final InAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DMCDeviceRequestFactoryProducer> dmcNetworkRequestProducerProvider;

  /**
   * Resolved again on each get() along with the other providers; the factory never stores the
   * resolved socket factory.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public InAppModule_ProvideInEventAppServiceFactory(InAppModule module,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<DMCDeviceRequestFactoryProducer> dmcNetworkRequestProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.dmcNetworkRequestProducerProvider = dmcNetworkRequestProducerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static InAppModule_ProvideInEventAppServiceFactory create(InAppModule module,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<DMCDeviceRequestFactoryProducer> dmcNetworkRequestProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new InAppModule_ProvideInEventAppServiceFactory(module, contextProvider,
        deviceManagerProvider, eventBusProvider, networkManagerProvider,
        dmcNetworkRequestProducerProvider, sslSocketFactoryProvider);
  }

  /**
   * Static so a caller that already holds the six resolved values can build the service without
   * any Provider objects.
   */
  public static InAppEventService provideInEventAppService(InAppModule module, Context context,
      DeviceManager deviceManager, EventBus eventBus, NetworkManager networkManager,
      DMCDeviceRequestFactoryProducer requestFactoryProducer, SSLSocketFactory socketFactory) {
    InAppEventService service = module.provideInEventAppService(context, deviceManager, eventBus,
        networkManager, requestFactoryProducer, socketFactory);
    // The reference returned is the one the module produced; the check's own return value is
    // ignored, so it can only throw, never substitute a value.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public InAppEventService get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, context
    // first and the SSL socket factory last. If a provider throws, get() stops before the module
    // is called.
    return provideInEventAppService(
        module,
        contextProvider.get(),
        deviceManagerProvider.get(),
        eventBusProvider.get(),
        networkManagerProvider.get(),
        dmcNetworkRequestProducerProvider.get(),
        sslSocketFactoryProvider.get());
  }
}
