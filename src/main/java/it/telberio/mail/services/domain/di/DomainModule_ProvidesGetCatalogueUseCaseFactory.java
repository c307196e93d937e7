/*
 * Supplies GetCatalogueUseCase for Dagger from DomainModule.providesGetCatalogueUseCase, using an
 * ApiPremiumRepository provider held since construction. get() resolves the repository and routes
 * through the static helper, which keeps the null check in one place for both factory and direct
 * callers.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import java.util.Objects;

import javax.inject.Provider;

import premium.GetCatalogueUseCase;

@DaggerGenerated
public final class DomainModule_ProvidesGetCatalogueUseCaseFactory implements Factory<GetCatalogueUseCase> {
  private final DomainModule module;

  /**
   * The provider is asked at each get() call rather than at construction, so no repository is
   * resolved until a use case is requested.
   */
  private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

  public DomainModule_ProvidesGetCatalogueUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    this.module = module;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public GetCatalogueUseCase get() {
    return providesGetCatalogueUseCase(module, premiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetCatalogueUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> premiumRepositoryProvider) {
    return new DomainModule_ProvidesGetCatalogueUseCaseFactory(module, premiumRepositoryProvider);
  }

  public static GetCatalogueUseCase providesGetCatalogueUseCase(DomainModule instance,
      ApiPremiumRepository premiumRepository) {
    return Objects.requireNonNull(instance.providesGetCatalogueUseCase(premiumRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
