/*
 * Produces a CheckPecInInvoiceUseCase by passing an ApiPremiumRepository, obtained from its
 * provider when get() runs, to DomainModule.providesCheckPecInInvoiceUseCase.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import app.validation2.CheckPecInInvoiceUseCase;

public final class DomainModule_ProvidesCheckPecInInvoiceUseCaseFactory implements Factory<CheckPecInInvoiceUseCase> {
  private final DomainModule module;

  /**
   * This is the only dependency, and it is resolved on each get() call rather than stored as a
   * repository.
   */
  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesCheckPecInInvoiceUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public CheckPecInInvoiceUseCase get() {
    // Both the provider path and direct callers go through the static method, so the null check
    // applies to each.
    return providesCheckPecInInvoiceUseCase(module, premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCheckPecInInvoiceUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesCheckPecInInvoiceUseCaseFactory(module, premiumRepositoryProvider);
  }

  public static CheckPecInInvoiceUseCase providesCheckPecInInvoiceUseCase(DomainModule instance,
      ApiPremiumRepository premiumRepository) {
    // Raises NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckPecInInvoiceUseCase(premiumRepository));
  }
}
