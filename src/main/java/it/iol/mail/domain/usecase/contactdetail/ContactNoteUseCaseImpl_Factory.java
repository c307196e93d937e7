/*
 * Builds ContactNoteUseCaseImpl objects through Dagger's Factory interface. The one dependency, an
 * OxRepository, is held as a Provider. Each get asks the provider for a repository and passes it
 * to newInstance, which calls the use case constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class ContactNoteUseCaseImpl_Factory implements Factory<ContactNoteUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public ContactNoteUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactNoteUseCaseImpl get() {
    // The repository is looked up on every call, so whether two use cases share one depends on how
    // the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ContactNoteUseCaseImpl_Factory create(Provider<OxRepository> repositoryProvider) {
    return new ContactNoteUseCaseImpl_Factory(repositoryProvider);
  }

  public static ContactNoteUseCaseImpl newInstance(OxRepository repository) {
    return new ContactNoteUseCaseImpl(repository);
  }
}
