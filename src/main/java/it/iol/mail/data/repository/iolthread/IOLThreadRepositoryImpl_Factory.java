/*
 * Supplies IOLThreadRepositoryImpl to Dagger by pairing an IO coroutine dispatcher with the thread
 * DAO. create and the constructor only keep the two providers. get() resolves both and hands them
 * to newInstance, so each call returns a new repository.
 */
package it.iol.mail.data.repository.iolthread;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.IOLThreadDao;

public final class IOLThreadRepositoryImpl_Factory implements Factory<IOLThreadRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IOLThreadDao> threadDaoProvider;

  public IOLThreadRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IOLThreadDao> threadDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.threadDaoProvider = threadDaoProvider;
  }

  @Override
  public IOLThreadRepositoryImpl get() {
    // The dispatcher is resolved before the DAO, matching the repository constructor's parameter
    // order.
    return newInstance(ioDispatcherProvider.get(), threadDaoProvider.get());
  }

  public static IOLThreadRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IOLThreadDao> threadDaoProvider) {
    return new IOLThreadRepositoryImpl_Factory(ioDispatcherProvider, threadDaoProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static IOLThreadRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      IOLThreadDao threadDao) {
    return new IOLThreadRepositoryImpl(ioDispatcher, threadDao);
  }
}
