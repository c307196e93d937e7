/*
 * Produces PendingCommandRepositoryImpl objects for Dagger from three providers: a coroutine
 * dispatcher, the UserDao and the PendingCommandsDao. get() resolves all three once per call and
 * passes them through newInstance to the constructor, so repeated calls yield distinct
 * repositories. The stored providers are final and never change after construction.
 */
package it.iol.mail.data.repository.pendingcommand;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.UserDao;

public final class PendingCommandRepositoryImpl_Factory implements Factory<PendingCommandRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<PendingCommandsDao> pendingCommandsDaoProvider;

  /**
   * Providers are saved without being called, so building the factory does not build any
   * dependency.
   */
  public PendingCommandRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserDao> userDaoProvider,
      Provider<PendingCommandsDao> pendingCommandsDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userDaoProvider = userDaoProvider;
    this.pendingCommandsDaoProvider = pendingCommandsDaoProvider;
  }

  @Override
  public PendingCommandRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), userDaoProvider.get(), pendingCommandsDaoProvider.get());
  }

  public static PendingCommandRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UserDao> userDaoProvider,
      Provider<PendingCommandsDao> pendingCommandsDaoProvider) {
    return new PendingCommandRepositoryImpl_Factory(ioDispatcherProvider, userDaoProvider, pendingCommandsDaoProvider);
  }

  /**
   * Its parameters follow the repository constructor exactly, and get() relies on the same order.
   */
  public static PendingCommandRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      UserDao userDao, PendingCommandsDao pendingCommandsDao) {
    return new PendingCommandRepositoryImpl(ioDispatcher, userDao, pendingCommandsDao);
  }
}
