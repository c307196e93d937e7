/*
 * Hands out StoreCityProvAction objects created by DomainModule.providesStoreCityProvUseCase from
 * an ApiPremiumRepository, although the class and method names say UseCase. Construction only
 * records the module and the provider; all the work happens in get() and the static method it
 * delegates to.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.StoreCityProvAction;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesStoreCityProvUseCaseFactory implements Factory<StoreCityProvAction> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesStoreCityProvUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  /**
   * Within one call the repository provider is resolved first, then the module method runs with
   * it, then the result is null-checked.
   */
  @Override
  public StoreCityProvAction get() {
    return providesStoreCityProvUseCase(module, premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesStoreCityProvUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesStoreCityProvUseCaseFactory(module, premiumRepositoryProvider);
  }

  public static StoreCityProvAction providesStoreCityProvUseCase(DomainModule instance,
      ApiPremiumRepository premiumRepository) {
    StoreCityProvAction useCase = instance.providesStoreCityProvUseCase(premiumRepository);
    // Fails with NullPointerException if the module produced null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
