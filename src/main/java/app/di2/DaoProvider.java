/*
 * Supplies one of two DAOs from the app database, chosen by the id given at construction. Each get
 * fetches the database from appDatabaseProvider, checks that the module is non-null, and reads the
 * DAO. The DAO is passed through AppUtils.checkReturnNonNull before it is returned.
 */
package app.di2;

import app.common.util.AppUtils;
import dagger.internal.Factory;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.AppSettingsDao;
import it.iol.mail.data.source.local.database.dao.NewsConfigDao;

public final class DaoProvider implements Factory {
  public final int id;

  public final DatabaseMigrations module;

  public final javax.inject.Provider appDatabaseProvider;

  public DaoProvider(DatabaseMigrations module, javax.inject.Provider appDatabaseProvider, int id) {
    this.id = id;
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public Object get() {
    // Id 0 provides the app settings DAO, any other id the news config DAO.
    switch (id) {
      // Example: an id of 0 reaches this branch, while ids 1, 2 or -1 all take default.
      case 0:
        {
          AppDatabase database = (AppDatabase) appDatabaseProvider.get();
          // getClass() throws NullPointerException here if the module is null; the default branch
          // does the same.
          module.getClass();
          AppSettingsDao dao = database.appSettingsDao();
          AppUtils.checkReturnNonNull(dao);
          return dao;
        }
      default:
        {
          AppDatabase database = (AppDatabase) appDatabaseProvider.get();
          module.getClass();
          NewsConfigDao dao = database.newsConfigDao();
          AppUtils.checkReturnNonNull(dao);
          return dao;
        }
    }
  }
}
