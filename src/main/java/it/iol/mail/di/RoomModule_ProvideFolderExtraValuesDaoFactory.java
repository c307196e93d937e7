/*
 * Dagger factory supplying the folder extra-values DAO by pulling the AppDatabase from its
 * provider on every get call and returning that database's matching DAO accessor result.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvideFolderExtraValuesDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideFolderExtraValuesDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseMigrations module = this.module;
    AppDatabase database = databaseProvider.get();
    // The stored module is checked but never used, so a null module fails here after the database
    // provider has already run.
    Objects.requireNonNull(module);
    FolderExtraValuesDao dao = database.folderExtraValuesDao();
    // A null DAO stops here with a NullPointerException carrying this message, so consumers never
    // receive null.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
