/*
 * Builds PendingBodyRepositoryImpl objects for Dagger from three providers: a coroutine
 * dispatcher, the UserDao and the PendingBodyOperationDao. Its shape matches the IOL pending body
 * factory, but it supplies the PendingBodyOperationDao type instead. get() resolves each provider
 * once and passes the results through newInstance to the constructor, producing a new repository
 * on each call.
 */
package it.iol.mail.data.repository.pendingbody;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao;
import it.iol.mail.data.source.local.database.dao.UserDao;

public final class PendingBodyRepositoryImpl_Factory implements Factory<PendingBodyRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<PendingBodyOperationDao> pendingBodyOperationDaoProvider;

  public PendingBodyRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserDao> userDaoProvider,
      Provider<PendingBodyOperationDao> pendingBodyOperationDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userDaoProvider = userDaoProvider;
    this.pendingBodyOperationDaoProvider = pendingBodyOperationDaoProvider;
  }

  @Override
  public PendingBodyRepositoryImpl get() {
    // No caching happens here; each call asks all three providers again, in dispatcher, user DAO,
    // operation DAO order.
    return newInstance(ioDispatcherProvider.get(), userDaoProvider.get(), pendingBodyOperationDaoProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same three providers.
   */
  public static PendingBodyRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UserDao> userDaoProvider,
      Provider<PendingBodyOperationDao> pendingBodyOperationDaoProvider) {
    return new PendingBodyRepositoryImpl_Factory(ioDispatcherProvider, userDaoProvider, pendingBodyOperationDaoProvider);
  }

  public static PendingBodyRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      UserDao userDao, PendingBodyOperationDao pendingBodyOperationDao) {
    return new PendingBodyRepositoryImpl(ioDispatcher, userDao, pendingBodyOperationDao);
  }
}
