/*
 * Creates UpdateInvoiceDataUseCase instances from an ApiPremiumRepository through
 * DomainModule.providesUpdateInvoiceDataUseCase. The module and the repository provider are fixed
 * at construction. The repository itself is requested only inside get(), which then delegates to
 * the static method that holds the module call and the null check.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.UpdateInvoiceDataUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesUpdateInvoiceDataUseCaseFactory implements Factory<UpdateInvoiceDataUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesUpdateInvoiceDataUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  /**
   * Runs the provider lookup and the module method on each call and keeps no result.
   */
  @Override
  public UpdateInvoiceDataUseCase get() {
    return providesUpdateInvoiceDataUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateInvoiceDataUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesUpdateInvoiceDataUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * Can be called directly with an existing module and repository; the same null check applies.
   */
  public static UpdateInvoiceDataUseCase providesUpdateInvoiceDataUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    UpdateInvoiceDataUseCase useCase = instance.providesUpdateInvoiceDataUseCase(apiPremiumRepository);
    // Throws NullPointerException if the module handed back null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
