/*
 * Exposes a LocationProviderProxy as a LocationProvider by passing it to
 * DataModule.providesLocationProvider. get() resolves the proxy and runs it through the static
 * method, which both paths share.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.location.LocationProvider;
import it.telberio.news.data.location.LocationProviderProxy;

public final class DataModule_ProvidesLocationProviderFactory implements Factory<LocationProvider> {
  private final DataModule module;

  private final Provider<LocationProviderProxy> proxyProvider;

  public DataModule_ProvidesLocationProviderFactory(DataModule module,
      Provider<LocationProviderProxy> proxyProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
  }

  public static DataModule_ProvidesLocationProviderFactory create(DataModule module,
      Provider<LocationProviderProxy> proxyProvider) {
    return new DataModule_ProvidesLocationProviderFactory(module, proxyProvider);
  }

  public static LocationProvider providesLocationProvider(DataModule module,
      LocationProviderProxy proxy) {
    LocationProvider locationProvider = module.providesLocationProvider(proxy);
    // Fails with an exception if the module returns null for the proxy it was given.
    Preconditions.checkNotNullFromProvides(locationProvider);
    return locationProvider;
  }

  @Override
  public LocationProvider get() {
    // The proxy is looked up again on every call; no LocationProvider is cached here.
    return providesLocationProvider(module, proxyProvider.get());
  }
}
