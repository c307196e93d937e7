/*
 * Supplies PostContactCollectedUseCaseImpl objects to a Dagger graph; get reads the stored
 * OxRepository provider and hands the result to newInstance, and factories built through create
 * follow the same path.
 */
package it.iol.mail.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class PostContactCollectedUseCaseImpl_Factory implements Factory<PostContactCollectedUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public PostContactCollectedUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PostContactCollectedUseCaseImpl_Factory create(
      Provider<OxRepository> repositoryProvider) {
    return new PostContactCollectedUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Can be used without a factory when a repository is already available, and builds a new use
   * case on each call with no caching.
   */
  public static PostContactCollectedUseCaseImpl newInstance(OxRepository repository) {
    return new PostContactCollectedUseCaseImpl(repository);
  }

  @Override
  public PostContactCollectedUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
