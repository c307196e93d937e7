/*
 * Dagger factory for the threads DAO: each get call resolves the AppDatabase from its provider and
 * returns the database's threads DAO unchanged.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.ThreadsDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvideThreadsDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideThreadsDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseMigrations module = this.module;
    AppDatabase database = databaseProvider.get();
    // Only a null check; the module has no role in producing the DAO, which comes from the
    // database alone.
    Objects.requireNonNull(module);
    ThreadsDao dao = database.threadsDao();
    // A null DAO raises a NullPointerException here rather than reaching callers.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
