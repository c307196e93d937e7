/*
 * Produces FolderRepositoryImpl instances by resolving a dispatcher, a FolderDao and a
 * FolderExtraValuesDao from their providers. create and the constructor only store the three
 * providers; get resolves them and passes the values through newInstance to the repository
 * constructor.
 */
package it.iol.mail.data.repository.folder;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;

public final class FolderRepositoryImpl_Factory implements Factory<FolderRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FolderDao> folderDaoProvider;

  private final Provider<FolderExtraValuesDao> folderExtraValuesDaoProvider;

  public FolderRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FolderDao> folderDaoProvider,
      Provider<FolderExtraValuesDao> folderExtraValuesDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.folderDaoProvider = folderDaoProvider;
    this.folderExtraValuesDaoProvider = folderExtraValuesDaoProvider;
  }

  public static FolderRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FolderDao> folderDaoProvider,
      Provider<FolderExtraValuesDao> folderExtraValuesDaoProvider) {
    return new FolderRepositoryImpl_Factory(ioDispatcherProvider, folderDaoProvider, folderExtraValuesDaoProvider);
  }

  /**
   * Builds the repository directly from resolved values, with no null or other checks on the
   * arguments.
   */
  public static FolderRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      FolderDao folderDao, FolderExtraValuesDao folderExtraValuesDao) {
    return new FolderRepositoryImpl(ioDispatcher, folderDao, folderExtraValuesDao);
  }

  @Override
  public FolderRepositoryImpl get() {
    // A new FolderRepositoryImpl is built on every call; whether the DAOs are shared depends on
    // what their providers return.
    return newInstance(ioDispatcherProvider.get(), folderDaoProvider.get(), folderExtraValuesDaoProvider.get());
  }
}
