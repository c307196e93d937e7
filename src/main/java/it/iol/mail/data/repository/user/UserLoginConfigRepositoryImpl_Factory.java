/*
 * Creates UserLoginConfigRepositoryImpl objects from two Provider handles, the I/O dispatcher and
 * the UserLoginConfigDao. Both are resolved only inside get() and passed on to newInstance, which
 * calls the repository constructor.
 */
package it.iol.mail.data.repository.user;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao;

public final class UserLoginConfigRepositoryImpl_Factory implements Factory<UserLoginConfigRepositoryImpl> {
  /**
   * The dispatcher comes first here, ahead of the DAO, the reverse of the factories that take an
   * API service first. newInstance and the repository constructor follow this order.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserLoginConfigDao> userLoginConfigDaoProvider;

  public UserLoginConfigRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserLoginConfigDao> userLoginConfigDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userLoginConfigDaoProvider = userLoginConfigDaoProvider;
  }

  @Override
  public UserLoginConfigRepositoryImpl get() {
    // Each call resolves both providers, dispatcher first, and returns a new repository.
    return newInstance(ioDispatcherProvider.get(), userLoginConfigDaoProvider.get());
  }

  public static UserLoginConfigRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserLoginConfigDao> userLoginConfigDaoProvider) {
    return new UserLoginConfigRepositoryImpl_Factory(ioDispatcherProvider, userLoginConfigDaoProvider);
  }

  public static UserLoginConfigRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      UserLoginConfigDao userLoginConfigDao) {
    // Builds the repository from already-resolved values, skipping the providers.
    return new UserLoginConfigRepositoryImpl(ioDispatcher, userLoginConfigDao);
  }
}
