/*
 * Supplies GetProvincesUseCase instances for injection. The stored DomainModule builds each one
 * from a LiberoClubRepository fetched when get() runs, and the result is checked for null before
 * it is returned. Nothing built is cached here, so two get() calls lead to two calls on the
 * module.
 */
package it.telberio.mail.services.domain.di;

import club.cytalor.usecases.GetProvincesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetProvincesUseCaseFactory implements Factory<GetProvincesUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider rather than a repository so the lookup is deferred until get() runs.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetProvincesUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetProvincesUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetProvincesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetProvincesUseCase providesGetProvincesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetProvincesUseCase useCase = instance.providesGetProvincesUseCase(liberoClubRepository);
    // A null from the module ends in a NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetProvincesUseCase get() {
    return providesGetProvincesUseCase(module, liberoClubRepositoryProvider.get());
  }
}
