package it.telberio.mail.services.data.repository;

import dp.a_2;

import fi.c_2;

import it.telberio.mail.services.data.rest.tuttocitta.LocationService;

/**
 * Holds one source and turns each get() into a new LocationRepositoryImpl.
 */
public final class LocationRepositoryImpl_Factory implements c_2<LocationRepositoryImpl> {
  private final a_2<LocationService> locationServiceProvider;

  public LocationRepositoryImpl_Factory(a_2<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(locationServiceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      a_2<LocationService> locationServiceProvider) {
    return new LocationRepositoryImpl_Factory(locationServiceProvider);
  }

  /**
   * Takes the service directly and skips the held source.
   */
  public static LocationRepositoryImpl newInstance(LocationService locationService) {
    return new LocationRepositoryImpl(locationService);
  }
}
