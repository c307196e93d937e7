/*
 * Builds a NativeInAppEventService through InAppModule.provideNativeInEventAppService, using the
 * same six dependency types as the in-app event service factory. The providers are stored at
 * construction and resolved only inside get(). get() passes the resolved values to the static
 * provideNativeInEventAppService, which calls the module and runs the result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached here, so every get() asks each
 * provider and the module again.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.inapp.NativeInAppEventService;
import com.melrerel.internal.inapp.api.DMCDeviceRequestFactoryProducer;
import com.melrerel.internal.network.NetworkManager;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class InAppModule_ProvideNativeInEventAppServiceFactory
    implements Factory<NativeInAppEventService> {
  /**
   * Dereferenced on every get() without a null check; a null module surfaces only when the first
   * service is requested.
   */
  private final InAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Declared with the DMCDeviceRequestFactoryProducer type, the same type the in-app event service
   * factory takes, so whatever provider is wired in here supplies that type under a different
   * field name.
   */
  private final Provider<DMCDeviceRequestFactoryProducer> nativeInAppRequestFactoryProducerProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public InAppModule_ProvideNativeInEventAppServiceFactory(
      InAppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DMCDeviceRequestFactoryProducer> nativeInAppRequestFactoryProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.nativeInAppRequestFactoryProducerProvider = nativeInAppRequestFactoryProducerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  /**
   * Equivalent to the public constructor; the arguments are passed through in the same order.
   */
  public static InAppModule_ProvideNativeInEventAppServiceFactory create(
      InAppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DMCDeviceRequestFactoryProducer> nativeInAppRequestFactoryProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new InAppModule_ProvideNativeInEventAppServiceFactory(
        module,
        contextProvider,
        deviceManagerProvider,
        eventBusProvider,
        networkManagerProvider,
        nativeInAppRequestFactoryProducerProvider,
        sslSocketFactoryProvider);
  }

  /**
   * Callable directly with already resolved values, which skips the Provider layer entirely.
   */
  public static NativeInAppEventService provideNativeInEventAppService(
      InAppModule module,
      Context context,
      DeviceManager deviceManager,
      EventBus eventBus,
      NetworkManager networkManager,
      DMCDeviceRequestFactoryProducer requestFactoryProducer,
      SSLSocketFactory socketFactory) {
    NativeInAppEventService service = module.provideNativeInEventAppService(
        context, deviceManager, eventBus, networkManager, requestFactoryProducer, socketFactory);
    // The module's result is returned unchanged once this check has passed; the check's return
    // value is not used.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public NativeInAppEventService get() {
    // The providers are evaluated left to right in the order they are listed, and that order
    // matches the module method's parameters. An exception from any provider aborts the call
    // before the module runs.
    return provideNativeInEventAppService(
        module,
        contextProvider.get(),
        deviceManagerProvider.get(),
        eventBusProvider.get(),
        networkManagerProvider.get(),
        nativeInAppRequestFactoryProducerProvider.get(),
        sslSocketFactoryProvider.get());
  }
}
