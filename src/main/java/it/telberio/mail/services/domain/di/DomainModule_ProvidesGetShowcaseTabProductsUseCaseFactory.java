/*
 * Supplies GetShowcaseTabProductsUseCase through
 * DomainModule.providesGetShowcaseTabProductsUseCase. A LiberoClubRepository from the stored
 * provider is the single input. get() requests it, calls the static helper, and receives a use
 * case that has already passed a non-null check.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseTabProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory implements Factory<GetShowcaseTabProductsUseCase> {
  private final DomainModule module;

  /**
   * Consulted inside get() only, so each new use case gets whatever repository the provider
   * returns at that moment.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory create(
      DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Allows building the use case with explicit objects and no factory.
   */
  public static GetShowcaseTabProductsUseCase providesGetShowcaseTabProductsUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetShowcaseTabProductsUseCase useCase = instance.providesGetShowcaseTabProductsUseCase(liberoClubRepository);
    // Throws NullPointerException rather than returning null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseTabProductsUseCase get() {
    return providesGetShowcaseTabProductsUseCase(module, liberoClubRepositoryProvider.get());
  }
}
