package it.telberio.mail.services.domain.di;

import club.obsania.ConfigVetrinaUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies ConfigVetrinaUseCase through the module. It stores a provider instead of a repository,
 * so no repository is obtained until get() is called.
 */
public final class DomainModule_ProvidesConfigVetrinaUseCaseFactory implements c_2<ConfigVetrinaUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  /**
   * Neither argument is checked here. A null module or provider only fails when get() first runs.
   */
  public DomainModule_ProvidesConfigVetrinaUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  /**
   * Each call fetches a repository and asks the module again. This class keeps no instance between
   * calls.
   */
  @Override
  public ConfigVetrinaUseCase get() {
    return providesConfigVetrinaUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesConfigVetrinaUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesConfigVetrinaUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static ConfigVetrinaUseCase providesConfigVetrinaUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    ConfigVetrinaUseCase configVetrinaUseCase = instance.providesConfigVetrinaUseCase(liberoClubRepository);
    // checks the value returned by the module
    b_2.q(configVetrinaUseCase);
    return configVetrinaUseCase;
  }
}
