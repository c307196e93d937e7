/*
 * Supplies UpdatePayDataUseCase objects made by DomainModule.providesUpdatePayDataUseCase from an
 * ApiPremiumRepository. get() fetches the repository from the stored provider and passes it, with
 * the module, to the static helper, which invokes the module method and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import app.usecase.pay.UpdatePayDataUseCase;

public final class DomainModule_ProvidesUpdatePayDataUseCaseFactory implements Factory<UpdatePayDataUseCase> {
  private final DomainModule module;

  /**
   * Fetched on each get() call, not at construction.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesUpdatePayDataUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public UpdatePayDataUseCase get() {
    return providesUpdatePayDataUseCase(module, apiPremiumRepositoryProvider.get());
  }

  /**
   * Has the same effect as the constructor; each call returns a separate factory.
   */
  public static DomainModule_ProvidesUpdatePayDataUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesUpdatePayDataUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static UpdatePayDataUseCase providesUpdatePayDataUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    UpdatePayDataUseCase useCase = instance.providesUpdatePayDataUseCase(apiPremiumRepository);
    // Raises NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
