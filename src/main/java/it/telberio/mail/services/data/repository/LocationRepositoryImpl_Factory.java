/*
 * Builds a LocationRepositoryImpl for Dagger from the single LocationService read from its
 * provider, creating a new repository on every get() call.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.tuttocitta.LocationService;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationService> locationServiceProvider;

  public LocationRepositoryImpl_Factory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The provider is asked again on each call, so the service follows whatever scope the graph
    // gives it.
    return newInstance(locationServiceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationService> locationServiceProvider) {
    return new LocationRepositoryImpl_Factory(locationServiceProvider);
  }

  public static LocationRepositoryImpl newInstance(LocationService locationService) {
    return new LocationRepositoryImpl(locationService);
  }
}
