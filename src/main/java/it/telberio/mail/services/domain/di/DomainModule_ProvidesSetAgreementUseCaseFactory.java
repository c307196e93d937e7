/*
 * Creates SetAgreementUseCase objects from an ApiPremiumRepository. The constructor or create()
 * stores the DomainModule and the repository provider. get() then resolves the repository and
 * routes it through the static providesSetAgreementUseCase, which calls
 * DomainModule.providesSetAgreementUseCase.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import app.premium.SetAgreementUseCase;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesSetAgreementUseCaseFactory implements Factory<SetAgreementUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesSetAgreementUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  /**
   * Each call resolves the provider and calls the module again; this class keeps no result between
   * calls.
   */
  @Override
  public SetAgreementUseCase get() {
    return providesSetAgreementUseCase(module, premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesSetAgreementUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesSetAgreementUseCaseFactory(module, premiumRepositoryProvider);
  }

  /**
   * Can be called without a factory object when the module and repository are already at hand. The
   * null check still applies, so a null from the module ends in NullPointerException.
   */
  public static SetAgreementUseCase providesSetAgreementUseCase(DomainModule instance,
      ApiPremiumRepository premiumRepository) {
    SetAgreementUseCase useCase = instance.providesSetAgreementUseCase(premiumRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
