/*
 * Creates a CreateSessionUseCase by giving DomainModule.providesCreateSessionUseCase an
 * ApiPremiumRepository obtained from a provider. The object holds only the module and that
 * provider. All the work happens inside get(), which delegates to the static method named like the
 * module's.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.CreateSessionUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesCreateSessionUseCaseFactory implements Factory<CreateSessionUseCase> {
  private final DomainModule module;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesCreateSessionUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  /**
   * This class stores no result between calls. Each call runs the provider and the module method
   * afresh.
   */
  @Override
  public CreateSessionUseCase get() {
    return providesCreateSessionUseCase(module, apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCreateSessionUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesCreateSessionUseCaseFactory(module, apiPremiumRepositoryProvider);
  }

  public static CreateSessionUseCase providesCreateSessionUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository) {
    CreateSessionUseCase createSessionUseCase = instance.providesCreateSessionUseCase(apiPremiumRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(createSessionUseCase);
    // Non-null here, because a null from the module throws NullPointerException in the check
    // above.
    return createSessionUseCase;
  }
}
