/*
 * Builds a ClubBrandsQuery from DomainModule.providesGetBrandUseCase, whose only input is a
 * LiberoClubRepository taken from a provider. get() resolves the repository and calls the static
 * helper, which makes the module call and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.ClubBrandsQuery;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetBrandUseCaseFactory implements Factory<ClubBrandsQuery> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetBrandUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public ClubBrandsQuery get() {
    // No memoizing: each call looks up the repository again and re-invokes the module.
    return providesGetBrandUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetBrandUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetBrandUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * With a repository already in hand, this skips the provider. A null module instance throws
   * NullPointerException on the call below.
   */
  public static ClubBrandsQuery providesGetBrandUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    ClubBrandsQuery clubBrandsQuery = instance.providesGetBrandUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(clubBrandsQuery);
    return clubBrandsQuery;
  }
}
