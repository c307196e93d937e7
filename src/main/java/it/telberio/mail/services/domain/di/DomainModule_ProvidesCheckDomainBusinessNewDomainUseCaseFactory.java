/*
 * Yields a CheckDomainBusinessNewDomain from
 * DomainModule.providesCheckDomainBusinessNewDomainUseCase, passing the ApiPremiumRepository that
 * its provider returns at call time and refusing a null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain;

public final class DomainModule_ProvidesCheckDomainBusinessNewDomainUseCaseFactory implements Factory<CheckDomainBusinessNewDomain> {
  private final DomainModule module;

  /**
   * Read only inside get(), so resolving the repository is deferred until an instance is actually
   * requested.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesCheckDomainBusinessNewDomainUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public CheckDomainBusinessNewDomain get() {
    // Going through the static method keeps the null check in one place for both entry points.
    return providesCheckDomainBusinessNewDomainUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCheckDomainBusinessNewDomainUseCaseFactory create(
      DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    // A plain wrapper around the constructor.
    return new DomainModule_ProvidesCheckDomainBusinessNewDomainUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static CheckDomainBusinessNewDomain providesCheckDomainBusinessNewDomainUseCase(
      DomainModule instance, ApiPremiumRepository apiPremiumRepository) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckDomainBusinessNewDomainUseCase(apiPremiumRepository));
  }
}
