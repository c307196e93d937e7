/*
 * Creates GetCatalogueEvidenceUseCase by passing the stored DomainModule and a freshly resolved
 * LiberoClubRepository to providesGetCatalogueEvidenceUseCase. That method calls the module and
 * insists on a non-null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import catalogue.GetCatalogueEvidenceUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory implements Factory<GetCatalogueEvidenceUseCase> {
  private final DomainModule module;

  /**
   * Resolved lazily in get(), so constructing the factory never touches the repository.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueEvidenceUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Usable without a factory instance, in which case the caller supplies the repository directly.
   * A null module instance leads to a NullPointerException on the call.
   */
  public static GetCatalogueEvidenceUseCase providesGetCatalogueEvidenceUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetCatalogueEvidenceUseCase useCase = instance.providesGetCatalogueEvidenceUseCase(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueEvidenceUseCase get() {
    return providesGetCatalogueEvidenceUseCase(module, liberoClubRepositoryProvider.get());
  }
}
