/*
 * Creates OxClientQueueRepositoryImpl objects for Dagger from two providers, a coroutine
 * dispatcher and the OxClientQueueDao. Each get() resolves both providers and passes them,
 * dispatcher first, through newInstance to the constructor, returning a new repository per call.
 */
package it.iol.mail.data.repository.oxclientqueue;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.OxClientQueueDao;

public final class OxClientQueueRepositoryImpl_Factory implements Factory<OxClientQueueRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OxClientQueueDao> oxClientQueueDaoProvider;

  /**
   * Only stores the two providers; calling them is deferred to get().
   */
  public OxClientQueueRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OxClientQueueDao> oxClientQueueDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.oxClientQueueDaoProvider = oxClientQueueDaoProvider;
  }

  @Override
  public OxClientQueueRepositoryImpl get() {
    // The dispatcher is resolved before the DAO because Java evaluates arguments left to right,
    // and neither value is cached here.
    return newInstance(ioDispatcherProvider.get(), oxClientQueueDaoProvider.get());
  }

  public static OxClientQueueRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OxClientQueueDao> oxClientQueueDaoProvider) {
    return new OxClientQueueRepositoryImpl_Factory(ioDispatcherProvider, oxClientQueueDaoProvider);
  }

  public static OxClientQueueRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      OxClientQueueDao oxClientQueueDao) {
    return new OxClientQueueRepositoryImpl(ioDispatcher, oxClientQueueDao);
  }
}
