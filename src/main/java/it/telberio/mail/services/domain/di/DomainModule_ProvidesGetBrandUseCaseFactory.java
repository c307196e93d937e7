package it.telberio.mail.services.domain.di;

import club.obsania.ClubBrandsQuery;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies ClubBrandsQuery through the module's providesGetBrandUseCase. It fetches a
 * LiberoClubRepository from the stored provider only when get() runs.
 */
public final class DomainModule_ProvidesGetBrandUseCaseFactory implements c_2<ClubBrandsQuery> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetBrandUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * The provider and the module are called again on every request. This factory keeps no instance.
   */
  @Override
  public ClubBrandsQuery get() {
    return providesGetBrandUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetBrandUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetBrandUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository. It applies the same check on the
   * module's value as get().
   */
  public static ClubBrandsQuery providesGetBrandUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    ClubBrandsQuery clubBrandsQuery = instance.providesGetBrandUseCase(liberoClubRepository);
    // checks the value returned by the module
    b_2.q(clubBrandsQuery);
    return clubBrandsQuery;
  }
}
