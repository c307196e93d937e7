/*
 * Supplies the AppConfigManager by calling AppConfigModule.providesAppConfigManager with an event
 * bus, a network request factory producer, a network manager and an SSL socket factory. Each get()
 * reads all four providers held since construction and hands the values to the static
 * providesAppConfigManager. That method forwards them to the module and sends the result through
 * Checks.checkProvidesNonNull before returning it. create is only a static wrapper around the
 * constructor.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.service.AppConfigManager;

import dp.Provider;

import fi.Factory;

import app.common.util.Checks;

import javax.net.ssl.SSLSocketFactory;

public final class AppConfigModule_ProvidesAppConfigManagerFactory implements Factory<AppConfigManager> {
  private final AppConfigModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * The providers are stored as given and none is read here, so nothing is built until get() is
   * called.
   */
  public AppConfigModule_ProvidesAppConfigManagerFactory(AppConfigModule module,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.networkRequestProducerProvider = networkRequestProducerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public AppConfigManager get() {
    // Arguments are evaluated left to right, so the bus provider is read first and the socket
    // factory provider last; if one throws, the providers after it are never read.
    return providesAppConfigManager(module, eventBusProvider.get(), networkRequestProducerProvider.get(), networkManagerProvider.get(), sslSocketFactoryProvider.get());
  }

  public static AppConfigModule_ProvidesAppConfigManagerFactory create(AppConfigModule module,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkRequestFactoryProducer> networkRequestProducerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new AppConfigModule_ProvidesAppConfigManagerFactory(module, eventBusProvider, networkRequestProducerProvider, networkManagerProvider, sslSocketFactoryProvider);
  }

  /**
   * Usable without a factory instance, for example by a caller that already holds the four
   * dependencies.
   */
  public static AppConfigManager providesAppConfigManager(AppConfigModule instance, EventBus eventBus,
      NetworkRequestFactoryProducer melrerelNetworkRequestFactoryProducer,
      NetworkManager networkManager, SSLSocketFactory sslSocketFactory) {
    AppConfigManager appConfigManager = instance.providesAppConfigManager(eventBus, melrerelNetworkRequestFactoryProducer, networkManager, sslSocketFactory);
    Checks.checkProvidesNonNull(appConfigManager);
    return appConfigManager;
  }
}
