/*
 * Builds GetContactUseCaseImpl objects through Dagger's Factory interface. It stores a Provider of
 * OxRepository. Each get resolves it and hands the repository to newInstance, which invokes the
 * use case constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class GetContactUseCaseImpl_Factory implements Factory<GetContactUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public GetContactUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContactUseCaseImpl get() {
    // A new use case object is created on every call. Repository sharing depends on the provider's
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetContactUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new GetContactUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetContactUseCaseImpl newInstance(OxRepository repository) {
    return new GetContactUseCaseImpl(repository);
  }
}
