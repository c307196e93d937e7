/*
 * Wraps DomainModule.providesGetCatalogueAssociationUseCase as a Factory, so the graph can create
 * GetCatalogueAssociationUseCase on demand. The instance holds only the module and a
 * LiberoClubRepository provider, both final and set once in the constructor. get() resolves the
 * repository and defers to the static method, which invokes the module and null-checks what it
 * returns.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import catalogue.GetCatalogueAssociationUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory implements Factory<GetCatalogueAssociationUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a module and a repository can get the use case without
   * building a factory.
   */
  public static GetCatalogueAssociationUseCase providesGetCatalogueAssociationUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetCatalogueAssociationUseCase useCase = instance.providesGetCatalogueAssociationUseCase(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueAssociationUseCase get() {
    return providesGetCatalogueAssociationUseCase(module, liberoClubRepositoryProvider.get());
  }
}
