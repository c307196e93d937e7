/*
 * Supplies the ContactDao on each get() call by pulling the AppDatabase from its provider and
 * returning that database's contact DAO.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.ContactDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvideContactDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideContactDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    AppDatabase database = databaseProvider.get();
    ContactDao dao = database.contactDao();
    // A null DAO stops here with a NullPointerException, since this provision is not @Nullable and
    // Dagger must not inject null.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
