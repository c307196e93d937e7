package it.telberio.mail.services.domain.di;

import app.cart.usecase.CreateSessionUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Supplies CreateSessionUseCase through the module, fetching an ApiPremiumRepository from the
 * provider only when a value is requested.
 */
public final class DomainModule_ProvidesCreateSessionUseCaseFactory implements c_2<CreateSessionUseCase> {
  private final DomainModule module;

  private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

  /**
   * Arguments are stored unchecked. A null module or provider only shows up as a failure on the
   * first get().
   */
  public DomainModule_ProvidesCreateSessionUseCaseFactory(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  /**
   * Each call asks the provider and the module again, so repeated calls are not guaranteed to
   * share one instance.
   */
  @Override
  public CreateSessionUseCase get() {
    return providesCreateSessionUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCreateSessionUseCaseFactory create(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesCreateSessionUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static CreateSessionUseCase providesCreateSessionUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    CreateSessionUseCase createSessionUseCase = instance.providesCreateSessionUseCase(apiPremiumRepository);
    // checks the value returned by the module
    b_2.q(createSessionUseCase);
    return createSessionUseCase;
  }
}
