/*
 * Hands out SolbeRioDomainListRunner objects built from an ApiPremiumRepository by
 * DomainModule.providesGetSolbeRioListTypeUseCase. The factory stores the module and a repository
 * provider. get() resolves the repository and passes both to the static helper, which null-checks
 * the module's result before returning it.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import ml.SolbeRioDomainListRunner;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * The names mention a list-type use case, but the type supplied is SolbeRioDomainListRunner,
 * and injection must use that type.
 */
public final class DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory implements Factory<SolbeRioDomainListRunner> {
  private final DomainModule module;

  /**
   * Resolved at every get(), never at construction.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory create(
      DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetSolbeRioListTypeUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static SolbeRioDomainListRunner providesGetSolbeRioListTypeUseCase(
      DomainModule instance, ApiPremiumRepository apiPremiumRepository) {
    SolbeRioDomainListRunner useCase = instance.providesGetSolbeRioListTypeUseCase(apiPremiumRepository);
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException and
    // nothing is returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public SolbeRioDomainListRunner get() {
    // Each get() calls the module again, since this class caches no result.
    return providesGetSolbeRioListTypeUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
