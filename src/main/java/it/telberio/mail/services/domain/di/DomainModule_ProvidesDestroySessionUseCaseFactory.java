package it.telberio.mail.services.domain.di;

import app.cart.usecase.DestroySessionUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Supplies DestroySessionUseCase through the module, taking an ApiPremiumRepository from the
 * stored provider each time a value is asked for.
 */
public final class DomainModule_ProvidesDestroySessionUseCaseFactory implements c_2<DestroySessionUseCase> {
  private final DomainModule module;

  private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

  /**
   * Nothing is validated here. A null module or provider fails only once get() is called.
   */
  public DomainModule_ProvidesDestroySessionUseCaseFactory(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  /**
   * There is no caching: the provider and the module are both called again on each request.
   */
  @Override
  public DestroySessionUseCase get() {
    return providesDestroySessionUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesDestroySessionUseCaseFactory create(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesDestroySessionUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static DestroySessionUseCase providesDestroySessionUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    DestroySessionUseCase destroySessionUseCase = instance.providesDestroySessionUseCase(apiPremiumRepository);
    // checks the value returned by the module
    b_2.q(destroySessionUseCase);
    return destroySessionUseCase;
  }
}
