/*
 * Provides IOLPendingBodyRepositoryImpl objects to Dagger, built from a coroutine dispatcher, the
 * UserDao and the IOLPendingBodyOperationDao. The constructor and create keep three providers.
 * get() resolves them and passes the values to newInstance, which calls the repository
 * constructor, so every get() returns a new repository.
 */
package it.iol.mail.data.repository.pendingbody;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao;
import it.iol.mail.data.source.local.database.dao.UserDao;

public final class IOLPendingBodyRepositoryImpl_Factory implements Factory<IOLPendingBodyRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<IOLPendingBodyOperationDao> pendingBodyOperationDaoProvider;

  /**
   * Stores providers only and calls none of them until get(), so a dependency that cannot be built
   * fails at that point rather than here.
   */
  public IOLPendingBodyRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserDao> userDaoProvider,
      Provider<IOLPendingBodyOperationDao> pendingBodyOperationDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userDaoProvider = userDaoProvider;
    this.pendingBodyOperationDaoProvider = pendingBodyOperationDaoProvider;
  }

  @Override
  public IOLPendingBodyRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), userDaoProvider.get(), pendingBodyOperationDaoProvider.get());
  }

  public static IOLPendingBodyRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UserDao> userDaoProvider,
      Provider<IOLPendingBodyOperationDao> pendingBodyOperationDaoProvider) {
    return new IOLPendingBodyRepositoryImpl_Factory(ioDispatcherProvider, userDaoProvider, pendingBodyOperationDaoProvider);
  }

  /**
   * Takes resolved values in dispatcher, user DAO, operation DAO order, matching the repository
   * constructor.
   */
  public static IOLPendingBodyRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      UserDao userDao, IOLPendingBodyOperationDao pendingBodyOperationDao) {
    return new IOLPendingBodyRepositoryImpl(ioDispatcher, userDao, pendingBodyOperationDao);
  }
}
