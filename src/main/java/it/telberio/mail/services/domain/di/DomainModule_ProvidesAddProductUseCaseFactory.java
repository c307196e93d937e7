/*
 * Supplies the cart AddProductUseCase by passing an ApiPremiumRepository, drawn from its provider
 * at call time, to DomainModule.providesAddProductUseCase and rejecting null.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase;

public final class DomainModule_ProvidesAddProductUseCaseFactory implements Factory<AddProductUseCase> {
  private final DomainModule module;

  /**
   * Depends on the premium API repository rather than on the club repository.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesAddProductUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public AddProductUseCase get() {
    // Each call asks the provider again and invokes the module method again, and nothing is
    // stored.
    return providesAddProductUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesAddProductUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesAddProductUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static AddProductUseCase providesAddProductUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAddProductUseCase(apiPremiumRepository));
  }
}
