/*
 * Assembles a CompletePurchaseUseCase that needs two repositories: get() pulls an
 * ApiPremiumRepository and a LiberoClubRepository from their providers and passes both to
 * DomainModule.providesCompletePurchaseUseCase, refusing a null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase;

public final class DomainModule_ProvidesCompletePurchaseUseCaseFactory implements Factory<CompletePurchaseUseCase> {
  private final DomainModule module;

  /**
   * Both repositories are resolved on each get() call, never at construction.
   */
  private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_ProvidesCompletePurchaseUseCaseFactory(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public CompletePurchaseUseCase get() {
    // Java evaluates arguments left to right, so the premium repository is fetched before the club
    // repository, and if the first provider throws, the second is never consulted.
    return providesCompletePurchaseUseCase(module, apiPremiumRepositoryProvider.get(), liberoClubRepositoryProvider.get());
  }

  public static DomainModule_ProvidesCompletePurchaseUseCaseFactory create(DomainModule module,
      Provider<ApiPremiumRepository> apiPremiumRepositoryProvider,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    // Argument order must match the constructor: the premium provider comes first and the club
    // provider second.
    return new DomainModule_ProvidesCompletePurchaseUseCaseFactory(module, apiPremiumRepositoryProvider, liberoClubRepositoryProvider);
  }

  public static CompletePurchaseUseCase providesCompletePurchaseUseCase(DomainModule instance,
      ApiPremiumRepository apiPremiumRepository, LiberoClubRepository liberoClubRepository) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCompletePurchaseUseCase(apiPremiumRepository, liberoClubRepository));
  }
}
