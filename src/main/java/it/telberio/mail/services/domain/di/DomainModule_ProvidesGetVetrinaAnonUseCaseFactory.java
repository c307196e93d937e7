/*
 * Serves GetVetrinaClubUseCase, built by DomainModule.providesGetVetrinaAnonUseCase from a
 * LiberoClubRepository. Injection sites therefore request GetVetrinaClubUseCase as the type. get()
 * resolves the repository, runs the module method through the static helper, and returns the
 * result once it is non-null.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetVetrinaClubUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetVetrinaAnonUseCaseFactory implements Factory<GetVetrinaClubUseCase> {
  private final DomainModule module;

  /**
   * Looked up inside get() only.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetVetrinaAnonUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetVetrinaAnonUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetVetrinaAnonUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Helper name follows the module method, while the return type is GetVetrinaClubUseCase.
   */
  public static GetVetrinaClubUseCase providesGetVetrinaAnonUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetVetrinaClubUseCase useCase = instance.providesGetVetrinaAnonUseCase(liberoClubRepository);
    // A null use case raises NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetVetrinaClubUseCase get() {
    return providesGetVetrinaAnonUseCase(module, liberoClubRepositoryProvider.get());
  }
}
