package it.telberio.mail.services.domain.di;

import club.obsania.GetShowcaseTabProductsUseCase;

import dagger.internal.Factory;

import dp.a_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

/**
 * Factory for GetShowcaseTabProductsUseCase. Each get() yields the module's result for a newly
 * fetched club repository, with no caching here.
 */
public final class DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory implements Factory<GetShowcaseTabProductsUseCase> {
  private final DomainModule module;

  private final a_2<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory(DomainModule module,
      a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  public static DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory create(
      DomainModule module, a_2<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_ProvidesGetShowcaseTabProductsUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  /**
   * Both access paths converge here, so the b_2.q step runs for every use case this factory hands
   * out.
   */
  public static GetShowcaseTabProductsUseCase providesGetShowcaseTabProductsUseCase(
      DomainModule instance, LiberoClubRepository liberoClubRepository) {
    GetShowcaseTabProductsUseCase useCase = instance.providesGetShowcaseTabProductsUseCase(liberoClubRepository);
    b_2.q(useCase);
    return useCase;
  }

  @Override
  public GetShowcaseTabProductsUseCase get() {
    // Provider resolution is deferred to this call.
    return providesGetShowcaseTabProductsUseCase(module, liberoClubRepositoryProvider.get());
  }
}
