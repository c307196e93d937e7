package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseCoursesFunction;

import dagger.internal.Factory;

import dp.a_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Dagger factory that binds GetShowcaseCoursesFunction to
 * DomainModule.providesGetShowcaseCoursesUseCase. It caches nothing between calls.
 */
public final class DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory implements Factory<GetShowcaseCoursesFunction> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * Does the same as the constructor. The provider is stored as given and is not resolved yet.
   */
  public static DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetShowcaseCoursesFunction providesGetShowcaseCoursesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // Keep b_2.q between building and returning, because get() relies on this method too.
    GetShowcaseCoursesFunction useCase = instance.providesGetShowcaseCoursesUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseCoursesFunction get() {
    // Resolves one repository per call.
    return providesGetShowcaseCoursesUseCase(module, liberoClubRepositoryProvider.get());
  }
}
