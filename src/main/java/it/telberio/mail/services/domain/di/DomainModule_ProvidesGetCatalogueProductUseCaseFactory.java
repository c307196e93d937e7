package it.telberio.mail.services.domain.di;

import dp.a_2;

import catalogue.CatalogueProductSource;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Despite the "UseCase" names, this factory yields a CatalogueProductSource. Consumers must inject
 * that type.
 */
public final class DomainModule_ProvidesGetCatalogueProductUseCaseFactory implements c_2<CatalogueProductSource> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueProductUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetCatalogueProductUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueProductUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static CatalogueProductSource providesGetCatalogueProductUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // The module result passes through b_2.q before being returned.
    CatalogueProductSource useCase = instance.providesGetCatalogueProductUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public CatalogueProductSource get() {
    // A fresh repository lookup and module call happen on every invocation.
    return providesGetCatalogueProductUseCase(module, liberoClubRepositoryProvider.get());
  }
}
