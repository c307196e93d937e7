/*
 * Turns an ApiPremiumRepository into a DestroySessionUseCase through
 * DomainModule.providesDestroySessionUseCase. create() or the constructor captures the module and
 * the repository provider. get() resolves the provider, and the static helper makes the module
 * call and the null check.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.DestroySessionUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesDestroySessionUseCaseFactory implements Factory<DestroySessionUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesDestroySessionUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public DestroySessionUseCase get() {
    // If the provider's get() throws, the module method is never reached and the exception
    // propagates to the caller.
    return providesDestroySessionUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesDestroySessionUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesDestroySessionUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * The module instance is required: a null instance throws NullPointerException on the call
   * below, before any check runs.
   */
  public static DestroySessionUseCase providesDestroySessionUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    DestroySessionUseCase destroySessionUseCase = instance.providesDestroySessionUseCase(apiPremiumRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(destroySessionUseCase);
    return destroySessionUseCase;
  }
}
