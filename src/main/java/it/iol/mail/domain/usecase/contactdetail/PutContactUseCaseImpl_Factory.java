/*
 * Builds PutContactUseCaseImpl objects through Dagger's Factory interface. A Provider of
 * OxRepository is stored at construction. On each get it is resolved, and the repository is handed
 * to newInstance for the use case constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class PutContactUseCaseImpl_Factory implements Factory<PutContactUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public PutContactUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PutContactUseCaseImpl get() {
    // The repository is fetched per call rather than once in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static PutContactUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new PutContactUseCaseImpl_Factory(repositoryProvider);
  }

  public static PutContactUseCaseImpl newInstance(OxRepository repository) {
    return new PutContactUseCaseImpl(repository);
  }
}
