/*
 * Exposes GetShowcaseTabCoursesFunction for injection using
 * DomainModule.providesGetShowcaseTabCoursesUseCase and a LiberoClubRepository. The factory stores
 * both inputs. On each get() it fetches the repository, lets the module build the function, and
 * hands it back only if it is not null.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseTabCoursesFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetShowcaseTabCoursesUseCaseFactory implements Factory<GetShowcaseTabCoursesFunction> {
  private final DomainModule module;

  /**
   * Not resolved at construction, so building the factory does not require the repository to exist
   * yet.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseTabCoursesUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseTabCoursesUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseTabCoursesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Static form for direct use with a module and repository, without the factory instance.
   */
  public static GetShowcaseTabCoursesFunction providesGetShowcaseTabCoursesUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetShowcaseTabCoursesFunction useCase = instance.providesGetShowcaseTabCoursesUseCase(liberoClubRepository);
    // A null return from the module raises NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseTabCoursesFunction get() {
    return providesGetShowcaseTabCoursesUseCase(module, liberoClubRepositoryProvider.get());
  }
}
