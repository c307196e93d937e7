/*
 * Produces an AddOrderUseCase: get() takes the current LiberoClubRepository from its provider and
 * gives it to DomainModule.providesAddOrderUseCase, which must not return null.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.club.order.AddOrderUseCase;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesAddOrderUseCaseFactory implements Factory<AddOrderUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesAddOrderUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public AddOrderUseCase get() {
    // No instance is cached in this class, so two get() calls make two module calls.
    return providesAddOrderUseCase(module, liberoClubRepositoryProvider.get());
  }

  /**
   * create simply wraps the constructor, giving wiring code a static entry point with the same
   * arguments.
   */
  public static DomainModule_ProvidesAddOrderUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesAddOrderUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static AddOrderUseCase providesAddOrderUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesAddOrderUseCase(liberoClubRepository));
  }
}
