/*
 * Provides a LocationRepository from a single LocationService. get() resolves the service and
 * passes it to the static helper, which calls DataModule and null-checks the result.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.tuttocitta.LocationService;
import it.telberio.mail.services.domain.repository.LocationRepository;

public final class DataModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  private final DataModule module;

  private final Provider<LocationService> locationServiceProvider;

  public DataModule_ProvidesLocationRepositoryFactory(DataModule module,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepository get() {
    // The service is fetched on each call and the repository is not cached by this class.
    return providesLocationRepository(module, locationServiceProvider.get());
  }

  public static DataModule_ProvidesLocationRepositoryFactory create(DataModule module,
      Provider<LocationService> locationServiceProvider) {
    return new DataModule_ProvidesLocationRepositoryFactory(module, locationServiceProvider);
  }

  public static LocationRepository providesLocationRepository(DataModule instance,
      LocationService locationService) {
    LocationRepository repository = instance.providesLocationRepository(locationService);
    // This throws NullPointerException when the module yields null, so no null repository can be
    // injected.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
