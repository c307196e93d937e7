/*
 * Turns DomainModule.providesGetLevel1UseCase into a Factory of GetLevel1UseCase. The provider
 * gives a LiberoClubRepository and the static helper passes it to the module. The helper then
 * checks that the returned object is non-null and returns it to the caller of get().
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel1UseCase;

public final class DomainModule_ProvidesGetLevel1UseCaseFactory implements Factory<GetLevel1UseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetLevel1UseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * A plain alternative to the constructor, taking the same arguments and adding no checks.
   */
  public static DomainModule_ProvidesGetLevel1UseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetLevel1UseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetLevel1UseCase providesGetLevel1UseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetLevel1UseCase useCase = instance.providesGetLevel1UseCase(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetLevel1UseCase get() {
    return providesGetLevel1UseCase(module, liberoClubRepositoryProvider.get());
  }
}
