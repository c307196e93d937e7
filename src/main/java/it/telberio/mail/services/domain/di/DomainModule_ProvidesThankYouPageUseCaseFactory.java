/*
 * Gives out ThankYouPageUseCase instances built by DomainModule.providesThankYouPageUseCase from
 * an ApiPremiumRepository, pulled from the stored provider whenever get() is called. The module
 * call and the null check sit in a static method, which can also be called without a factory
 * instance.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.ThankYouPageUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesThankYouPageUseCaseFactory implements Factory<ThankYouPageUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesThankYouPageUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  /**
   * Each call resolves the repository again and invokes the module again; nothing is kept between
   * calls.
   */
  @Override
  public ThankYouPageUseCase get() {
    return providesThankYouPageUseCase(module, premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesThankYouPageUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesThankYouPageUseCaseFactory(module, premiumRepositoryProvider);
  }

  public static ThankYouPageUseCase providesThankYouPageUseCase(DomainModule instance,
      ApiPremiumRepository premiumRepository) {
    ThankYouPageUseCase useCase = instance.providesThankYouPageUseCase(premiumRepository);
    // A null result ends in NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
