/*
 * Provides StorePecDataUseCase objects made by DomainModule.providesStorePecDataUseCase from an
 * ApiPremiumRepository. get() takes the repository from the stored provider at call time and
 * passes it through the static helper, which invokes the module and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import pec.StorePecDataUseCase;

public final class DomainModule_ProvidesStorePecDataUseCaseFactory implements Factory<StorePecDataUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesStorePecDataUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public StorePecDataUseCase get() {
    return providesStorePecDataUseCase(module, apiPremiumRepositoryProvider.get());
  }

  /**
   * Has the same effect as the constructor. The arguments are only stored and are first used when
   * get() runs.
   */
  public static DomainModule_ProvidesStorePecDataUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesStorePecDataUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static StorePecDataUseCase providesStorePecDataUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    StorePecDataUseCase useCase = instance.providesStorePecDataUseCase(apiPremiumRepository);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
