/*
 * Supplies GetBrandCategoriesFirstLevelUseCase by running
 * DomainModule.providesGetBrandCategoriesFirstLevelUseCase on a LiberoClubRepository taken from a
 * provider. Construction only captures the module and the provider. get() resolves the repository,
 * and the static helper makes the module call and the null check, so nothing touches the
 * repository until the first get().
 */
package it.telberio.mail.services.domain.di;

import catalogue.GetBrandCategoriesFirstLevelUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetBrandCategoriesFirstLevelUseCaseFactory implements Factory<GetBrandCategoriesFirstLevelUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetBrandCategoriesFirstLevelUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public GetBrandCategoriesFirstLevelUseCase get() {
    // A provider failure stops here, before the module is invoked, and the exception reaches the
    // caller unchanged.
    return providesGetBrandCategoriesFirstLevelUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetBrandCategoriesFirstLevelUseCaseFactory create(
      DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetBrandCategoriesFirstLevelUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Static, so it can be used with a repository obtained elsewhere; the same null check applies
   * either way.
   */
  public static GetBrandCategoriesFirstLevelUseCase providesGetBrandCategoriesFirstLevelUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetBrandCategoriesFirstLevelUseCase getBrandCategoriesFirstLevelUseCase = instance.providesGetBrandCategoriesFirstLevelUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(getBrandCategoriesFirstLevelUseCase);
    return getBrandCategoriesFirstLevelUseCase;
  }
}
