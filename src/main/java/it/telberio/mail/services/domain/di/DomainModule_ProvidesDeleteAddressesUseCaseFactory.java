/*
 * Provides a DeleteAddressesUseCase to Dagger by calling
 * DomainModule.providesDeleteAddressesUseCase with a LiberoClubRepository. get() resolves the
 * repository lazily and hands it to the static helper, which invokes the module and fails fast on
 * a null return.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import club.cytalor.usecases.DeleteAddressesUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesDeleteAddressesUseCaseFactory implements Factory<DeleteAddressesUseCase> {
  private final DomainModule module;

  /**
   * Not resolved at construction, so building this factory never touches the repository.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesDeleteAddressesUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public DeleteAddressesUseCase get() {
    return providesDeleteAddressesUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesDeleteAddressesUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesDeleteAddressesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Usable without a factory instance: passing an already-built repository skips the provider
   * entirely, while the null check on the result still applies.
   */
  public static DeleteAddressesUseCase providesDeleteAddressesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    DeleteAddressesUseCase deleteAddressesUseCase = instance.providesDeleteAddressesUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(deleteAddressesUseCase);
    return deleteAddressesUseCase;
  }
}
