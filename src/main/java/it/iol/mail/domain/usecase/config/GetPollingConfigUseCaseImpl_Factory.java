/*
 * Supplies GetPollingConfigUseCaseImpl objects; a factory made by the constructor or create stores
 * one IOLConfigRepository provider, and get resolves it and builds a new use case through
 * newInstance.
 */
package it.iol.mail.domain.usecase.config;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

public final class GetPollingConfigUseCaseImpl_Factory implements Factory<GetPollingConfigUseCaseImpl> {
  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetPollingConfigUseCaseImpl_Factory(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  public static GetPollingConfigUseCaseImpl_Factory create(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetPollingConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  public static GetPollingConfigUseCaseImpl newInstance(IOLConfigRepository iolConfigRepository) {
    return new GetPollingConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetPollingConfigUseCaseImpl get() {
    // The provider is queried on every call, so repeated get calls share a repository or not
    // depending on how that provider is scoped.
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
