/*
 * Makes DomainModule.providesGetCartClubUseCase available as a Factory of GetCartClubFunction,
 * which is the type bound here whatever the method names say. Control flows from get() to the
 * repository provider, then to the static helper, the module method and the null check.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetCartClubFunction;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetCartClubUseCaseFactory implements Factory<GetCartClubFunction> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCartClubUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * Works the same as the constructor and validates nothing. A null module or provider fails only
   * later, with a NullPointerException when get() runs.
   */
  public static DomainModule_ProvidesGetCartClubUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCartClubUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetCartClubFunction providesGetCartClubUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetCartClubFunction useCase = instance.providesGetCartClubUseCase(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetCartClubFunction get() {
    return providesGetCartClubUseCase(module, liberoClubRepositoryProvider.get());
  }
}
