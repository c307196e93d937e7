/*
 * Produces one of three objects, chosen by kind: a ContactImageLoader built from a use case and a
 * Context, the IOLMessageDao of an AppDatabase, or an AdvertisingIdHelper for a Context. Each call
 * of get() resolves its providers again, and the loader and the helper are new instances every
 * time.
 */
package app.di2;

import android.content.Context;

import ads.AdvertisingIdHelper;
import app.attachment.ContactImageLoader;
import app.common.util.AppUtils;
import dagger.internal.Factory;
import javax.inject.Provider;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase;

public final class ModuleProviderSwitch implements Factory {

  public final int kind;
  public final Provider moduleSource;
  public final Object source;

  /**
   * Here source comes first, while in the two-provider constructor below moduleSource comes first.
   */
  public ModuleProviderSwitch(Object source, Provider moduleSource, int kind) {
    this.kind = kind;
    this.source = source;
    this.moduleSource = moduleSource;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 0: {
        Provider<FetchContactImageUseCase> useCaseProvider = (Provider) this.moduleSource;
        FetchContactImageUseCase useCase = useCaseProvider.get();

        Provider<Context> contextProvider = (Provider) this.source;
        Context context = contextProvider.get();

        ContactImageLoader loader = new ContactImageLoader(useCase, context);
        return loader;
      }
      case 1: {
        // Case 1 and the default case read only moduleSource, so source is not used for them.
        Provider<AppDatabase> dbProvider = (Provider) this.moduleSource;
        AppDatabase db = dbProvider.get();

        IOLMessageDao dao = db.iolMessageDao();
        AppUtils.checkReturnNonNull(dao);

        return dao;
      }
      default: {
        Provider<Context> contextProvider = (Provider) this.moduleSource;
        Context context = contextProvider.get();

        AdvertisingIdHelper accountAdvertisingIdClient = new AdvertisingIdHelper(context);
        return accountAdvertisingIdClient;
      }
    }
  }

  /**
   * Fixes kind to 0, so this instance always builds a ContactImageLoader, with moduleSource
   * supplying the use case and source supplying the Context.
   */
  public ModuleProviderSwitch(Provider moduleSource, Provider source) {
    this.kind = 0;
    this.moduleSource = moduleSource;
    this.source = source;
  }
}
