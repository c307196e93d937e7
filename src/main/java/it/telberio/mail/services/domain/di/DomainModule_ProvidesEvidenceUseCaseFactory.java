/*
 * Makes an EvidenceUseCase from a LiberoClubRepository through
 * DomainModule.providesEvidenceUseCase. get() fetches the repository from its provider and
 * forwards it to the static helper, which calls the module and throws on a null result.
 */
package it.telberio.mail.services.domain.di;

import club.EvidenceUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesEvidenceUseCaseFactory implements Factory<EvidenceUseCase> {
  private final DomainModule module;

  /**
   * Resolved on every get(), so a provider that creates new repositories gives each use case a new
   * one.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesEvidenceUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public EvidenceUseCase get() {
    return providesEvidenceUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesEvidenceUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesEvidenceUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static EvidenceUseCase providesEvidenceUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    EvidenceUseCase evidenceUseCase = instance.providesEvidenceUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(evidenceUseCase);
    // Only non-null values reach here; otherwise checkNotNullFromProvides has already thrown
    // NullPointerException.
    return evidenceUseCase;
  }
}
