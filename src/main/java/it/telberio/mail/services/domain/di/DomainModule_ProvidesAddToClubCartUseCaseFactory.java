/*
 * Provides an AddToClubCartAction by calling DomainModule.providesAddToClubCartUseCase with an
 * ApiPremiumRepository obtained from its provider when get() runs, and a null result is refused.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.AddToClubCartAction;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesAddToClubCartUseCaseFactory implements Factory<AddToClubCartAction> {
  private final DomainModule module;

  /**
   * Kept as a Provider so the repository is resolved on each get() call rather than at
   * construction.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesAddToClubCartUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public AddToClubCartAction get() {
    return providesAddToClubCartUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesAddToClubCartUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    // Has the same effect as calling the constructor and gives wiring code a static call.
    return new DomainModule_ProvidesAddToClubCartUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static AddToClubCartAction providesAddToClubCartUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    // A NullPointerException is thrown if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAddToClubCartUseCase(apiPremiumRepository));
  }
}
