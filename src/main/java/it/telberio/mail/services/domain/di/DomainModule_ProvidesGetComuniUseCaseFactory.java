/*
 * Supplies GetComuniUseCase from DomainModule.providesGetComuniUseCase, which takes a
 * LiberoClubRepository. The factory does not change after construction. Each get() fetches the
 * repository, calls the module through the static helper and null-checks the outcome.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import club.cytalor.usecases.GetComuniUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetComuniUseCaseFactory implements Factory<GetComuniUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetComuniUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetComuniUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetComuniUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetComuniUseCase providesGetComuniUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetComuniUseCase useCase = instance.providesGetComuniUseCase(liberoClubRepository);
    // If the module returns null, a NullPointerException is thrown here and get() propagates it.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetComuniUseCase get() {
    return providesGetComuniUseCase(module, liberoClubRepositoryProvider.get());
  }
}
