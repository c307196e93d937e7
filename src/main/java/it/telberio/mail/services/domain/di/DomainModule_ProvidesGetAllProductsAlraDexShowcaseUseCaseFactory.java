package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase;

/**
 * Supplies GetAllProductsAlraDexShowcaseUseCase through the module. It needs a
 * ShowcaseProductConfigRepository and an ApiPremiumRepository, both fetched from providers only
 * when get() runs.
 */
public final class DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory implements c_2<GetAllProductsAlraDexShowcaseUseCase> {
  private final DomainModule module;

  private final a_2<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider;

  private final a_2<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory(DomainModule module,
      a_2<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider,
      a_2<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.showcaseProductConfigRepositoryProvider = showcaseProductConfigRepositoryProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the showcase config provider is asked first, then
   * the premium one. If the first throws, the second is never called. Nothing is cached between
   * calls.
   */
  @Override
  public GetAllProductsAlraDexShowcaseUseCase get() {
    return providesGetAllProductsAlraDexShowcaseUseCase(module, showcaseProductConfigRepositoryProvider.get(), premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory create(
      DomainModule module,
      a_2<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider,
      a_2<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory(module, showcaseProductConfigRepositoryProvider, premiumRepositoryProvider);
  }

  /**
   * The parameter order must match the module method, with showcase config first and premium
   * repository second. Both are different types, so a swap will not compile.
   */
  public static GetAllProductsAlraDexShowcaseUseCase providesGetAllProductsAlraDexShowcaseUseCase(
      DomainModule instance, ShowcaseProductConfigRepository showcaseProductConfigRepository,
      ApiPremiumRepository premiumRepository) {
    GetAllProductsAlraDexShowcaseUseCase getAllProductsAlraDexShowcaseUseCase = instance.providesGetAllProductsAlraDexShowcaseUseCase(showcaseProductConfigRepository, premiumRepository);
    // checks the value returned by the module
    b_2.q(getAllProductsAlraDexShowcaseUseCase);
    return getAllProductsAlraDexShowcaseUseCase;
  }
}
