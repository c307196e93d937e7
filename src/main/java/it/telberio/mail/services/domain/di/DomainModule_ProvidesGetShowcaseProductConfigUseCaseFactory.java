/*
 * Makes GetShowcaseProductConfigUseCase injectable by routing through
 * DomainModule.providesGetShowcaseProductConfigUseCase with a ShowcaseProductConfigRepository.
 * get() obtains the repository from its provider at call time, hands both objects to the static
 * helper, and returns the module's result only after checking it is not null.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;

import showcase2.GetShowcaseProductConfigUseCase;

public final class DomainModule_ProvidesGetShowcaseProductConfigUseCaseFactory implements Factory<GetShowcaseProductConfigUseCase> {
  private final DomainModule module;

  /**
   * The only dependency. It is read in get() and never touched by the constructor beyond being
   * stored.
   */
  private final Provider<ShowcaseProductConfigRepository> repositoryProvider;

  public DomainModule_ProvidesGetShowcaseProductConfigUseCaseFactory(DomainModule module,
      Provider<ShowcaseProductConfigRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseProductConfigUseCaseFactory create(
      DomainModule module, Provider<ShowcaseProductConfigRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseProductConfigUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Callable directly with concrete objects, skipping factory creation and the provider lookup.
   */
  public static GetShowcaseProductConfigUseCase providesGetShowcaseProductConfigUseCase(
      DomainModule instance, ShowcaseProductConfigRepository repository) {
    GetShowcaseProductConfigUseCase useCase = instance.providesGetShowcaseProductConfigUseCase(repository);
    // Fails with NullPointerException on a null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseProductConfigUseCase get() {
    return providesGetShowcaseProductConfigUseCase(module, repositoryProvider.get());
  }
}
