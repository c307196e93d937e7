package it.telberio.mail.services.domain.di;

import app.cart.usecase.GetInvoiceDataUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Unlike the club factories, this one depends on ApiPremiumRepository rather than
 * LiberoClubRepository.
 */
public final class DomainModule_ProvidesGetInvoiceDataUseCaseFactory implements c_2<GetInvoiceDataUseCase> {
  private final DomainModule module;

  private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetInvoiceDataUseCaseFactory(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetInvoiceDataUseCaseFactory create(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetInvoiceDataUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static GetInvoiceDataUseCase providesGetInvoiceDataUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    // The value from the module is passed to b_2.q before it is handed out.
    GetInvoiceDataUseCase useCase = instance.providesGetInvoiceDataUseCase(apiPremiumRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetInvoiceDataUseCase get() {
    // The premium repository is requested again on each call, and no result is stored.
    return providesGetInvoiceDataUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
