/*
 * Supplies SyncInfoRepositoryImpl to Dagger from an IO coroutine dispatcher and the sync-info DAO.
 * create only wraps the two providers in a new factory. Each get() resolves them, dispatcher
 * first, and builds a fresh repository through newInstance.
 */
package it.iol.mail.data.repository.message;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.SyncInfoDao;

public final class SyncInfoRepositoryImpl_Factory implements Factory<SyncInfoRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SyncInfoDao> syncInfoDaoProvider;

  public SyncInfoRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncInfoDao> syncInfoDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.syncInfoDaoProvider = syncInfoDaoProvider;
  }

  @Override
  public SyncInfoRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), syncInfoDaoProvider.get());
  }

  public static SyncInfoRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SyncInfoDao> syncInfoDaoProvider) {
    return new SyncInfoRepositoryImpl_Factory(ioDispatcherProvider, syncInfoDaoProvider);
  }

  /**
   * Skips the providers, so the caller must pass the dispatcher and DAO instances the repository
   * should use.
   */
  public static SyncInfoRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      SyncInfoDao syncInfoDao) {
    return new SyncInfoRepositoryImpl(ioDispatcher, syncInfoDao);
  }
}
