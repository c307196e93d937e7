/*
 * Creates GetShowcaseTabTicketsUseCase instances by calling
 * DomainModule.providesGetShowcaseTabTicketsUseCase with a LiberoClubRepository. get() fetches the
 * repository at call time, runs the module method through the static helper, and checks the
 * outcome for null. No instance is retained between calls.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseTabTicketsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetShowcaseTabTicketsUseCaseFactory implements Factory<GetShowcaseTabTicketsUseCase> {
  private final DomainModule module;

  /**
   * Lazy dependency, read on each get().
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseTabTicketsUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseTabTicketsUseCaseFactory create(
      DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseTabTicketsUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Lets a caller holding both inputs produce the use case without going through a provider.
   */
  public static GetShowcaseTabTicketsUseCase providesGetShowcaseTabTicketsUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetShowcaseTabTicketsUseCase useCase = instance.providesGetShowcaseTabTicketsUseCase(liberoClubRepository);
    // Null from the module becomes a NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseTabTicketsUseCase get() {
    return providesGetShowcaseTabTicketsUseCase(module, liberoClubRepositoryProvider.get());
  }
}
