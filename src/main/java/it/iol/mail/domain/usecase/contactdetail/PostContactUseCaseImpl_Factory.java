package it.iol.mail.domain.usecase.contactdetail;

import dp.a_2;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class PostContactUseCaseImpl_Factory implements Factory<PostContactUseCaseImpl> {
  private final a_2<OxRepository> repositoryProvider;

  public PostContactUseCaseImpl_Factory(a_2<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * repositoryProvider is read on every call, not in the constructor, so each get() returns a new
   * PostContactUseCaseImpl.
   */
  @Override
  public PostContactUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostContactUseCaseImpl_Factory create(a_2<OxRepository> repositoryProvider) {
    return new PostContactUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so it needs no factory instance; the repository goes straight to the constructor.
   */
  public static PostContactUseCaseImpl newInstance(OxRepository repository) {
    return new PostContactUseCaseImpl(repository);
  }
}
