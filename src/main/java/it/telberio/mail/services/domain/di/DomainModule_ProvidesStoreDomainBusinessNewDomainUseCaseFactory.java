/*
 * Creates StoreSolbeRioDomainRunner instances from an ApiPremiumRepository. The constructor and
 * create() only store the DomainModule and the repository provider. get() later resolves the
 * provider and delegates to the static providesStoreDomainBusinessNewDomainUseCase, which calls
 * the module method of the same name and checks what it returns.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import ml.StoreSolbeRioDomainRunner;

/**
 * Supplies StoreSolbeRioDomainRunner through providesStoreDomainBusinessNewDomainUseCase. It
 * shares its input with the CustomDomain factory but yields a different type, so keep each method
 * tied to its own return type.
 */
public final class DomainModule_ProvidesStoreDomainBusinessNewDomainUseCaseFactory implements Factory<StoreSolbeRioDomainRunner> {
  private final DomainModule module;

  /**
   * Looked up on every get(), so building the factory does not require the repository to be
   * available.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesStoreDomainBusinessNewDomainUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  /**
   * Nothing is cached: repeated calls repeat both the provider lookup and the module call, and any
   * sharing of instances depends on those two.
   */
  @Override
  public StoreSolbeRioDomainRunner get() {
    return providesStoreDomainBusinessNewDomainUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesStoreDomainBusinessNewDomainUseCaseFactory create(
      DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesStoreDomainBusinessNewDomainUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static StoreSolbeRioDomainRunner providesStoreDomainBusinessNewDomainUseCase(
      DomainModule instance, ApiPremiumRepository apiPremiumRepository) {
    StoreSolbeRioDomainRunner useCase = instance.providesStoreDomainBusinessNewDomainUseCase(apiPremiumRepository);
    // A null from the module raises NullPointerException here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
