package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import club.cytalor.usecases.DeleteAddressesUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies DeleteAddressesUseCase through the module. It holds a LiberoClubRepository provider, so
 * building this factory does not build a repository.
 */
public final class DomainModule_ProvidesDeleteAddressesUseCaseFactory implements c_2<DeleteAddressesUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesDeleteAddressesUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * Every call repeats the provider lookup and the module call. This class stores no result to
   * hand back later.
   */
  @Override
  public DeleteAddressesUseCase get() {
    return providesDeleteAddressesUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesDeleteAddressesUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesDeleteAddressesUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * This is the entry point for callers that already have a repository. It applies the same check
   * on the module's value as get().
   */
  public static DeleteAddressesUseCase providesDeleteAddressesUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    DeleteAddressesUseCase deleteAddressesUseCase = instance.providesDeleteAddressesUseCase(liberoClubRepository);
    // checks the value returned by the module
    b_2.q(deleteAddressesUseCase);
    return deleteAddressesUseCase;
  }
}
