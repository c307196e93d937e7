/*
 * Builds GetByProductUseCase objects on request. get() asks the stored provider for a
 * LiberoClubRepository and passes it, with the stored DomainModule, to
 * providesGetByProductUseCase, which calls the module and checks the result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import catalogue.GetByProductUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetByProductUseCaseFactory implements Factory<GetByProductUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider rather than a repository, so the repository is obtained at each get() and
   * not when the factory is built.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetByProductUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetByProductUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetByProductUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetByProductUseCase providesGetByProductUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetByProductUseCase useCase = instance.providesGetByProductUseCase(liberoClubRepository);
    // Throws a NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetByProductUseCase get() {
    return providesGetByProductUseCase(module, liberoClubRepositoryProvider.get());
  }
}
