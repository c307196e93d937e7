/*
 * Binds GetShowcaseTicketUseCase to DomainModule.providesGetShowcaseTicketUseCase, with a
 * LiberoClubRepository as input. Construction stores the module and provider. get() resolves the
 * repository, delegates to the module through the static helper, and returns the use case once it
 * has passed the null check.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseTicketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetShowcaseTicketUseCaseFactory implements Factory<GetShowcaseTicketUseCase> {
  private final DomainModule module;

  /**
   * Requested only when get() runs, not when the factory is made.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseTicketUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseTicketUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseTicketUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Static variant taking a ready repository, so no provider is involved.
   */
  public static GetShowcaseTicketUseCase providesGetShowcaseTicketUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetShowcaseTicketUseCase useCase = instance.providesGetShowcaseTicketUseCase(liberoClubRepository);
    // Rejects null with NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseTicketUseCase get() {
    return providesGetShowcaseTicketUseCase(module, liberoClubRepositoryProvider.get());
  }
}
