/*
 * Builds SearchProvinceUseCase instances on request. get() asks the stored provider for a
 * LocationRepository and passes it, with the stored DomainModule, to
 * providesSearchProvinceUseCase. That method invokes the module's method of the same name and
 * checks the result for null.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LocationRepository;

import location.SearchProvinceUseCase;

public final class DomainModule_ProvidesSearchProvinceUseCaseFactory implements Factory<SearchProvinceUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider, so the repository is requested only when get() runs, not when this factory
   * is built.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public DomainModule_ProvidesSearchProvinceUseCaseFactory(DomainModule module,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SearchProvinceUseCase get() {
    return providesSearchProvinceUseCase(module, locationRepositoryProvider.get());
  }

  /**
   * Has the same effect as the constructor. Both arguments are stored as given and first used in
   * get().
   */
  public static DomainModule_ProvidesSearchProvinceUseCaseFactory create(DomainModule module,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new DomainModule_ProvidesSearchProvinceUseCaseFactory(module, locationRepositoryProvider);
  }

  public static SearchProvinceUseCase providesSearchProvinceUseCase(DomainModule instance,
      LocationRepository locationRepository) {
    SearchProvinceUseCase useCase = instance.providesSearchProvinceUseCase(locationRepository);
    // A null return from the module triggers a NullPointerException here instead of reaching
    // injection sites.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
