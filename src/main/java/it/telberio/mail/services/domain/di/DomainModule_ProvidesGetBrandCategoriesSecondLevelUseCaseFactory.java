/*
 * Turns a LiberoClubRepository into a GetBrandCategoriesSecondLevelUseCase through
 * DomainModule.providesGetBrandCategoriesSecondLevelUseCase. The module and the repository
 * provider are kept as final fields. get() queries the provider and defers to the static helper,
 * which invokes the module and throws NullPointerException if it returns null.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import catalogue.GetBrandCategoriesSecondLevelUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory implements Factory<GetBrandCategoriesSecondLevelUseCase> {
  private final DomainModule module;

  /**
   * Final and set once, so the factory always uses the provider given at construction.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public GetBrandCategoriesSecondLevelUseCase get() {
    return providesGetBrandCategoriesSecondLevelUseCase(module, liberoClubRepositoryProvider.get());
  }

  /**
   * Just calls the constructor with the same arguments and checks neither of them.
   */
  public static DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory create(
      DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetBrandCategoriesSecondLevelUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetBrandCategoriesSecondLevelUseCase providesGetBrandCategoriesSecondLevelUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetBrandCategoriesSecondLevelUseCase getBrandCategoriesSecondLevelUseCase = instance.providesGetBrandCategoriesSecondLevelUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(getBrandCategoriesSecondLevelUseCase);
    // The module's object is returned unchanged once it has passed the null check.
    return getBrandCategoriesSecondLevelUseCase;
  }
}
