/*
 * Supplies GetADVConfigUseCaseImpl objects backed by an IOLConfigRepository; get asks the stored
 * provider for a repository on each call and hands it to newInstance, which callers can also use
 * directly.
 */
package it.iol.mail.domain.usecase.config;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

public final class GetADVConfigUseCaseImpl_Factory implements Factory<GetADVConfigUseCaseImpl> {
  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetADVConfigUseCaseImpl_Factory(Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  public static GetADVConfigUseCaseImpl_Factory create(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetADVConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  public static GetADVConfigUseCaseImpl newInstance(IOLConfigRepository iolConfigRepository) {
    // No validation happens here, so a null repository from the provider reaches the constructor
    // unchanged.
    return new GetADVConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetADVConfigUseCaseImpl get() {
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
