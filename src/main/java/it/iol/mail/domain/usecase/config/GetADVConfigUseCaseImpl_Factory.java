package it.iol.mail.domain.usecase.config;

import inject.DependencyProvider;

import binding.DependencyFactory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

/**
 * Calls the IOLConfigRepository provider on each get(), so GetADVConfigUseCaseImpl is built only
 * when requested and each request yields a new one.
 */
public final class GetADVConfigUseCaseImpl_Factory implements DependencyFactory<GetADVConfigUseCaseImpl> {
  private final DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetADVConfigUseCaseImpl_Factory(DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  public static GetADVConfigUseCaseImpl_Factory create(
      DependencyProvider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetADVConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  /**
   * Lets a caller pass a repository directly, with no provider involved.
   */
  public static GetADVConfigUseCaseImpl newInstance(IOLConfigRepository iolConfigRepository) {
    return new GetADVConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetADVConfigUseCaseImpl get() {
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
