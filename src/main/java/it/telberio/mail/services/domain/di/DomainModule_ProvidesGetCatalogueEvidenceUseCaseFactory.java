package it.telberio.mail.services.domain.di;

import dp.a_2;

import catalogue.GetCatalogueEvidenceUseCase;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies GetCatalogueEvidenceUseCase. It is not interchangeable with the anonymous variant,
 * which is a separate type and binding.
 */
public final class DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory implements c_2<GetCatalogueEvidenceUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetCatalogueEvidenceUseCase providesGetCatalogueEvidenceUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // The static path lets a caller skip the provider. It still routes the module result through
    // b_2.q.
    GetCatalogueEvidenceUseCase useCase = instance.providesGetCatalogueEvidenceUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueEvidenceUseCase get() {
    // Each call resolves LiberoClubRepository anew, and no instance is stored.
    return providesGetCatalogueEvidenceUseCase(module, liberoClubRepositoryProvider.get());
  }
}
