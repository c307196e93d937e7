/*
 * Builds SearchContactUseCaseImpl objects through Dagger's Factory interface. It keeps a Provider
 * of OxRepository. Each get resolves that provider and passes the repository to newInstance, which
 * calls the use case constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class SearchContactUseCaseImpl_Factory implements Factory<SearchContactUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public SearchContactUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchContactUseCaseImpl get() {
    // A new use case object results from every call. Whether the repository is shared is decided
    // by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static SearchContactUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new SearchContactUseCaseImpl_Factory(repositoryProvider);
  }

  public static SearchContactUseCaseImpl newInstance(OxRepository repository) {
    return new SearchContactUseCaseImpl(repository);
  }
}
