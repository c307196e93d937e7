/*
 * Produces SetDefaultPaymentAction values, although the method names say UseCase, by passing an
 * ApiPremiumRepository from its provider to DomainModule.providesSetDefaultPaymentUseCase. get()
 * resolves the repository, and the static method carries out the module call and the null check.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.SetDefaultPaymentAction;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesSetDefaultPaymentUseCaseFactory implements Factory<SetDefaultPaymentAction> {
  private final DomainModule module;

  /**
   * Resolved on every get() call, not at construction, so the repository need not be available
   * when the factory is created.
   */
  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesSetDefaultPaymentUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public SetDefaultPaymentAction get() {
    return providesSetDefaultPaymentUseCase(module, premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesSetDefaultPaymentUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesSetDefaultPaymentUseCaseFactory(module, premiumRepositoryProvider);
  }

  public static SetDefaultPaymentAction providesSetDefaultPaymentUseCase(DomainModule instance,
      ApiPremiumRepository premiumRepository) {
    SetDefaultPaymentAction useCase = instance.providesSetDefaultPaymentUseCase(premiumRepository);
    // A null from the module stops here with NullPointerException, so get() never returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
