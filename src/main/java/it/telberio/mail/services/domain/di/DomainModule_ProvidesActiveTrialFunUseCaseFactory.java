/*
 * Builds an ActiveTrialFunUseCase for Dagger by delegating to
 * DomainModule.providesActiveTrialFunUseCase. The constructor or create fixes the module and an
 * ApiPremiumRepository provider. get() resolves the repository and hands both to the static
 * method, which can also be called directly with a repository already built.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import java.util.Objects;

import javax.inject.Provider;

import premium.ActiveTrialFunUseCase;

@DaggerGenerated
public final class DomainModule_ProvidesActiveTrialFunUseCaseFactory implements Factory<ActiveTrialFunUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesActiveTrialFunUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public ActiveTrialFunUseCase get() {
    return providesActiveTrialFunUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesActiveTrialFunUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesActiveTrialFunUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static ActiveTrialFunUseCase providesActiveTrialFunUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Objects.requireNonNull(instance.providesActiveTrialFunUseCase(apiPremiumRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
