/*
 * Exposes DomainModule.providesGetCatalogueEvidenceAnonymousUseCase as a Factory of
 * GetCatalogueEvidenceAnonymousUseCase, separate from the evidence factory, which returns a
 * different type from its own module method. Both depend only on LiberoClubRepository and follow
 * the same path. get() resolves the repository, and the static helper calls the module and
 * null-checks the result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import catalogue.GetCatalogueEvidenceAnonymousUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory implements Factory<GetCatalogueEvidenceAnonymousUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory create(
      DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueEvidenceAnonymousUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetCatalogueEvidenceAnonymousUseCase providesGetCatalogueEvidenceAnonymousUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetCatalogueEvidenceAnonymousUseCase useCase = instance.providesGetCatalogueEvidenceAnonymousUseCase(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueEvidenceAnonymousUseCase get() {
    // No result is kept between calls, so every get() invokes the module method anew.
    return providesGetCatalogueEvidenceAnonymousUseCase(module, liberoClubRepositoryProvider.get());
  }
}
