package it.iol.mail.ui.listing;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.message.IOLMessageRepository;

/**
 * This factory has a single dependency. Each get() asks the repository provider once and
 * constructs a new GetCarouselListUseCaseImpl; no instance is reused.
 */
public final class GetCarouselListUseCaseImpl_Factory implements c_2<GetCarouselListUseCaseImpl> {
  private final a_2<IOLMessageRepository> iolMessageRepositoryProvider;

  public GetCarouselListUseCaseImpl_Factory(
      a_2<IOLMessageRepository> iolMessageRepositoryProvider) {
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
  }

  @Override
  public GetCarouselListUseCaseImpl get() {
    return newInstance(iolMessageRepositoryProvider.get());
  }

  public static GetCarouselListUseCaseImpl_Factory create(
      a_2<IOLMessageRepository> iolMessageRepositoryProvider) {
    return new GetCarouselListUseCaseImpl_Factory(iolMessageRepositoryProvider);
  }

  public static GetCarouselListUseCaseImpl newInstance(
      IOLMessageRepository iolMessageRepository) {
    return new GetCarouselListUseCaseImpl(iolMessageRepository);
  }
}
