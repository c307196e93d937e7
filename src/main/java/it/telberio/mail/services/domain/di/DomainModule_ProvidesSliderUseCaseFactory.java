/*
 * Yields SliderUseCase instances built by DomainModule.providesSliderUseCase from a
 * LiberoClubRepository. The repository comes from the stored provider when get() runs, and the
 * static helper makes the module call and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.SliderUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesSliderUseCaseFactory implements Factory<SliderUseCase> {
  private final DomainModule module;

  /**
   * The only dependency, looked up again on each get(). The use case receives whatever the
   * provider returns at that moment.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesSliderUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public SliderUseCase get() {
    return providesSliderUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesSliderUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesSliderUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static SliderUseCase providesSliderUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    SliderUseCase useCase = instance.providesSliderUseCase(liberoClubRepository);
    // A null result causes a NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
