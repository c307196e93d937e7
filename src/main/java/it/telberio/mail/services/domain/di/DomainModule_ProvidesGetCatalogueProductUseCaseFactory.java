/*
 * Binds CatalogueProductSource through DomainModule.providesGetCatalogueProductUseCase. The type
 * handed out is CatalogueProductSource, so injection points must request that type.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import catalogue.CatalogueProductSource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetCatalogueProductUseCaseFactory implements Factory<CatalogueProductSource> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueProductUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueProductUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueProductUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Forwards the repository to the module unchanged. It returns the module's result only after
   * checkNotNullFromProvides has confirmed it is non-null.
   */
  public static CatalogueProductSource providesGetCatalogueProductUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    CatalogueProductSource useCase = instance.providesGetCatalogueProductUseCase(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public CatalogueProductSource get() {
    // Resolves the repository on each call before invoking the static helper with the stored
    // module.
    return providesGetCatalogueProductUseCase(module, liberoClubRepositoryProvider.get());
  }
}
