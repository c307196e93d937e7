package it.telberio.mail.services.data.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.tuttocitta.LocationService;
import it.telberio.mail.services.domain.repository.LocationRepository;

/**
 * Turns a LocationService into a LocationRepository through the module. That service is the only
 * input.
 */
public final class DataModule_ProvidesLocationRepositoryFactory implements c_2<LocationRepository> {
  private final DataModule module;

  private final a_2<LocationService> locationServiceProvider;

  public DataModule_ProvidesLocationRepositoryFactory(DataModule module,
      a_2<LocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepository get() {
    // Every call reads the service source anew and asks the module for a repository.
    return providesLocationRepository(module, locationServiceProvider.get());
  }

  public static DataModule_ProvidesLocationRepositoryFactory create(DataModule module,
      a_2<LocationService> locationServiceProvider) {
    return new DataModule_ProvidesLocationRepositoryFactory(module, locationServiceProvider);
  }

  /**
   * A null instance throws NullPointerException at the module call.
   */
  public static LocationRepository providesLocationRepository(DataModule instance,
      LocationService locationService) {
    LocationRepository repository = instance.providesLocationRepository(locationService);
    b_2.q(repository);
    return repository;
  }
}
