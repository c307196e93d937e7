package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase;

/**
 * Supplies a GetByBrandUseCase from DomainModule.providesGetByBrandUseCaseAsAnon. This is a
 * separate binding from the providesGetByBrandUseCase factory, even though both take a
 * LiberoClubRepository.
 */
public final class DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory implements c_2<GetByBrandUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetByBrandUseCaseAsAnonFactory(module, liberoClubRepositoryProvider);
  }

  public static GetByBrandUseCase providesGetByBrandUseCaseAsAnon(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetByBrandUseCase useCase = instance.providesGetByBrandUseCaseAsAnon(liberoClubRepository);
    // The module's result passes through b_2.q before it is returned. Both the static path and
    // get() go through this step.
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetByBrandUseCase get() {
    // Nothing is cached here. Each call asks the provider again and calls the module method again.
    return providesGetByBrandUseCaseAsAnon(module, liberoClubRepositoryProvider.get());
  }
}
