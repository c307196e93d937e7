/*
 * Builds PostContactUseCaseImpl objects through Dagger's Factory interface. It holds a Provider of
 * OxRepository. Each get resolves the provider and passes the repository to newInstance, which
 * constructs the use case.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class PostContactUseCaseImpl_Factory implements Factory<PostContactUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public PostContactUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostContactUseCaseImpl get() {
    // Nothing is cached here, so each call yields a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static PostContactUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new PostContactUseCaseImpl_Factory(repositoryProvider);
  }

  public static PostContactUseCaseImpl newInstance(OxRepository repository) {
    return new PostContactUseCaseImpl(repository);
  }
}
