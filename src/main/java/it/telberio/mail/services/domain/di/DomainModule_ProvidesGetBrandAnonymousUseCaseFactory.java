/*
 * Produces a ClubBrandsStandardQuery, though its names say GetBrandAnonymous, by passing a
 * LiberoClubRepository to DomainModule.providesGetBrandAnonymousUseCase. get() resolves the
 * repository and forwards it to the static helper, which calls the module and throws on a null
 * return.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.ClubBrandsStandardQuery;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetBrandAnonymousUseCaseFactory implements Factory<ClubBrandsStandardQuery> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  /**
   * Stores references only. A null module is not rejected here, but it makes the later module call
   * throw NullPointerException.
   */
  public DomainModule_ProvidesGetBrandAnonymousUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public ClubBrandsStandardQuery get() {
    // Each call repeats the provider lookup and the module call; the factory holds no result.
    return providesGetBrandAnonymousUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetBrandAnonymousUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetBrandAnonymousUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static ClubBrandsStandardQuery providesGetBrandAnonymousUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    ClubBrandsStandardQuery clubBrandsStandardQuery = instance.providesGetBrandAnonymousUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(clubBrandsStandardQuery);
    return clubBrandsStandardQuery;
  }
}
