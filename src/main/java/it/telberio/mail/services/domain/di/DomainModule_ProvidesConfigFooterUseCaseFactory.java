/*
 * Supplies a ConfigFooterUseCase by handing the LiberoClubRepository returned by its provider to
 * DomainModule.providesConfigFooterUseCase and rejecting a null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import club.obsania.ConfigFooterUseCase;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesConfigFooterUseCaseFactory implements Factory<ConfigFooterUseCase> {
  private final DomainModule module;

  /**
   * Read only inside get(), so the repository is looked up on each call.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesConfigFooterUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public ConfigFooterUseCase get() {
    // No instance is kept, so each call repeats the lookup and the module call.
    return providesConfigFooterUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesConfigFooterUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    // Equivalent to invoking the constructor.
    return new DomainModule_ProvidesConfigFooterUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static ConfigFooterUseCase providesConfigFooterUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigFooterUseCase(liberoClubRepository));
  }
}
