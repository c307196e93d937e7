package it.telberio.mail.services.domain.di;

import club.obsania.ConfigSearchUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies ConfigSearchUseCase through the module. It keeps the module and a provider rather than
 * a repository, so the repository is looked up only when get() runs.
 */
public final class DomainModule_ProvidesConfigSearchUseCaseFactory implements c_2<ConfigSearchUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesConfigSearchUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * Nothing is cached here. Every call fetches a repository and calls the module again.
   */
  @Override
  public ConfigSearchUseCase get() {
    return providesConfigSearchUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesConfigSearchUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesConfigSearchUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * This skips the provider for callers that already hold a repository. The result still goes
   * through the same check as get().
   */
  public static ConfigSearchUseCase providesConfigSearchUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    ConfigSearchUseCase configSearchUseCase = instance.providesConfigSearchUseCase(liberoClubRepository);
    // checks the value returned by the module
    b_2.q(configSearchUseCase);
    return configSearchUseCase;
  }
}
