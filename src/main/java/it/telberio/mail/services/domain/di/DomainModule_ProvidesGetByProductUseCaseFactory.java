package it.telberio.mail.services.domain.di;

import dp.a_2;

import catalogue.GetByProductUseCase;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Exposes a GetByProductUseCase that the module builds from a LiberoClubRepository.
 */
public final class DomainModule_ProvidesGetByProductUseCaseFactory implements c_2<GetByProductUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetByProductUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetByProductUseCaseFactory create(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetByProductUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds a repository build the use case without a
   * provider. The b_2.q step still applies.
   */
  public static GetByProductUseCase providesGetByProductUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    GetByProductUseCase useCase = instance.providesGetByProductUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetByProductUseCase get() {
    // The provider is consulted on every call, before the module method runs.
    return providesGetByProductUseCase(module, liberoClubRepositoryProvider.get());
  }
}
