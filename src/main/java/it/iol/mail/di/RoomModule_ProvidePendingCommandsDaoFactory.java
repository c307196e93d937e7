/*
 * Dagger factory that provides the pending-commands DAO by resolving the AppDatabase through its
 * provider on each get call and returning the database's pending-commands DAO.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvidePendingCommandsDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvidePendingCommandsDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseMigrations module = this.module;
    AppDatabase database = databaseProvider.get();
    // This null check on the module comes after the database fetch and does not affect which DAO
    // is returned.
    Objects.requireNonNull(module);
    PendingCommandsDao dao = database.pendingCommandsDao();
    // Any null from the accessor is converted into a NullPointerException with this message
    // instead of being passed on.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
