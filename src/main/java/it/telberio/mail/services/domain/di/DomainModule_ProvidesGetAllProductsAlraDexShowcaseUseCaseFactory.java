/*
 * Resolves a ShowcaseProductConfigRepository and an ApiPremiumRepository and passes them, in that
 * order, to DomainModule.providesGetAllProductsAlraDexShowcaseUseCase. The static helper is the
 * one place in this class where the module is called and its result null-checked, so get() and
 * direct callers behave the same. The field and parameter for the second dependency are named
 * premiumRepository rather than apiPremiumRepository, but the type is still ApiPremiumRepository.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase;

/**
 * Supplies GetAllProductsAlraDexShowcaseUseCase through the module. It needs a
 * ShowcaseProductConfigRepository and an ApiPremiumRepository, both fetched from providers only
 * when get() runs.
 */
public final class DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory implements Factory<GetAllProductsAlraDexShowcaseUseCase> {
  private final DomainModule module;

  private final Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider;

  /**
   * Set from the constructor's third parameter. Swapping it with the config provider would not
   * compile, since the two provider types differ.
   */
  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory(DomainModule module,
      Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.showcaseProductConfigRepositoryProvider = showcaseProductConfigRepositoryProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public GetAllProductsAlraDexShowcaseUseCase get() {
    // Arguments evaluate left to right: the config repository is obtained first, then the premium
    // one. An exception from the first leaves the second unrequested.
    return providesGetAllProductsAlraDexShowcaseUseCase(module, showcaseProductConfigRepositoryProvider.get(), premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory create(
      DomainModule module,
      Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesGetAllProductsAlraDexShowcaseUseCaseFactory(module, showcaseProductConfigRepositoryProvider, premiumRepositoryProvider);
  }

  /**
   * Parameter order mirrors the module method: the config repository first, then the premium
   * repository.
   */
  public static GetAllProductsAlraDexShowcaseUseCase providesGetAllProductsAlraDexShowcaseUseCase(
      DomainModule instance, ShowcaseProductConfigRepository showcaseProductConfigRepository,
      ApiPremiumRepository premiumRepository) {
    GetAllProductsAlraDexShowcaseUseCase getAllProductsAlraDexShowcaseUseCase = instance.providesGetAllProductsAlraDexShowcaseUseCase(showcaseProductConfigRepository, premiumRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(getAllProductsAlraDexShowcaseUseCase);
    // Never null here; the check above throws NullPointerException if the module returned null.
    return getAllProductsAlraDexShowcaseUseCase;
  }
}
