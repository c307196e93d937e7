package it.iol.mail.domain.usecase.config;

import inject.DependencyProvider;

import binding.DependencyFactory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

/**
 * Takes an IOLConfigRepository provider and defers calling it until get().
 */
public final class GetListingConfigUseCaseImpl_Factory implements DependencyFactory<GetListingConfigUseCaseImpl> {
  private final DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetListingConfigUseCaseImpl_Factory(
      DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  public static GetListingConfigUseCaseImpl_Factory create(
      DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetListingConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  public static GetListingConfigUseCaseImpl newInstance(IOLConfigRepository iolConfigRepository) {
    return new GetListingConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetListingConfigUseCaseImpl get() {
    // A new GetListingConfigUseCaseImpl is created per call. The repository's lifetime is decided
    // by the provider.
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
