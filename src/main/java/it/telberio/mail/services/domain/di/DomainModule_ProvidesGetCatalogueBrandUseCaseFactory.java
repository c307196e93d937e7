package it.telberio.mail.services.domain.di;

import dp.a_2;

import catalogue.GetCatalogueBrandUseCase;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Supplies a GetCatalogueBrandUseCase. This is distinct from the by-brand factories, which call
 * other module methods and return GetByBrandUseCase.
 */
public final class DomainModule_ProvidesGetCatalogueBrandUseCaseFactory implements c_2<GetCatalogueBrandUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueBrandUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueBrandUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueBrandUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetCatalogueBrandUseCase providesGetCatalogueBrandUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // The result from the module goes through b_2.q before any caller sees it.
    GetCatalogueBrandUseCase useCase = instance.providesGetCatalogueBrandUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetCatalogueBrandUseCase get() {
    // The provider and the module method are both hit on every call.
    return providesGetCatalogueBrandUseCase(module, liberoClubRepositoryProvider.get());
  }
}
