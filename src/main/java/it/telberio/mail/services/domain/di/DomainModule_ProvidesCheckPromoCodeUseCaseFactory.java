/*
 * Supplies a CheckPromoCodeAction through DomainModule.providesCheckPromoCodeUseCase, feeding it
 * an ApiPremiumRepository fetched from the provider each time get() runs and refusing null.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.cart.usecase.CheckPromoCodeAction;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesCheckPromoCodeUseCaseFactory implements Factory<CheckPromoCodeAction> {
  private final DomainModule module;

  /**
   * Resolved only inside get(), once per call.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesCheckPromoCodeUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public CheckPromoCodeAction get() {
    // Nothing is cached, so each request yields whatever the module method returns on that call.
    return providesCheckPromoCodeUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCheckPromoCodeUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    // Static counterpart of the constructor, with the same arguments.
    return new DomainModule_ProvidesCheckPromoCodeUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static CheckPromoCodeAction providesCheckPromoCodeUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckPromoCodeUseCase(apiPremiumRepository));
  }
}
