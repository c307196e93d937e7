/*
 * Provides GetInvoiceDataUseCase through DomainModule.providesGetInvoiceDataUseCase. It is built
 * from an ApiPremiumRepository, not the LiberoClubRepository that the catalogue factories use.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.GetInvoiceDataUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesGetInvoiceDataUseCaseFactory implements Factory<GetInvoiceDataUseCase> {
  private final DomainModule module;

  /**
   * Looked up on every get(), so however the graph binds ApiPremiumRepository decides whether
   * instances are shared.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetInvoiceDataUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetInvoiceDataUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetInvoiceDataUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static GetInvoiceDataUseCase providesGetInvoiceDataUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    GetInvoiceDataUseCase useCase = instance.providesGetInvoiceDataUseCase(apiPremiumRepository);
    // Guards against a null from the module; that case fails with a NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetInvoiceDataUseCase get() {
    return providesGetInvoiceDataUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
