package it.telberio.news.data.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import app.repository.IpAddressApi;
import app.repository.GeolocationApi;
import app.repository.GpsPositionProvider;

import it.telberio.news.data.location.GpsService;
import it.telberio.news.data.location.LocationProvider;

/**
 * Assembles the GpsPositionProvider from four inputs: the GPS service, the location provider, the
 * IP address API and the geolocation API. Each get() resolves all four and calls the module again,
 * because no result is kept here.
 */
public final class DataModule_ProvidesLocationRepositoryFactory implements c_2<GpsPositionProvider> {
  private final DataModule module;

  private final a_2<GpsService> gpsServiceProvider;

  private final a_2<LocationProvider> locationProvider;

  private final a_2<IpAddressApi> ipAddressRepositoryProvider;

  private final a_2<GeolocationApi> geolocationWebServiceRepositoryProvider;

  /**
   * All four providers have distinct types, so an argument order mistake is caught at compile
   * time. The providers are only stored, not called.
   */
  public DataModule_ProvidesLocationRepositoryFactory(DataModule module,
      a_2<GpsService> gpsServiceProvider, a_2<LocationProvider> locationProvider,
      a_2<IpAddressApi> ipAddressRepositoryProvider,
      a_2<GeolocationApi> geolocationWebServiceRepositoryProvider) {
    this.module = module;
    this.gpsServiceProvider = gpsServiceProvider;
    this.locationProvider = locationProvider;
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
    this.geolocationWebServiceRepositoryProvider = geolocationWebServiceRepositoryProvider;
  }

  public static DataModule_ProvidesLocationRepositoryFactory create(DataModule module,
      a_2<GpsService> gpsServiceProvider, a_2<LocationProvider> locationProvider,
      a_2<IpAddressApi> ipAddressRepositoryProvider,
      a_2<GeolocationApi> geolocationWebServiceRepositoryProvider) {
    return new DataModule_ProvidesLocationRepositoryFactory(module, gpsServiceProvider, locationProvider, ipAddressRepositoryProvider, geolocationWebServiceRepositoryProvider);
  }

  /**
   * This is static so callers holding the four resolved values can build the provider directly.
   * get() uses the same path, so the module call and the b_2.q step match.
   */
  public static GpsPositionProvider providesLocationRepository(DataModule module,
      GpsService gpsService, LocationProvider locationProvider, IpAddressApi ipAddressRepository,
      GeolocationApi geolocationWebServiceRepository) {
    GpsPositionProvider locationRepository = module.providesLocationRepository(gpsService, locationProvider, ipAddressRepository, geolocationWebServiceRepository);
    b_2.q(locationRepository);
    return locationRepository;
  }

  @Override
  public GpsPositionProvider get() {
    // Dependencies are requested in argument order: GPS service, location provider, IP address
    // API, then geolocation API. Any side effect of resolving one happens before the next.
    return providesLocationRepository(module, gpsServiceProvider.get(), locationProvider.get(), ipAddressRepositoryProvider.get(), geolocationWebServiceRepositoryProvider.get());
  }
}
