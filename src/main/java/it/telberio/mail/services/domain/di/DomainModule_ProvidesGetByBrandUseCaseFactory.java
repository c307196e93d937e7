/*
 * Provides GetByBrandUseCase through DomainModule.providesGetByBrandUseCase, which is a different
 * module method from the one the AsAnon factory calls, although both return the same type. Both
 * fields are fixed at construction, and the repository is resolved only when get() runs.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase;

public final class DomainModule_ProvidesGetByBrandUseCaseFactory implements Factory<GetByBrandUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetByBrandUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetByBrandUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetByBrandUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetByBrandUseCase providesGetByBrandUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetByBrandUseCase useCase = instance.providesGetByBrandUseCase(liberoClubRepository);
    // Rejects a null from the module method with a NullPointerException, so no null enters the
    // graph.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetByBrandUseCase get() {
    // Each call fetches a repository and calls the module method again, since this class keeps no
    // result of its own.
    return providesGetByBrandUseCase(module, liberoClubRepositoryProvider.get());
  }
}
