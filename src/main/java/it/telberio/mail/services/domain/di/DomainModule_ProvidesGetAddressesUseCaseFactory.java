package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import club.cytalor.usecases.GetAddressesUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies GetAddressesUseCase through the module. It stores a LiberoClubRepository provider so
 * the repository is obtained lazily, inside get().
 */
public final class DomainModule_ProvidesGetAddressesUseCaseFactory implements c_2<GetAddressesUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  /**
   * Arguments are stored without checks. A null module or provider fails only when get() first
   * runs.
   */
  public DomainModule_ProvidesGetAddressesUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * There is no caching: each call fetches a repository and asks the module again.
   */
  @Override
  public GetAddressesUseCase get() {
    return providesGetAddressesUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetAddressesUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetAddressesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetAddressesUseCase providesGetAddressesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetAddressesUseCase getAddressesUseCase = instance.providesGetAddressesUseCase(liberoClubRepository);
    // checks the value returned by the module
    b_2.q(getAddressesUseCase);
    return getAddressesUseCase;
  }
}
