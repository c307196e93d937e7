/*
 * Produces UpdateAddressesUseCase objects. The factory keeps a DomainModule and a
 * LiberoClubRepository provider. On get() it resolves the repository and passes both to the static
 * providesUpdateAddressesUseCase, which calls DomainModule.providesUpdateAddressesUseCase and
 * null-checks the result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import club.cytalor.usecases.UpdateAddressesUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesUpdateAddressesUseCaseFactory implements Factory<UpdateAddressesUseCase> {
  private final DomainModule module;

  /**
   * Resolution is deferred to get(), so building this factory does not touch the repository.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesUpdateAddressesUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public UpdateAddressesUseCase get() {
    return providesUpdateAddressesUseCase(module, liberoClubRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, with the arguments stored unchanged.
   */
  public static DomainModule_ProvidesUpdateAddressesUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesUpdateAddressesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static UpdateAddressesUseCase providesUpdateAddressesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    UpdateAddressesUseCase useCase = instance.providesUpdateAddressesUseCase(liberoClubRepository);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
