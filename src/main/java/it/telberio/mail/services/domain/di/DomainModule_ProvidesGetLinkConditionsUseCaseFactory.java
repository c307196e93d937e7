package it.telberio.mail.services.domain.di;

import app.cart.usecase.GetLinkConditionsUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * The field is named premiumRepositoryProvider, but it holds the same ApiPremiumRepository
 * provider type that the other premium factories call apiPremiumRepositoryProvider.
 */
public final class DomainModule_ProvidesGetLinkConditionsUseCaseFactory implements c_2<GetLinkConditionsUseCase> {
  private final DomainModule module;

  private final a_2<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesGetLinkConditionsUseCaseFactory(DomainModule module,
      a_2<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetLinkConditionsUseCaseFactory create(DomainModule module,
      a_2<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesGetLinkConditionsUseCaseFactory(module, premiumRepositoryProvider);
  }

  public static GetLinkConditionsUseCase providesGetLinkConditionsUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    // The result is routed through b_2.q on both the static and the instance path.
    GetLinkConditionsUseCase useCase = instance.providesGetLinkConditionsUseCase(apiPremiumRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetLinkConditionsUseCase get() {
    // The repository is fetched anew on each call.
    return providesGetLinkConditionsUseCase(module, premiumRepositoryProvider.get());
  }
}
