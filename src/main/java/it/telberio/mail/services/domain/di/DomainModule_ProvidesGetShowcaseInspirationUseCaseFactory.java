/*
 * Serves GetShowcaseInspirationFunction through
 * DomainModule.providesGetShowcaseInspirationUseCase. The constructor and create() only store the
 * module and a LiberoClubRepository provider. Each get() resolves the repository, lets the module
 * build the function, and passes it through a non-null check, with no result kept between calls.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseInspirationFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetShowcaseInspirationUseCaseFactory implements Factory<GetShowcaseInspirationFunction> {
  private final DomainModule module;

  /**
   * Deferred dependency; nothing is looked up until get() is invoked.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseInspirationUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseInspirationUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseInspirationUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Static path for callers that already have a module and repository, bypassing the provider
   * field.
   */
  public static GetShowcaseInspirationFunction providesGetShowcaseInspirationUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetShowcaseInspirationFunction useCase = instance.providesGetShowcaseInspirationUseCase(liberoClubRepository);
    // Stops a null function with NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseInspirationFunction get() {
    return providesGetShowcaseInspirationUseCase(module, liberoClubRepositoryProvider.get());
  }
}
