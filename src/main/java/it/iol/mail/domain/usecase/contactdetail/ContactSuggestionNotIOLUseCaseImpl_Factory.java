/*
 * Builds ContactSuggestionNotIOLUseCaseImpl objects through Dagger's Factory interface, backed by
 * an IOLContactRepository rather than the OxRepository. The repository arrives as a Provider and
 * is resolved only when get runs. It then goes through newInstance to the constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolcontact.IOLContactRepository;

public final class ContactSuggestionNotIOLUseCaseImpl_Factory implements Factory<ContactSuggestionNotIOLUseCaseImpl> {
  private final Provider<IOLContactRepository> repositoryProvider;

  public ContactSuggestionNotIOLUseCaseImpl_Factory(
      Provider<IOLContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactSuggestionNotIOLUseCaseImpl get() {
    // A fresh use case object is constructed on each call. The repository is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ContactSuggestionNotIOLUseCaseImpl_Factory create(
      Provider<IOLContactRepository> repositoryProvider) {
    return new ContactSuggestionNotIOLUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through a Provider.
   */
  public static ContactSuggestionNotIOLUseCaseImpl newInstance(IOLContactRepository repository) {
    return new ContactSuggestionNotIOLUseCaseImpl(repository);
  }
}
