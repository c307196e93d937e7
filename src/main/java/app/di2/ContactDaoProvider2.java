/*
 * Supplies one of two objects chosen by switchId: an IOLContactDao read from an AppDatabase, or a
 * NetworkReachability built around a Context. The dependency provider supplies the database or the
 * context, and the module only gets a null check.
 */
package app.di2;

import android.content.Context;

import app.common.util.AppUtils;
import dagger.internal.Factory;
import app.news.support.NetworkReachability;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.IOLContactDao;

public final class ContactDaoProvider2 implements Factory {
  public final Object module;
  public final javax.inject.Provider dependencyProvider;
  /**
   * 0 selects the contact dao; every other value, such as 1, selects the NetworkReachability
   * branch.
   */
  public final int switchId;

  public ContactDaoProvider2(Object module, javax.inject.Provider dependencyProvider, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0:
      DatabaseMigrations databaseMigrations = (DatabaseMigrations) module;
       // Here module must hold a DatabaseMigrations and the provider an AppDatabase, or the casts
       // throw ClassCastException.
       AppDatabase database = (AppDatabase) dependencyProvider.get();
      databaseMigrations.getClass();
       IOLContactDao dao = database.iolContactDao();
        AppUtils.checkReturnNonNull(dao);
        return dao;
      default:
      newsdi.NewsModule appComponent = (newsdi.NewsModule) module;
       Context context = (Context) dependencyProvider.get();
      appComponent.getClass();
      return new NetworkReachability(context);
    }
  }
}
