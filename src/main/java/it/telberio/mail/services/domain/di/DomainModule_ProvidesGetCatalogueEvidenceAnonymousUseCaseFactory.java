package it.telberio.mail.services.domain.di;

import dp.a_2;

import catalogue.GetCatalogueEvidenceAnonymousUseCase;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies GetCatalogueEvidenceAnonymousUseCase. It sits beside the Evidence factory: same
 * repository type, but a different module method and a different result type.
 */
public final class DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory implements c_2<GetCatalogueEvidenceAnonymousUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory create(
      DomainModule module, a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetCatalogueEvidenceAnonymousUseCase providesGetCatalogueEvidenceAnonymousUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    // b_2.q is applied to this value whichever entry point is used.
    GetCatalogueEvidenceAnonymousUseCase useCase = instance.providesGetCatalogueEvidenceAnonymousUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueEvidenceAnonymousUseCase get() {
    // Nothing is retained here. Repeated calls resolve the repository again and rebuild.
    return providesGetCatalogueEvidenceAnonymousUseCase(module, liberoClubRepositoryProvider.get());
  }
}
