/*
 * Produces a CartRouterAction, not a type named after ConfirmCart, from
 * DomainModule.providesConfirmCartUseCase given an ApiPremiumRepository. get() resolves the
 * repository first, and the static helper then calls the module and null-checks what it returns.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.CartRouterAction;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesConfirmCartUseCaseFactory implements Factory<CartRouterAction> {
  private final DomainModule module;

  /**
   * Held unresolved; its get() runs once for each call of this factory's get().
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesConfirmCartUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public CartRouterAction get() {
    return providesConfirmCartUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesConfirmCartUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesConfirmCartUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds an ApiPremiumRepository can skip the provider. The
   * module instance must be non-null, or the call below throws NullPointerException.
   */
  public static CartRouterAction providesConfirmCartUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    CartRouterAction cartRouterAction = instance.providesConfirmCartUseCase(apiPremiumRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(cartRouterAction);
    return cartRouterAction;
  }
}
