/*
 * Builds GetContactNotIOLUseCaseImpl objects through Dagger's Factory interface. Unlike the
 * Ox-based factories beside it, the dependency is an IOLContactRepository. That repository is held
 * as a Provider and resolved on each get before it is passed to newInstance.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolcontact.IOLContactRepository;

public final class GetContactNotIOLUseCaseImpl_Factory implements Factory<GetContactNotIOLUseCaseImpl> {
  private final Provider<IOLContactRepository> repositoryProvider;

  public GetContactNotIOLUseCaseImpl_Factory(Provider<IOLContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContactNotIOLUseCaseImpl get() {
    // The provider is read per call and the result is not cached by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetContactNotIOLUseCaseImpl_Factory create(
      Provider<IOLContactRepository> repositoryProvider) {
    return new GetContactNotIOLUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * A static entry point that needs no factory instance, for callers that already have a
   * repository.
   */
  public static GetContactNotIOLUseCaseImpl newInstance(IOLContactRepository repository) {
    return new GetContactNotIOLUseCaseImpl(repository);
  }
}
