package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.usecase.club.categories.GetLevel2UseCase;

/**
 * Supplies GetLevel2UseCase, which is a separate binding from GetLevel1UseCase.
 */
public final class DomainModule_ProvidesGetLevel2UseCaseFactory implements c_2<GetLevel2UseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetLevel2UseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetLevel2UseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetLevel2UseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetLevel2UseCase providesGetLevel2UseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // The module result goes through b_2.q before being returned.
    GetLevel2UseCase useCase = instance.providesGetLevel2UseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetLevel2UseCase get() {
    // Provider and module are both called on every invocation, and nothing is cached here.
    return providesGetLevel2UseCase(module, liberoClubRepositoryProvider.get());
  }
}
