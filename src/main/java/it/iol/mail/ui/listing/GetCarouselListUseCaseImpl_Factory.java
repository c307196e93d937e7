/*
 * Builds GetCarouselListUseCaseImpl objects from a single IOLMessageRepository provider. get reads
 * the provider once per call and passes the value through newInstance to the constructor.
 */
package it.iol.mail.ui.listing;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.message.IOLMessageRepository;

public final class GetCarouselListUseCaseImpl_Factory implements Factory<GetCarouselListUseCaseImpl> {
  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  public GetCarouselListUseCaseImpl_Factory(
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
  }

  /**
   * A new use case object comes back on every call; only the repository may be shared, depending
   * on its provider.
   */
  @Override
  public GetCarouselListUseCaseImpl get() {
    return newInstance(iolMessageRepositoryProvider.get());
  }

  public static GetCarouselListUseCaseImpl_Factory create(
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    return new GetCarouselListUseCaseImpl_Factory(iolMessageRepositoryProvider);
  }

  public static GetCarouselListUseCaseImpl newInstance(
      IOLMessageRepository iolMessageRepository) {
    return new GetCarouselListUseCaseImpl(iolMessageRepository);
  }
}
