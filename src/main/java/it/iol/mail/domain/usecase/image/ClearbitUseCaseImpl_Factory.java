/*
 * Builds ClearbitUseCaseImpl objects through Dagger's Factory interface. The single dependency is
 * a ClearbitRepository held as a Provider. On each get it is resolved and passed to newInstance,
 * which calls the use case constructor.
 */
package it.iol.mail.domain.usecase.image;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.image.ClearbitRepository;

public final class ClearbitUseCaseImpl_Factory implements Factory<ClearbitUseCaseImpl> {
  private final Provider<ClearbitRepository> repositoryProvider;

  public ClearbitUseCaseImpl_Factory(Provider<ClearbitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearbitUseCaseImpl get() {
    // The repository is requested per call, so this factory caches nothing between use case
    // objects.
    return newInstance(repositoryProvider.get());
  }

  public static ClearbitUseCaseImpl_Factory create(
      Provider<ClearbitRepository> repositoryProvider) {
    return new ClearbitUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a ClearbitRepository.
   */
  public static ClearbitUseCaseImpl newInstance(ClearbitRepository repository) {
    return new ClearbitUseCaseImpl(repository);
  }
}
