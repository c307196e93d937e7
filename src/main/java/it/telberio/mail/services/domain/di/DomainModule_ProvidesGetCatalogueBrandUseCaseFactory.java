/*
 * Produces GetCatalogueBrandUseCase by handing a LiberoClubRepository to
 * DomainModule.providesGetCatalogueBrandUseCase. The repository is fetched from the stored
 * provider at call time.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import catalogue.GetCatalogueBrandUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetCatalogueBrandUseCaseFactory implements Factory<GetCatalogueBrandUseCase> {
  /**
   * The module whose provides method builds the use case; the same module is reused for every
   * get().
   */
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueBrandUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueBrandUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueBrandUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetCatalogueBrandUseCase providesGetCatalogueBrandUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetCatalogueBrandUseCase useCase = instance.providesGetCatalogueBrandUseCase(liberoClubRepository);
    // A null from the module method stops here with a NullPointerException and never reaches
    // injection sites.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueBrandUseCase get() {
    // Provider.get() runs first, so errors in creating the repository surface before the module is
    // consulted.
    return providesGetCatalogueBrandUseCase(module, liberoClubRepositoryProvider.get());
  }
}
