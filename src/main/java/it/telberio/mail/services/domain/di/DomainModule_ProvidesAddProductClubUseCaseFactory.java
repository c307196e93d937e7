/*
 * Supplies a ClubAddProductUseCase through DomainModule.providesAddProductClubUseCase, feeding it
 * a LiberoClubRepository taken from the provider on each get() and refusing a null result.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import club.talrovo.ClubAddProductUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesAddProductClubUseCaseFactory implements Factory<ClubAddProductUseCase> {
  private final DomainModule module;

  /**
   * Resolved lazily: the repository is requested only inside get(), once per call.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesAddProductClubUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public ClubAddProductUseCase get() {
    // Delegates to the static method so that direct callers and the provider path share one null
    // check.
    return providesAddProductClubUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesAddProductClubUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesAddProductClubUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static ClubAddProductUseCase providesAddProductClubUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAddProductClubUseCase(liberoClubRepository));
  }
}
