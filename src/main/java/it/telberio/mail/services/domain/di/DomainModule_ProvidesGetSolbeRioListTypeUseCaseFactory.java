package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import ml.SolbeRioDomainListRunner;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * The names mention a list-type use case, but the type supplied is SolbeRioDomainListRunner,
 * and injection must use that type.
 */
public final class DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory implements c_2<SolbeRioDomainListRunner> {
  private final DomainModule module;

  private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory(DomainModule module,
      a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory create(
      DomainModule module, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static SolbeRioDomainListRunner providesGetSolbeRioListTypeUseCase(
      DomainModule instance, ApiPremiumRepository apiPremiumRepository) {
    // The module's return value passes through b_2.q before being handed out.
    SolbeRioDomainListRunner useCase = instance.providesGetSolbeRioListTypeUseCase(apiPremiumRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public SolbeRioDomainListRunner get() {
    // Each call repeats the ApiPremiumRepository lookup and the module call, and the factory
    // stores nothing.
    return providesGetSolbeRioListTypeUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
