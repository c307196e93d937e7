/*
 * Supplies a CheckPecStatusUseCase built by DomainModule.providesCheckPecStatusUseCase from an
 * ApiPremiumRepository that the provider returns at call time, and null results are rejected.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import pec.CheckPecStatusUseCase;

public final class DomainModule_ProvidesCheckPecStatusUseCaseFactory implements Factory<CheckPecStatusUseCase> {
  private final DomainModule module;

  /**
   * The lookup is deferred: the repository is requested only when get() is invoked.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesCheckPecStatusUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public CheckPecStatusUseCase get() {
    // Every invocation builds again through the module, and this class stores nothing beyond its
    // two constructor arguments.
    return providesCheckPecStatusUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCheckPecStatusUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    // Identical in effect to the constructor.
    return new DomainModule_ProvidesCheckPecStatusUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static CheckPecStatusUseCase providesCheckPecStatusUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    // A null from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckPecStatusUseCase(apiPremiumRepository));
  }
}
