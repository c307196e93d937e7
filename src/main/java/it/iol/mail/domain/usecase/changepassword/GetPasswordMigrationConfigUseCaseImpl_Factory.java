package it.iol.mail.domain.usecase.changepassword;

import inject.DependencyProvider;

import binding.DependencyFactory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

/**
 * Builds GetPasswordMigrationConfigUseCaseImpl from an IOLConfigRepository provider, resolved at
 * each get() instead of at construction.
 */
public final class GetPasswordMigrationConfigUseCaseImpl_Factory implements DependencyFactory<GetPasswordMigrationConfigUseCaseImpl> {
  private final DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetPasswordMigrationConfigUseCaseImpl_Factory(
      DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  public static GetPasswordMigrationConfigUseCaseImpl_Factory create(
      DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetPasswordMigrationConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  public static GetPasswordMigrationConfigUseCaseImpl newInstance(
      IOLConfigRepository iolConfigRepository) {
    return new GetPasswordMigrationConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetPasswordMigrationConfigUseCaseImpl get() {
    // Each call produces a new use case instance; any caching of the repository belongs to the
    // provider.
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
