/*
 * Builds VerifyTokenUseCase instances from two inputs, an AccountInfoHolder and a
 * VerifyTokenServiceRepository, each held behind its own Provider. On get(), both providers are
 * resolved and passed, with the stored DomainModule, to the static providesVerifyTokenUseCase.
 * That method calls DomainModule.providesVerifyTokenUseCase and rejects a null result. Nothing is
 * cached, so every get() repeats both lookups and the module call.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository;

import app.login.VerifyTokenUseCase;

public final class DomainModule_ProvidesVerifyTokenUseCaseFactory implements Factory<VerifyTokenUseCase> {
  private final DomainModule module;

  private final Provider<AccountInfoHolder> accountInfoHolderProvider;

  private final Provider<VerifyTokenServiceRepository> verifyTokenServiceRepositoryProvider;

  public DomainModule_ProvidesVerifyTokenUseCaseFactory(DomainModule module,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<VerifyTokenServiceRepository> verifyTokenServiceRepositoryProvider) {
    this.module = module;
    this.accountInfoHolderProvider = accountInfoHolderProvider;
    this.verifyTokenServiceRepositoryProvider = verifyTokenServiceRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the AccountInfoHolder is obtained before the
   * repository on every call.
   */
  @Override
  public VerifyTokenUseCase get() {
    return providesVerifyTokenUseCase(module, accountInfoHolderProvider.get(), verifyTokenServiceRepositoryProvider.get());
  }

  /**
   * Arguments go in the constructor's order: module, account holder provider, then repository
   * provider. The two Provider types differ, so swapping them does not compile.
   */
  public static DomainModule_ProvidesVerifyTokenUseCaseFactory create(DomainModule module,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<VerifyTokenServiceRepository> verifyTokenServiceRepositoryProvider) {
    return new DomainModule_ProvidesVerifyTokenUseCaseFactory(module, accountInfoHolderProvider, verifyTokenServiceRepositoryProvider);
  }

  public static VerifyTokenUseCase providesVerifyTokenUseCase(DomainModule instance,
      AccountInfoHolder accountInfoHolder,
      VerifyTokenServiceRepository verifyTokenServiceRepository) {
    VerifyTokenUseCase useCase = instance.providesVerifyTokenUseCase(accountInfoHolder, verifyTokenServiceRepository);
    // A null from the module ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
