/*
 * Mirrors the level-one factory but calls DomainModule.providesGetLevel2UseCase and yields
 * GetLevel2UseCase. It is also built from a single LiberoClubRepository resolved when get() runs.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel2UseCase;

public final class DomainModule_ProvidesGetLevel2UseCaseFactory implements Factory<GetLevel2UseCase> {
  private final DomainModule module;

  /**
   * A stored provider, not an instance, so the repository it yields can differ between calls
   * depending on how it is bound.
   */
  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetLevel2UseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetLevel2UseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetLevel2UseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetLevel2UseCase providesGetLevel2UseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetLevel2UseCase useCase = instance.providesGetLevel2UseCase(liberoClubRepository);
    // Throws a NullPointerException rather than pass on a null from the module.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetLevel2UseCase get() {
    return providesGetLevel2UseCase(module, liberoClubRepositoryProvider.get());
  }
}
