/*
 * Supplies a GetTransactionStatusUseCase by handing a LiberoClubRepository, fetched from its
 * provider when get() runs, to DomainModule.getTransactionStatusUseCase and rejecting a null
 * result.
 */
package it.telberio.mail.services.domain.di;

import club.obsania.GetTransactionStatusUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_GetTransactionStatusUseCaseFactory implements Factory<GetTransactionStatusUseCase> {
  private final DomainModule module;

  private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

  public DomainModule_GetTransactionStatusUseCaseFactory(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    this.module = module;
    this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
  }

  @Override
  public GetTransactionStatusUseCase get() {
    // Fetches the repository anew on each call and keeps no result, so any reuse of instances
    // depends on the provider and on the module method.
    return getTransactionStatusUseCase(module, liberoClubRepositoryProvider.get());
  }

  public static DomainModule_GetTransactionStatusUseCaseFactory create(DomainModule module,
      Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
    return new DomainModule_GetTransactionStatusUseCaseFactory(module, liberoClubRepositoryProvider);
  }

  public static GetTransactionStatusUseCase getTransactionStatusUseCase(DomainModule instance,
      LiberoClubRepository liberoClubRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getTransactionStatusUseCase(liberoClubRepository));
  }
}
