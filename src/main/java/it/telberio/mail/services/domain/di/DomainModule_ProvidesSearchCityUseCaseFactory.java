/*
 * Supplies SearchCityUseCase instances by handing a LocationRepository, taken from its provider,
 * to DomainModule.providesSearchCityUseCase. get() fetches the repository and delegates to the
 * static providesSearchCityUseCase, which makes the module call and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LocationRepository;

import location.SearchCityUseCase;

public final class DomainModule_ProvidesSearchCityUseCaseFactory implements Factory<SearchCityUseCase> {
  private final DomainModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public DomainModule_ProvidesSearchCityUseCaseFactory(DomainModule module,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Nothing is cached here. Each call pulls a repository from the provider and calls the module
   * method again, so any reuse of instances depends on those two.
   */
  @Override
  public SearchCityUseCase get() {
    return providesSearchCityUseCase(module, locationRepositoryProvider.get());
  }

  public static DomainModule_ProvidesSearchCityUseCaseFactory create(DomainModule module,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new DomainModule_ProvidesSearchCityUseCaseFactory(module, locationRepositoryProvider);
  }

  public static SearchCityUseCase providesSearchCityUseCase(DomainModule instance,
      LocationRepository locationRepository) {
    SearchCityUseCase useCase = instance.providesSearchCityUseCase(locationRepository);
    // Throws NullPointerException if the module method returned null, so callers never receive a
    // null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
