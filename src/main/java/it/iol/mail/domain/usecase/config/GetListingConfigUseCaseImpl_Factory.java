/*
 * Supplies GetListingConfigUseCaseImpl objects; the factory keeps an IOLConfigRepository provider
 * and waits until get runs to resolve it, then builds the use case through newInstance.
 */
package it.iol.mail.domain.usecase.config;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

public final class GetListingConfigUseCaseImpl_Factory implements Factory<GetListingConfigUseCaseImpl> {
  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetListingConfigUseCaseImpl_Factory(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  public static GetListingConfigUseCaseImpl_Factory create(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetListingConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  /**
   * Static, so a use case can be built from an existing repository without creating a factory or
   * provider; each call returns a new object.
   */
  public static GetListingConfigUseCaseImpl newInstance(IOLConfigRepository iolConfigRepository) {
    return new GetListingConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetListingConfigUseCaseImpl get() {
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
