/*
 * Assembles a GpsPositionProvider from four inputs, a GpsService, a LocationProvider, an
 * IpAddressApi and a GeolocationApi, passed to DataModule.providesLocationRepository. Three of
 * those types are the outputs of other factories in this package: the location provider, the IP
 * address repository and the JSON geolocation repository. That makes this the widest join in the
 * set. get() resolves all four providers and funnels them through the static builder, which
 * rejects a null result.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.IpAddressApi;
import app.repository.GeolocationApi;
import app.repository.GpsPositionProvider;

import it.telberio.news.data.location.GpsService;
import it.telberio.news.data.location.LocationProvider;

public final class DataModule_ProvidesLocationRepositoryFactory implements Factory<GpsPositionProvider> {
  private final DataModule module;

  private final Provider<GpsService> gpsServiceProvider;

  /**
   * Unlike its siblings this field has no Provider suffix, but it holds a provider like the others
   * and is resolved second in get().
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<IpAddressApi> ipAddressRepositoryProvider;

  private final Provider<GeolocationApi> geolocationWebServiceRepositoryProvider;

  public DataModule_ProvidesLocationRepositoryFactory(DataModule module,
      Provider<GpsService> gpsServiceProvider, Provider<LocationProvider> locationProvider,
      Provider<IpAddressApi> ipAddressRepositoryProvider,
      Provider<GeolocationApi> geolocationWebServiceRepositoryProvider) {
    this.module = module;
    this.gpsServiceProvider = gpsServiceProvider;
    this.locationProvider = locationProvider;
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
    this.geolocationWebServiceRepositoryProvider = geolocationWebServiceRepositoryProvider;
  }

  public static DataModule_ProvidesLocationRepositoryFactory create(DataModule module,
      Provider<GpsService> gpsServiceProvider, Provider<LocationProvider> locationProvider,
      Provider<IpAddressApi> ipAddressRepositoryProvider,
      Provider<GeolocationApi> geolocationWebServiceRepositoryProvider) {
    return new DataModule_ProvidesLocationRepositoryFactory(module, gpsServiceProvider, locationProvider, ipAddressRepositoryProvider, geolocationWebServiceRepositoryProvider);
  }

  /**
   * This is static so callers holding the four resolved values can build the provider directly.
   * get() uses the same path, so the module call and the Preconditions.checkNotNullFromProvides step match.
   */
  public static GpsPositionProvider providesLocationRepository(DataModule module,
      GpsService gpsService, LocationProvider locationProvider, IpAddressApi ipAddressRepository,
      GeolocationApi geolocationWebServiceRepository) {
    GpsPositionProvider locationRepository = module.providesLocationRepository(gpsService, locationProvider, ipAddressRepository, geolocationWebServiceRepository);
    Preconditions.checkNotNullFromProvides(locationRepository);
    return locationRepository;
  }

  @Override
  public GpsPositionProvider get() {
    // Arguments resolve left to right: GPS service, location provider, IP address repository, then
    // geolocation repository. A failure in an early provider skips the later ones, and each call
    // repeats all four lookups.
    return providesLocationRepository(module, gpsServiceProvider.get(), locationProvider.get(), ipAddressRepositoryProvider.get(), geolocationWebServiceRepositoryProvider.get());
  }
}
