/*
 * Supplies StoreDomainBusinessRunner objects through
 * DomainModule.providesStoreDomainBusinessCustomDomainUseCase, whose name says CustomDomain and
 * UseCase. An ApiPremiumRepository from the stored provider is the only input. get() resolves it
 * and delegates to the static method, which calls the module and refuses a null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import ml.StoreDomainBusinessRunner;

public final class DomainModule_ProvidesStoreDomainBusinessCustomDomainUseCaseFactory implements Factory<StoreDomainBusinessRunner> {
  private final DomainModule module;

  /**
   * Kept as a Provider and resolved on each get() call, not at construction.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesStoreDomainBusinessCustomDomainUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public StoreDomainBusinessRunner get() {
    return providesStoreDomainBusinessCustomDomainUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesStoreDomainBusinessCustomDomainUseCaseFactory create(
      DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesStoreDomainBusinessCustomDomainUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static StoreDomainBusinessRunner providesStoreDomainBusinessCustomDomainUseCase(
      DomainModule instance, ApiPremiumRepository apiPremiumRepository) {
    // get() must return StoreDomainBusinessRunner to satisfy Factory<StoreDomainBusinessRunner>,
    // so this variable and the module method's return type have to match it.
    StoreDomainBusinessRunner useCase = instance.providesStoreDomainBusinessCustomDomainUseCase(apiPremiumRepository);
    // Throws NullPointerException if the module result is null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
