/*
 * Builds an AddAddressesUseCase by pulling a LiberoClubRepository from its provider and passing it
 * to DomainModule.providesAddAddressesUseCase, with a null result rejected.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import club.cytalor.usecases.AddAddressesUseCase;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesAddAddressesUseCaseFactory implements Factory<AddAddressesUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider so the repository is looked up only when get() runs, not when the factory
   * is built.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesAddAddressesUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public AddAddressesUseCase get() {
    // Every call repeats both the lookup and the module call.
    return providesAddAddressesUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesAddAddressesUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesAddAddressesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static AddAddressesUseCase providesAddAddressesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // Can also be called directly with a ready repository, and a null from the module method
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAddAddressesUseCase(liberoClubRepository));
  }
}
