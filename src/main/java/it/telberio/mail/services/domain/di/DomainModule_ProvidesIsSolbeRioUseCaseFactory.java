/*
 * Produces an IsSolbeRioRunner by passing an ApiPremiumRepository to
 * DomainModule.providesIsSolbeRioUseCase. get() takes the repository from its provider at call
 * time and runs the static helper, which delegates to the module and refuses a null result.
 */
package it.telberio.mail.services.domain.di;

import ml.IsSolbeRioRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Factory for IsSolbeRioRunner via DomainModule.providesIsSolbeRioUseCase. Each get()
 * builds again and nothing is held here.
 */
public final class DomainModule_ProvidesIsSolbeRioUseCaseFactory implements Factory<IsSolbeRioRunner> {
  private final DomainModule module;

  /**
   * Not resolved during construction, so the factory can exist before the repository is available.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesIsSolbeRioUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesIsSolbeRioUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesIsSolbeRioUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * Static so code that holds a module and repository directly can obtain a runner without a
   * factory.
   */
  public static IsSolbeRioRunner providesIsSolbeRioUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    IsSolbeRioRunner useCase = instance.providesIsSolbeRioUseCase(apiPremiumRepository);
    // A null runner from the module triggers NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public IsSolbeRioRunner get() {
    // The repository is fetched first; if the provider fails, the module method is never reached.
    return providesIsSolbeRioUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
