/*
 * Supplies GetByBrandUseCase instances to the Dagger graph by delegating to
 * DomainModule.providesGetByBrandUseCaseAsAnon. The constructor and create only store the module
 * and a repository provider, and no work happens until get(). get() then pulls a
 * LiberoClubRepository from the provider and hands it, with the module, to the static method.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase;

public final class DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory implements Factory<GetByBrandUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Can also be called directly with a ready repository. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of passing the null on.
   */
  public static GetByBrandUseCase providesGetByBrandUseCaseAsAnon(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetByBrandUseCase useCase = instance.providesGetByBrandUseCaseAsAnon(liberoClubRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetByBrandUseCase get() {
    return providesGetByBrandUseCaseAsAnon(module, liberoClubRepositoryProvider.get());
  }
}
