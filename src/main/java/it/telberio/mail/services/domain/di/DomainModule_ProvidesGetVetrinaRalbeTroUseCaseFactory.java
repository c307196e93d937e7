/*
 * Builds GetVetrinaRalbeTroUseCase from two repositories, a RalbeTroRepository and an
 * ApiPremiumRepository. Both are passed to DomainModule.providesGetVetrinaRalbeTroUseCase. The
 * factory holds the module and two providers; get() resolves both repositories, forwards them to
 * the static helper, and returns the module's result after a null check. Nothing built is stored.
 */
package it.telberio.mail.services.domain.di;

import app.usecase.pay.GetVetrinaRalbeTroUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.RalbeTroRepository;

public final class DomainModule_ProvidesGetVetrinaRalbeTroUseCaseFactory implements Factory<GetVetrinaRalbeTroUseCase> {
  private final DomainModule module;

  /**
   * First of the two dependencies; its position must match the first repository parameter of the
   * module method.
   */
  private final Provider<RalbeTroRepository> ralbeTroRepositoryProvider;

  /**
   * Second dependency, passed after the RalbeTro repository.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  public DomainModule_ProvidesGetVetrinaRalbeTroUseCaseFactory(DomainModule module,
      Provider<RalbeTroRepository> ralbeTroRepositoryProvider,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.ralbeTroRepositoryProvider = ralbeTroRepositoryProvider;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  public static DomainModule_ProvidesGetVetrinaRalbeTroUseCaseFactory create(DomainModule module,
      Provider<RalbeTroRepository> ralbeTroRepositoryProvider,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesGetVetrinaRalbeTroUseCaseFactory(module, ralbeTroRepositoryProvider, apiPremiumRepositoryProvider);
  }

  /**
   * Argument order is RalbeTro repository, then ApiPremium repository, matching the module method.
   */
  public static GetVetrinaRalbeTroUseCase providesGetVetrinaRalbeTroUseCase(DomainModule instance,
      RalbeTroRepository ralbeTroRepository, ApiPremiumRepository apiPremiumRepository) {
    GetVetrinaRalbeTroUseCase useCase = instance.providesGetVetrinaRalbeTroUseCase(ralbeTroRepository, apiPremiumRepository);
    // NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetVetrinaRalbeTroUseCase get() {
    // Java evaluates arguments left to right, so the RalbeTro provider is queried before the
    // ApiPremium one. If the first lookup throws, the second provider is never called.
    return providesGetVetrinaRalbeTroUseCase(module, ralbeTroRepositoryProvider.get(), apiPremiumRepositoryProvider.get());
  }
}
