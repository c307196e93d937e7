/*
 * Supplies the AppSettingsDao on each get() call by fetching the AppDatabase from its provider and
 * asking it for the DAO.
 */
package it.iol.mail.di;

import app.di2.DatabaseMigrations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.AppSettingsDao;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomModule_ProvideAppSettingsDaoFactory implements Factory {
  public final DatabaseMigrations module;

  public final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideAppSettingsDaoFactory(DatabaseMigrations module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    AppDatabase database = databaseProvider.get();
    AppSettingsDao dao = database.appSettingsDao();
    // Dagger does not allow a null result from a provision that is not @Nullable, so a null DAO
    // fails here with a NullPointerException instead of reaching an injection site.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
