/*
 * Hands GetAddressesUseCase to Dagger by running DomainModule.providesGetAddressesUseCase on a
 * LiberoClubRepository. The constructor only stores the module and the provider. get() resolves
 * the provider, and the static helper makes the module call and the null check.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import club.cytalor.usecases.GetAddressesUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetAddressesUseCaseFactory implements Factory<GetAddressesUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetAddressesUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    // No caching: two calls run the provider and the module twice, so whether they return the same
    // object is up to those two.
    return providesGetAddressesUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetAddressesUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetAddressesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Callable directly when the repository is already at hand, bypassing the provider.
   */
  public static GetAddressesUseCase providesGetAddressesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetAddressesUseCase getAddressesUseCase = instance.providesGetAddressesUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(getAddressesUseCase);
    return getAddressesUseCase;
  }
}
