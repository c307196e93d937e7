/*
 * Builds a ThreadsRepositoryImpl on demand from two injected providers, one supplying a coroutine
 * dispatcher and one supplying the threads DAO.
 */
package it.iol.mail.data.repository.threads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.dao.ThreadsDao;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ThreadsRepositoryImpl_Factory implements Factory<ThreadsRepositoryImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ThreadsDao> daoProvider;

  public ThreadsRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ThreadsDao> daoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ThreadsRepositoryImpl get() {
    // Each get call asks both providers again and returns a new repository.
    return new ThreadsRepositoryImpl(dispatcherProvider.get(), daoProvider.get());
  }
}
