/*
 * Turns DomainModule.providesGetShowcaseCoursesUseCase into a Factory for
 * GetShowcaseCoursesFunction. Construction only stores the module and the repository provider. The
 * repository is first requested inside get(), which passes it to the static helper that calls the
 * module and guards against null.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseCoursesFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory implements Factory<GetShowcaseCoursesFunction> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * Same result as the constructor, offered as a static entry point for wiring code that holds the
   * module and provider.
   */
  public static DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseCoursesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetShowcaseCoursesFunction providesGetShowcaseCoursesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetShowcaseCoursesFunction useCase = instance.providesGetShowcaseCoursesUseCase(liberoClubRepository);
    // Rejects a null function with NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseCoursesFunction get() {
    return providesGetShowcaseCoursesUseCase(module, liberoClubRepositoryProvider.get());
  }
}
