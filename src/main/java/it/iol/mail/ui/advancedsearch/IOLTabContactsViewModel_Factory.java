/*
 * Creates IOLTabContactsViewModel instances for Dagger. Each get call resolves a UserRepository
 * and an IOLContactRepository from the stored providers and passes them to newInstance.
 * newInstance calls the constructor, so nothing is cached between calls.
 */
package it.iol.mail.ui.advancedsearch;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.repository.user.UserRepository;

import javax.inject.Provider;

public final class IOLTabContactsViewModel_Factory implements Factory<IOLTabContactsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOLContactRepository> iolContactRepositoryProvider;

  public IOLTabContactsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolContactRepositoryProvider = iolContactRepositoryProvider;
  }

  @Override
  public IOLTabContactsViewModel get() {
    // The user repository is resolved before the contact repository, matching the constructor's
    // parameter order.
    return newInstance(userRepositoryProvider.get(), iolContactRepositoryProvider.get());
  }

  public static IOLTabContactsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLContactRepository> iolContactRepositoryProvider) {
    return new IOLTabContactsViewModel_Factory(userRepositoryProvider, iolContactRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider.
   */
  public static IOLTabContactsViewModel newInstance(UserRepository userRepository,
      IOLContactRepository iolContactRepository) {
    return new IOLTabContactsViewModel(userRepository, iolContactRepository);
  }
}
