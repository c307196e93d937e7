package it.telberio.mail.services.domain.di;

import club.EvidenceUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies EvidenceUseCase through the module. It holds a LiberoClubRepository provider, so no
 * repository is fetched until a value is requested.
 */
public final class DomainModule_ProvidesEvidenceUseCaseFactory implements c_2<EvidenceUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesEvidenceUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * The provider and the module are invoked afresh on every call. This class keeps no instance.
   */
  @Override
  public EvidenceUseCase get() {
    return providesEvidenceUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesEvidenceUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesEvidenceUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository. It performs the same check as get().
   */
  public static EvidenceUseCase providesEvidenceUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    EvidenceUseCase evidenceUseCase = instance.providesEvidenceUseCase(liberoClubRepository);
    // checks the value returned by the module
    b_2.q(evidenceUseCase);
    return evidenceUseCase;
  }
}
