package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import catalogue.GetBrandCategoriesSecondLevelUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies GetBrandCategoriesSecondLevelUseCase through the module. It uses the same repository
 * type as the first-level factory but calls a separate module method.
 */
public final class DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory implements c_2<GetBrandCategoriesSecondLevelUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  /**
   * Arguments are kept as given. A null module or provider is only noticed when get() first runs.
   */
  public DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * There is no caching here: every call fetches a repository and invokes the module again.
   */
  @Override
  public GetBrandCategoriesSecondLevelUseCase get() {
    return providesGetBrandCategoriesSecondLevelUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory create(
      DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetBrandCategoriesSecondLevelUseCase providesGetBrandCategoriesSecondLevelUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetBrandCategoriesSecondLevelUseCase getBrandCategoriesSecondLevelUseCase = instance.providesGetBrandCategoriesSecondLevelUseCase(liberoClubRepository);
    // checks the value returned by the module
    b_2.q(getBrandCategoriesSecondLevelUseCase);
    return getBrandCategoriesSecondLevelUseCase;
  }
}
