/*
 * Wraps DomainModule.providesGetShowcaseImageUseCase as a Factory for GetShowcaseImageUseCase.
 * Unlike the club-backed factories, its single dependency is a ShowcaseImageRepository. get() asks
 * the provider for that repository, has the module build the use case from it, and refuses a null
 * result.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ShowcaseImageRepository;

import showcase2.GetShowcaseImageUseCase;

public final class DomainModule_ProvidesGetShowcaseImageUseCaseFactory implements Factory<GetShowcaseImageUseCase> {
  private final DomainModule module;

  /**
   * Swapping this provider changes which repository each newly built use case receives. Instances
   * already built are left alone.
   */
  private final Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseImageUseCaseFactory(DomainModule module,
      Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    this.module = module;
    this.showcaseImageRepositoryProvider = showcaseImageRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseImageUseCaseFactory create(DomainModule module,
      Provider<ShowcaseImageRepository> showcaseImageRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseImageUseCaseFactory(module, showcaseImageRepositoryProvider);
  }

  public static GetShowcaseImageUseCase providesGetShowcaseImageUseCase(DomainModule instance,
      ShowcaseImageRepository showcaseImageRepository) {
    // The module alone decides how the repository becomes a use case; this helper adds only the
    // null check below.
    GetShowcaseImageUseCase useCase = instance.providesGetShowcaseImageUseCase(showcaseImageRepository);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseImageUseCase get() {
    return providesGetShowcaseImageUseCase(module, showcaseImageRepositoryProvider.get());
  }
}
