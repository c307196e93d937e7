/*
 * Supplies an Analytics instance by passing an event queue, a network manager, an event bus, a
 * request factory producer and an SSL socket factory to AnalyticsModule.provideAnalytics. The
 * factory instance holds the module and one Provider per dependency. Each get() pulls a value from
 * every provider and then delegates to the static provideAnalytics. create is a static shortcut
 * for the constructor. The static method can also be called directly with ready values, and it
 * passes the module's result through Checks.checkProvidesNonNull before returning it.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.analytics.Analytics;
import com.melrerel.internal.analytics.EventQueue;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;

import dp.Provider;

import fi.Factory;

import app.common.util.Checks;

import javax.net.ssl.SSLSocketFactory;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<EventQueue> eventsQueueProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<EventQueue> eventsQueueProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.eventsQueueProvider = eventsQueueProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkRequestFactoryProducerProvider = networkRequestFactoryProducerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public Analytics get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: queue,
    // network manager, bus, request producer, socket factory. An exception from one of them stops
    // the rest, and no Analytics is built.
    return provideAnalytics(module, eventsQueueProvider.get(), networkManagerProvider.get(), eventBusProvider.get(), networkRequestFactoryProducerProvider.get(), sslSocketFactoryProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<EventQueue> eventsQueueProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestFactoryProducerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, eventsQueueProvider, networkManagerProvider, eventBusProvider, networkRequestFactoryProducerProvider, sslSocketFactoryProvider);
  }

  /**
   * Holds no state, so it serves both get() and callers that already hold every dependency.
   */
  public static Analytics provideAnalytics(AnalyticsModule instance, EventQueue eventsQueue,
      NetworkManager networkManager, EventBus bus,
      NetworkRequestFactoryProducer networkRequestProducer, SSLSocketFactory sslSocketFactory) {
    Analytics analytics = instance.provideAnalytics(eventsQueue, networkManager, bus, networkRequestProducer, sslSocketFactory);
    Checks.checkProvidesNonNull(analytics);
    return analytics;
  }
}
