/*
 * Builds a StatisticsEventService through InAppModule.provideStatisticsService. The wiring matches
 * the in-app event service factories, except that the request factory dependency is a
 * StatisticsRequestFactoryProducer. get() resolves the six providers in order and passes them to
 * the static provideStatisticsService, which calls the module and runs the result through
 * Preconditions.checkNotNullFromProvides. No instance is kept, so repeated get() calls rebuild
 * through the module each time.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.inapp.StatisticsEventService;
import com.melrerel.internal.inapp.api.StatisticsRequestFactoryProducer;
import com.melrerel.internal.network.NetworkManager;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class InAppModule_ProvideStatisticsServiceFactory
    implements Factory<StatisticsEventService> {
  /**
   * Used on each get(); because it is not checked at construction, a null module fails only on
   * first use.
   */
  private final InAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The one dependency whose type differs from the other service factories; it is the type
   * produced by InAppModule_StatisticsRequestFactoryProducerFactory.
   */
  private final Provider<StatisticsRequestFactoryProducer> statisticsRequestFactoryProducerProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public InAppModule_ProvideStatisticsServiceFactory(
      InAppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<StatisticsRequestFactoryProducer> statisticsRequestFactoryProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.statisticsRequestFactoryProducerProvider = statisticsRequestFactoryProducerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  /**
   * Same as the constructor; it exists so callers can build the factory with a static call.
   */
  public static InAppModule_ProvideStatisticsServiceFactory create(
      InAppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<StatisticsRequestFactoryProducer> statisticsRequestFactoryProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new InAppModule_ProvideStatisticsServiceFactory(
        module,
        contextProvider,
        deviceManagerProvider,
        eventBusProvider,
        networkManagerProvider,
        statisticsRequestFactoryProducerProvider,
        sslSocketFactoryProvider);
  }

  /**
   * A static entry point for callers that already hold the six resolved values; no Provider is
   * involved.
   */
  public static StatisticsEventService provideStatisticsService(
      InAppModule module,
      Context context,
      DeviceManager deviceManager,
      EventBus eventBus,
      NetworkManager networkManager,
      StatisticsRequestFactoryProducer requestFactoryProducer,
      SSLSocketFactory socketFactory) {
    StatisticsEventService service = module.provideStatisticsService(
        context, deviceManager, eventBus, networkManager, requestFactoryProducer, socketFactory);
    // This check only throws; the value handed back is the exact reference the module returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public StatisticsEventService get() {
    // Each provider is asked once per call, left to right, so a provider with side effects runs
    // them every time a service is requested.
    return provideStatisticsService(
        module,
        contextProvider.get(),
        deviceManagerProvider.get(),
        eventBusProvider.get(),
        networkManagerProvider.get(),
        statisticsRequestFactoryProducerProvider.get(),
        sslSocketFactoryProvider.get());
  }
}
