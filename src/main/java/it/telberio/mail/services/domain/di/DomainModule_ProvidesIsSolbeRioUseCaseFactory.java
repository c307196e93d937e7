package it.telberio.mail.services.domain.di;

import ml.IsSolbeRioRunner;

import dagger.internal.Factory;

import dp.a_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Factory for IsSolbeRioRunner via DomainModule.providesIsSolbeRioUseCase. Each get()
 * builds again and nothing is held here.
 */
public final class DomainModule_ProvidesIsSolbeRioUseCaseFactory implements Factory<IsSolbeRioRunner> {
  private final DomainModule module;

  private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesIsSolbeRioUseCaseFactory(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesIsSolbeRioUseCaseFactory create(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesIsSolbeRioUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * Static and get() callers both pass through this method, so b_2.q runs on every runner
   * produced.
   */
  public static IsSolbeRioRunner providesIsSolbeRioUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    IsSolbeRioRunner useCase = instance.providesIsSolbeRioUseCase(apiPremiumRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public IsSolbeRioRunner get() {
    // The repository is resolved per call and is not kept by the factory.
    return providesIsSolbeRioUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
