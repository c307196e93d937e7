/*
 * Dagger Factory for SyncConfigViewModel with one dependency. get() resolves the UserRepository
 * Provider at call time and passes the result through newInstance() to the constructor, so nothing
 * is fetched while the factory is only being built.
 */
package it.iol.mail.ui.synchronization;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

public final class SyncConfigViewModel_Factory implements Factory<SyncConfigViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SyncConfigViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncConfigViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SyncConfigViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SyncConfigViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Skips the Provider and takes an already resolved repository.
   */
  public static SyncConfigViewModel newInstance(UserRepository userRepository) {
    return new SyncConfigViewModel(userRepository);
  }
}
