/*
 * Supplies GetCartUseCase, the only factory in this package listing built from two repositories,
 * an ApiPremiumRepository and a MainShowcaseRepository. Each get() resolves both providers and
 * passes the results, in that order, through the static helper to
 * DomainModule.providesGetCartUseCase. The helper rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.GetCartUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.MainShowcaseRepository;

public final class DomainModule_ProvidesGetCartUseCaseFactory implements Factory<GetCartUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  /**
   * Second dependency. Its argument position after the premium repository must match the parameter
   * order of the module method.
   */
  private final Provider<MainShowcaseRepository> showcaseRepositoryProvider;

  public DomainModule_ProvidesGetCartUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider,
      Provider<MainShowcaseRepository> showcaseRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCartUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider,
      Provider<MainShowcaseRepository> showcaseRepositoryProvider) {
    return new DomainModule_ProvidesGetCartUseCaseFactory(module, apiPremiumRepositoryProvider, showcaseRepositoryProvider);
  }

  public static GetCartUseCase providesGetCartUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository, MainShowcaseRepository showcaseRepository) {
    GetCartUseCase useCase = instance.providesGetCartUseCase(apiPremiumRepository, showcaseRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetCartUseCase get() {
    // Arguments are evaluated left to right, so the premium repository is obtained before the
    // showcase one. If either provider throws, the module method is never called.
    return providesGetCartUseCase(module, apiPremiumRepositoryProvider.get(), showcaseRepositoryProvider.get());
  }
}
