package it.telberio.mail.services.domain.di;

import dp.a_2;

import catalogue.GetCatalogueAssociationUseCase;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies a GetCatalogueAssociationUseCase built by the module from a LiberoClubRepository.
 */
public final class DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory implements c_2<GetCatalogueAssociationUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueAssociationUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * The static entry point gives the same result as get() when given an already resolved
   * repository. The b_2.q step runs in both cases.
   */
  public static GetCatalogueAssociationUseCase providesGetCatalogueAssociationUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetCatalogueAssociationUseCase useCase = instance.providesGetCatalogueAssociationUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueAssociationUseCase get() {
    // No value is cached. Each call repeats the provider lookup and the module call.
    return providesGetCatalogueAssociationUseCase(module, liberoClubRepositoryProvider.get());
  }
}
