/*
 * Serves two unrelated bindings from one class, chosen by id. With id 0, target is cast to
 * DatabaseMigrations and the SyncInfoDao of the AppDatabase from provider is returned. With any
 * other id, target is cast to AppModule and a new GetImapContactUseCaseImpl over the MailEngine
 * from provider is returned. Because target and provider are untyped, a mismatched id, target or
 * provider shows up only as ClassCastException inside get().
 */
package app.di2;

import app.mail.backend.MailEngine;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.SyncInfoDao;
import it.iol.mail.domain.usecase.imap.GetImapContactUseCaseImpl;
import java.util.Objects;
import usecases.AppModule;

public final class ProvidesObjectFactory implements fi.c_2 {
  public final int id;

  public final Object target;

  public final dp.a_2 provider;

  public ProvidesObjectFactory(Object target, dp.a_2 provider, int id) {
    this.id = id;
    this.target = target;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The id selects which binding this shared factory provides.
    switch (id) {
      case 0: {
        DatabaseMigrations module = (DatabaseMigrations) target;
        AppDatabase database = (AppDatabase) provider.get();
        Objects.requireNonNull(module);
        // The module is only null-checked. The DAO comes from the database alone and goes through
        // ft.b_2.q before it is returned.
        SyncInfoDao dao = database.syncInfoDao();
        ft.b_2.q(dao);
        return dao;
      }
      // Every id other than 0, negatives included, ends up here, so id 1 and id 7 both produce a
      // GetImapContactUseCaseImpl.
      default: {
        AppModule module = (AppModule) target;
        MailEngine mailEngine = (MailEngine) provider.get();
        Objects.requireNonNull(module);
        return new GetImapContactUseCaseImpl(mailEngine);
      }
    }
  }
}
