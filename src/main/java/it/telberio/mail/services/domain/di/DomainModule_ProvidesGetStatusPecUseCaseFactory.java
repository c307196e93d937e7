package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dp.a_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import pec.GetStatusPecUseCase;

/**
 * Factory for GetStatusPecUseCase, built from ApiPremiumRepository. Nothing is cached between
 * calls.
 */
public final class DomainModule_ProvidesGetStatusPecUseCaseFactory implements Factory<GetStatusPecUseCase> {
  private final DomainModule module;

  private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetStatusPecUseCaseFactory(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetStatusPecUseCaseFactory create(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetStatusPecUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * Shared by get() and external callers, so b_2.q sees every use case produced.
   */
  public static GetStatusPecUseCase providesGetStatusPecUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    GetStatusPecUseCase useCase = instance.providesGetStatusPecUseCase(apiPremiumRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetStatusPecUseCase get() {
    // The premium repository is resolved per call, not when the factory is created.
    return providesGetStatusPecUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
