package it.iol.mail.data.repository.folder;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;

/**
 * Needs both folder DAOs plus the dispatcher. The two DAO providers have distinct types, so they
 * cannot be passed in each other's place.
 */
public final class FolderRepositoryImpl_Factory implements c_2<FolderRepositoryImpl> {
  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<FolderDao> folderDaoProvider;

  private final a_2<FolderExtraValuesDao> folderExtraValuesDaoProvider;

  public FolderRepositoryImpl_Factory(a_2<b0_2> ioDispatcherProvider,
      a_2<FolderDao> folderDaoProvider,
      a_2<FolderExtraValuesDao> folderExtraValuesDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.folderDaoProvider = folderDaoProvider;
    this.folderExtraValuesDaoProvider = folderExtraValuesDaoProvider;
  }

  public static FolderRepositoryImpl_Factory create(
      a_2<b0_2> ioDispatcherProvider, a_2<FolderDao> folderDaoProvider,
      a_2<FolderExtraValuesDao> folderExtraValuesDaoProvider) {
    return new FolderRepositoryImpl_Factory(ioDispatcherProvider, folderDaoProvider, folderExtraValuesDaoProvider);
  }

  public static FolderRepositoryImpl newInstance(b0_2 ioDispatcher,
      FolderDao folderDao, FolderExtraValuesDao folderExtraValuesDao) {
    return new FolderRepositoryImpl(ioDispatcher, folderDao, folderExtraValuesDao);
  }

  @Override
  public FolderRepositoryImpl get() {
    // Each call resolves all three providers and returns a new FolderRepositoryImpl. A null
    // provider fails here, not in the constructor.
    return newInstance(ioDispatcherProvider.get(), folderDaoProvider.get(), folderExtraValuesDaoProvider.get());
  }
}
