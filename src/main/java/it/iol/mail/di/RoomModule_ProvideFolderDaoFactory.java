/*
 * Dagger factory that hands out the folder DAO: each get call asks the database provider for the
 * AppDatabase and returns whatever that database's folder DAO accessor yields, keeping nothing
 * between calls.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.FolderDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvideFolderDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideFolderDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseMigrations module = this.module;
    AppDatabase database = databaseProvider.get();
    // The module is only null-checked, and only after the database has been fetched; it plays no
    // part in building the DAO.
    Objects.requireNonNull(module);
    FolderDao dao = database.folderDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
