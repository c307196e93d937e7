/*
 * Supplies GetSmartInboxConfigUseCaseImpl objects backed by an IOLConfigRepository, which comes
 * from the provider stored when the factory is built and is resolved on each get call before
 * newInstance runs the constructor.
 */
package it.iol.mail.domain.usecase.config;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;

public final class GetSmartInboxConfigUseCaseImpl_Factory implements Factory<GetSmartInboxConfigUseCaseImpl> {
  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public GetSmartInboxConfigUseCaseImpl_Factory(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  /**
   * Returns a new factory on each call, wrapping the same provider it is given.
   */
  public static GetSmartInboxConfigUseCaseImpl_Factory create(
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new GetSmartInboxConfigUseCaseImpl_Factory(iolConfigRepositoryProvider);
  }

  public static GetSmartInboxConfigUseCaseImpl newInstance(IOLConfigRepository iolConfigRepository) {
    return new GetSmartInboxConfigUseCaseImpl(iolConfigRepository);
  }

  @Override
  public GetSmartInboxConfigUseCaseImpl get() {
    // Yields a new use case on every call.
    return newInstance(iolConfigRepositoryProvider.get());
  }
}
