/*
 * Supplies ConfigVetrinaUseCase by passing a LiberoClubRepository into
 * DomainModule.providesConfigVetrinaUseCase. The instance path is get(), which resolves the
 * repository and forwards it to the static providesConfigVetrinaUseCase. create() and that static
 * method can also be called directly.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.ConfigVetrinaUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesConfigVetrinaUseCaseFactory implements Factory<ConfigVetrinaUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesConfigVetrinaUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public ConfigVetrinaUseCase get() {
    return providesConfigVetrinaUseCase(module, liberoClubRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It does not check the module or the provider, so a null
   * one fails only later, inside get().
   */
  public static DomainModule_ProvidesConfigVetrinaUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesConfigVetrinaUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static ConfigVetrinaUseCase providesConfigVetrinaUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    ConfigVetrinaUseCase configVetrinaUseCase = instance.providesConfigVetrinaUseCase(liberoClubRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(configVetrinaUseCase);
    // Reached only when the module returned non-null; a null return makes checkNotNullFromProvides
    // throw NullPointerException instead.
    return configVetrinaUseCase;
  }
}
