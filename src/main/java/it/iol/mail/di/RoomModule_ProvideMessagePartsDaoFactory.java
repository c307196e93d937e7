/*
 * Dagger factory for the message-parts DAO; each get call fetches the AppDatabase from its
 * provider and returns the DAO that database exposes for message parts.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvideMessagePartsDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideMessagePartsDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseMigrations module = this.module;
    AppDatabase database = databaseProvider.get();
    // Runs after the database lookup, so a null module is reported only once the provider has
    // produced a database.
    Objects.requireNonNull(module);
    MessagePartsDao dao = database.messagePartsDao();
    // Guarantees a non-null result: a null from the database accessor becomes a
    // NullPointerException with this message.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
