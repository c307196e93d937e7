/*
 * Obtains GetLinkConditionsUseCase from DomainModule.providesGetLinkConditionsUseCase, whose only
 * input is an ApiPremiumRepository.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.GetLinkConditionsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesGetLinkConditionsUseCaseFactory implements Factory<GetLinkConditionsUseCase> {
  private final DomainModule module;

  /**
   * Source of the ApiPremiumRepository; get() passes its result to the static helper as the
   * repository argument.
   */
  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesGetLinkConditionsUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetLinkConditionsUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesGetLinkConditionsUseCaseFactory(module, premiumRepositoryProvider);
  }

  /**
   * Callable on its own with an existing repository. A null use case from the module makes
   * checkNotNullFromProvides throw.
   */
  public static GetLinkConditionsUseCase providesGetLinkConditionsUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    GetLinkConditionsUseCase useCase = instance.providesGetLinkConditionsUseCase(apiPremiumRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetLinkConditionsUseCase get() {
    // The repository is resolved on every call, before the module method runs.
    return providesGetLinkConditionsUseCase(module, premiumRepositoryProvider.get());
  }
}
