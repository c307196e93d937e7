/*
 * Builds DeleteContactUseCaseImpl objects through Dagger's Factory interface. It keeps a Provider
 * of OxRepository. On each get it resolves that provider and forwards the repository to
 * newInstance, which calls the use case constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class DeleteContactUseCaseImpl_Factory implements Factory<DeleteContactUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public DeleteContactUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteContactUseCaseImpl get() {
    // Every call builds a new use case object. The repository instance is whatever the provider
    // yields.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteContactUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new DeleteContactUseCaseImpl_Factory(repositoryProvider);
  }

  public static DeleteContactUseCaseImpl newInstance(OxRepository repository) {
    return new DeleteContactUseCaseImpl(repository);
  }
}
