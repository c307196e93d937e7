/*
 * Yields a GetAccountTypeUseCase from DomainModule.providesCreateClubSessionUseCase, which needs
 * both a LiberoClubRepository and an ApiPremiumRepository. The two providers are stored at
 * construction and queried only in get(), which passes both results to the static helper. That
 * helper calls the module and refuses a null result. The class and method names say
 * CreateClubSession, but the type produced is GetAccountTypeUseCase.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetAccountTypeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesCreateClubSessionUseCaseFactory implements Factory<GetAccountTypeUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  /**
   * Argument order matters: the LiberoClubRepository provider comes before the
   * ApiPremiumRepository one, as in create() and the module method.
   */
  public DomainModule_ProvidesCreateClubSessionUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
  }

  @Override
  public GetAccountTypeUseCase get() {
    // Java evaluates arguments left to right, so the LiberoClubRepository provider is queried
    // before the ApiPremiumRepository one. If the first throws, the second is never called.
    return providesCreateClubSessionUseCase(module, liberoClubRepositoryProvider.get(), apiPremiumRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCreateClubSessionUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
    return new DomainModule_ProvidesCreateClubSessionUseCaseFactory(module, liberoClubRepositoryProvider, apiPremiumRepositoryProvider);
  }

  public static GetAccountTypeUseCase providesCreateClubSessionUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository, ApiPremiumRepository apiPremiumRepository) {
    GetAccountTypeUseCase getAccountTypeUseCase = instance.providesCreateClubSessionUseCase(liberoClubRepository, apiPremiumRepository);
    // checks the value returned by the module
    Preconditions.checkNotNullFromProvides(getAccountTypeUseCase);
    return getAccountTypeUseCase;
  }
}
