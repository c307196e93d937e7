/*
 * Builds ConfigSearchUseCase instances for Dagger by handing a LiberoClubRepository to
 * DomainModule.providesConfigSearchUseCase. get() pulls the repository from its provider and then
 * delegates to the static helper, which calls the module and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.ConfigSearchUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesConfigSearchUseCaseFactory implements Factory<ConfigSearchUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  /**
   * Only stores the two references, so the repository provider is not called until get() runs.
   */
  public DomainModule_ProvidesConfigSearchUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public ConfigSearchUseCase get() {
    // The factory caches nothing. Every call asks the provider again and re-runs the module
    // method, so whether two calls return the same object depends on those two.
    return providesConfigSearchUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesConfigSearchUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesConfigSearchUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static ConfigSearchUseCase providesConfigSearchUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    ConfigSearchUseCase configSearchUseCase = instance.providesConfigSearchUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(configSearchUseCase);
    return configSearchUseCase;
  }
}
