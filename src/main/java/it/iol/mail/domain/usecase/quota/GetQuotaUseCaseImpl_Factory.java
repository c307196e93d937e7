/*
 * Builds GetQuotaUseCaseImpl objects for Dagger from four stored providers. Callers pass the
 * providers once, through create or the constructor, and then call get whenever a use case is
 * needed. get asks each provider for a value in the order OxRepository, IOLConfigRepository,
 * ConnectionChecker, DatastoreRepository and hands the values to newInstance, which calls the use
 * case constructor. The factory keeps no cache, so each get returns a new use case.
 */
package it.iol.mail.domain.usecase.quota;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.net.ConnectionChecker;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.source.local.datastore.DatastoreRepository;

public final class GetQuotaUseCaseImpl_Factory implements Factory<GetQuotaUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  /**
   * The providers are only stored here. None is asked for a value until get runs, so a dependency
   * that cannot be built fails at get and not at construction.
   */
  public GetQuotaUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  @Override
  public GetQuotaUseCaseImpl get() {
    // The argument order must match newInstance and the use case constructor. The appReachability
    // slot takes the ConnectionChecker value.
    return newInstance(repositoryProvider.get(), iolConfigRepositoryProvider.get(), appReachabilityProvider.get(), datastoreRepositoryProvider.get());
  }

  public static GetQuotaUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    return new GetQuotaUseCaseImpl_Factory(repositoryProvider, iolConfigRepositoryProvider, appReachabilityProvider, datastoreRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the resolved dependencies can build the use case without
   * a factory object.
   */
  public static GetQuotaUseCaseImpl newInstance(OxRepository repository,
      IOLConfigRepository iolConfigRepository, ConnectionChecker appReachability,
      DatastoreRepository datastoreRepository) {
    return new GetQuotaUseCaseImpl(repository, iolConfigRepository, appReachability, datastoreRepository);
  }
}
