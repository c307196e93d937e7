/*
 * Builds a MirilioPageFetcher on demand. get() pulls an ApiPremiumRepository from its provider and
 * hands it, with the stored DomainModule, to the static helper. That helper calls the module's
 * provider method and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import app.mirilio.MirilioPageFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Factory that binds MirilioPageFetcher through DomainModule.providesGetMirilioPageUseCase. It keeps
 * no built instance.
 */
public final class DomainModule_ProvidesGetMirilioPageUseCaseFactory implements Factory<MirilioPageFetcher> {
  private final DomainModule module;

  /**
   * Resolved only inside get(), so no repository is requested when the factory is constructed.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetMirilioPageUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetMirilioPageUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetMirilioPageUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  /**
   * Static so a caller that already holds a module and a repository can build a fetcher without
   * creating a factory first.
   */
  public static MirilioPageFetcher providesGetMirilioPageUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    MirilioPageFetcher useCase = instance.providesGetMirilioPageUseCase(apiPremiumRepository);
    // Throws NullPointerException when the module method returns null, so a null fetcher never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public MirilioPageFetcher get() {
    return providesGetMirilioPageUseCase(module, apiPremiumRepositoryProvider.get());
  }
}
