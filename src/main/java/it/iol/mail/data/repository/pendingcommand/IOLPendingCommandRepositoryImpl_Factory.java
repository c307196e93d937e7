/*
 * Supplies IOLPendingCommandRepositoryImpl objects to Dagger from a coroutine dispatcher, the
 * UserDao and the IOLPendingCommandsDao. The constructor or create keeps the providers, and they
 * are only read in get(). get() resolves all three and hands them to newInstance, which calls the
 * repository constructor, so every get() produces a separate repository.
 */
package it.iol.mail.data.repository.pendingcommand;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.IOLPendingCommandsDao;
import it.iol.mail.data.source.local.database.dao.UserDao;

public final class IOLPendingCommandRepositoryImpl_Factory implements Factory<IOLPendingCommandRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<IOLPendingCommandsDao> pendingCommandsDaoProvider;

  public IOLPendingCommandRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserDao> userDaoProvider,
      Provider<IOLPendingCommandsDao> pendingCommandsDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userDaoProvider = userDaoProvider;
    this.pendingCommandsDaoProvider = pendingCommandsDaoProvider;
  }

  @Override
  public IOLPendingCommandRepositoryImpl get() {
    // Argument order must match newInstance: dispatcher, user DAO, then pending commands DAO.
    return newInstance(ioDispatcherProvider.get(), userDaoProvider.get(), pendingCommandsDaoProvider.get());
  }

  public static IOLPendingCommandRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UserDao> userDaoProvider,
      Provider<IOLPendingCommandsDao> pendingCommandsDaoProvider) {
    return new IOLPendingCommandRepositoryImpl_Factory(ioDispatcherProvider, userDaoProvider, pendingCommandsDaoProvider);
  }

  /**
   * Code that already holds the three values can call this directly, bypassing providers entirely.
   */
  public static IOLPendingCommandRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      UserDao userDao, IOLPendingCommandsDao pendingCommandsDao) {
    return new IOLPendingCommandRepositoryImpl(ioDispatcher, userDao, pendingCommandsDao);
  }
}
