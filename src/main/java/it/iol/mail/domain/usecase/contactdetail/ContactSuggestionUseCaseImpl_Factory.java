/*
 * Builds ContactSuggestionUseCaseImpl objects through Dagger's Factory interface from a Provider
 * of OxRepository. The provider is stored by the constructor or by create. Each get resolves the
 * provider and passes the repository to newInstance, which runs the use case constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class ContactSuggestionUseCaseImpl_Factory implements Factory<ContactSuggestionUseCaseImpl> {
  private final Provider<OxRepository> repositoryProvider;

  public ContactSuggestionUseCaseImpl_Factory(Provider<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactSuggestionUseCaseImpl get() {
    // Resolution happens here rather than in the constructor, so the repository is not needed
    // until the first get.
    return newInstance(repositoryProvider.get());
  }

  public static ContactSuggestionUseCaseImpl_Factory create(
      Provider<OxRepository> repositoryProvider) {
    return new ContactSuggestionUseCaseImpl_Factory(repositoryProvider);
  }

  public static ContactSuggestionUseCaseImpl newInstance(OxRepository repository) {
    return new ContactSuggestionUseCaseImpl(repository);
  }
}
