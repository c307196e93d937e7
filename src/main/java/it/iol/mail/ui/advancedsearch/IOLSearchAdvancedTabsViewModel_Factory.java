/*
 * Creates IOLSearchAdvancedTabsViewModel instances for Dagger. Each get call asks the stored
 * provider for a UserRepository and passes it to newInstance, which calls the constructor, so
 * every call yields a new view model.
 */
package it.iol.mail.ui.advancedsearch;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

import javax.inject.Provider;

public final class IOLSearchAdvancedTabsViewModel_Factory implements Factory<IOLSearchAdvancedTabsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IOLSearchAdvancedTabsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IOLSearchAdvancedTabsViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IOLSearchAdvancedTabsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IOLSearchAdvancedTabsViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Builds the view model from an already resolved repository, with no provider involved.
   */
  public static IOLSearchAdvancedTabsViewModel newInstance(UserRepository userRepository) {
    return new IOLSearchAdvancedTabsViewModel(userRepository);
  }
}
