/*
 * Yields a CheckDomainBusinessRunner by giving
 * DomainModule.providesCheckDomainBusinessCustomDomainUseCase an ApiPremiumRepository fetched from
 * its provider, and the factory holds only the module and that provider.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import ml.CheckDomainBusinessRunner;

public final class DomainModule_ProvidesCheckDomainBusinessCustomDomainUseCaseFactory implements Factory<CheckDomainBusinessRunner> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesCheckDomainBusinessCustomDomainUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public CheckDomainBusinessRunner get() {
    // The repository and the runner are obtained anew on every call, since no field keeps a built
    // instance.
    return providesCheckDomainBusinessCustomDomainUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCheckDomainBusinessCustomDomainUseCaseFactory create(
      DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    // Equivalent to the constructor with the same two arguments.
    return new DomainModule_ProvidesCheckDomainBusinessCustomDomainUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static CheckDomainBusinessRunner providesCheckDomainBusinessCustomDomainUseCase(
      DomainModule instance, ApiPremiumRepository apiPremiumRepository) {
    // Usable without a Provider when a repository is already at hand, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckDomainBusinessCustomDomainUseCase(apiPremiumRepository));
  }
}
