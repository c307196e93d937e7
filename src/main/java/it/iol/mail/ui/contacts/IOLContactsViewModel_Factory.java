/*
 * Produces IOLContactsViewModel instances from a user-repository provider and a contact-repository
 * provider. Get fetches one value from each and passes them to newInstance, which calls the
 * constructor, so every get returns a new view model. Unlike ContactsViewModel_Factory, no
 * Application is passed in.
 */
package it.iol.mail.ui.contacts;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class IOLContactsViewModel_Factory implements Factory<IOLContactsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOLContactRepository> iolContactRepositoryProvider;

  public IOLContactsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolContactRepositoryProvider = iolContactRepositoryProvider;
  }

  public static IOLContactsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider) {
    return new IOLContactsViewModel_Factory(userRepositoryProvider, iolContactRepositoryProvider);
  }

  /**
   * Static, so the view model can be built directly from two already-resolved repositories.
   */
  public static IOLContactsViewModel newInstance(UserRepository userRepository,
      IOLContactRepository iolContactRepository) {
    return new IOLContactsViewModel(userRepository, iolContactRepository);
  }

  @Override
  public IOLContactsViewModel get() {
    return newInstance(userRepositoryProvider.get(), iolContactRepositoryProvider.get());
  }
}
