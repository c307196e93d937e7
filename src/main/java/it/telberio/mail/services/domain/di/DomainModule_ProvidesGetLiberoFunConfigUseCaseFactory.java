/*
 * Supplies GetLiberoFunConfigUseCase for Dagger by calling
 * DomainModule.providesGetLiberoFunConfigUseCase with two repositories. The constructor or create
 * stores the module and one provider per repository. get() resolves both and passes them to the
 * static helper, which calls the module and turns a null result into a NullPointerException.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.LiberoFunConfigRepository;

import java.util.Objects;

import javax.inject.Provider;

import premium.GetLiberoFunConfigUseCase;

@DaggerGenerated
public final class DomainModule_ProvidesGetLiberoFunConfigUseCaseFactory implements Factory<GetLiberoFunConfigUseCase> {
  private final DomainModule module;

  private final Provider<LiberoFunConfigRepository> liberoFunConfigRepositoryProvider;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetLiberoFunConfigUseCaseFactory(DomainModule module,
      Provider<LiberoFunConfigRepository> liberoFunConfigRepositoryProvider,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.liberoFunConfigRepositoryProvider = liberoFunConfigRepositoryProvider;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public GetLiberoFunConfigUseCase get() {
    // Java evaluates arguments left to right, so the LiberoFunConfigRepository provider is asked
    // before the ApiPremiumRepository one. The order of the arguments must match the order of the
    // module method's parameters.
    return providesGetLiberoFunConfigUseCase(module, liberoFunConfigRepositoryProvider.get(), apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetLiberoFunConfigUseCaseFactory create(DomainModule module,
      Provider<LiberoFunConfigRepository> liberoFunConfigRepositoryProvider,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetLiberoFunConfigUseCaseFactory(module, liberoFunConfigRepositoryProvider, apiPremiumRepositoryProvider);
  }

  /**
   * The parameter order here is carried unchanged into the module call below. Callers outside the
   * factory pass repositories that are already resolved, and they get the same null rule as get().
   */
  public static GetLiberoFunConfigUseCase providesGetLiberoFunConfigUseCase(DomainModule instance,
      LiberoFunConfigRepository liberoFunConfigRepository,
      ApiPremiumRepository apiPremiumRepository) {
    return Objects.requireNonNull(instance.providesGetLiberoFunConfigUseCase(liberoFunConfigRepository, apiPremiumRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
