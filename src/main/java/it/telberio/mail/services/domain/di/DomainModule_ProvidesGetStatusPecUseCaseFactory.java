/*
 * Makes GetStatusPecUseCase injectable through DomainModule.providesGetStatusPecUseCase, built
 * from an ApiPremiumRepository. get() asks the provider for the repository, hands it to the module
 * via the static helper, and returns the use case after the null check. A new module call happens
 * each time.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import pec.GetStatusPecUseCase;

public final class DomainModule_ProvidesGetStatusPecUseCaseFactory implements Factory<GetStatusPecUseCase> {
  private final DomainModule module;

  /**
   * Deferred until get().
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetStatusPecUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetStatusPecUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetStatusPecUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GetStatusPecUseCase providesGetStatusPecUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    GetStatusPecUseCase useCase = instance.providesGetStatusPecUseCase(apiPremiumRepository);
    // NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetStatusPecUseCase get() {
    return providesGetStatusPecUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
