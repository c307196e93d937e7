/*
 * Dagger factory for the outbox-state DAO: get asks the provider for the AppDatabase and returns
 * that database's outbox-state DAO, creating no objects of its own.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.OutboxStateDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvideOutboxStateDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideOutboxStateDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseMigrations module = this.module;
    AppDatabase database = databaseProvider.get();
    // The module is checked for null but otherwise unused; the DAO depends only on the database
    // instance.
    Objects.requireNonNull(module);
    OutboxStateDao dao = database.outboxStateDao();
    // A null DAO would break the non-null contract, so it is turned into a NullPointerException
    // here.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
