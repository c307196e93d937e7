/*
 * Supplies GetPasswordMigrationConfigUseCaseImpl objects backed by an IOLConfigRepository; the
 * factory holds only that repository's provider and resolves it inside get, so nothing is looked
 * up when the factory is built through the constructor or create.
 */
package it.iol.mail.domain.usecase.changepassword;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

public final class GetPasswordMigrationConfigUseCaseImpl_Factory implements Factory<GetPasswordMigrationConfigUseCaseImpl> {
  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetPasswordMigrationConfigUseCaseImpl_Factory(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  public static GetPasswordMigrationConfigUseCaseImpl_Factory create(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetPasswordMigrationConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  public static GetPasswordMigrationConfigUseCaseImpl newInstance(
      IOLConfigRepository iolConfigRepository) {
    // Each call builds a new use case; any caching of the repository is left to the provider.
    return new GetPasswordMigrationConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetPasswordMigrationConfigUseCaseImpl get() {
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
