/*
 * Produces a CheckPaymentUseCase by handing the LiberoClubRepository from its provider to
 * DomainModule.providesCheckPaymentUseCase and rejecting a null result.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.CheckPaymentUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesCheckPaymentUseCaseFactory implements Factory<CheckPaymentUseCase> {
  private final DomainModule module;

  /**
   * Looked up lazily, once per get() call, never at construction.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesCheckPaymentUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public CheckPaymentUseCase get() {
    // There is no caching, so repeated calls repeat both the lookup and the module call, and reuse
    // depends on the provider and the module.
    return providesCheckPaymentUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCheckPaymentUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    // Same as the constructor.
    return new DomainModule_ProvidesCheckPaymentUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static CheckPaymentUseCase providesCheckPaymentUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckPaymentUseCase(liberoClubRepository));
  }
}
