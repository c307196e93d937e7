package it.telberio.mail.services.data.di;

import android.content.Context;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import app.quota.OverquotaHandler;

/**
 * Despite its name, this factory yields an OverquotaHandler, which the module builds from a
 * Context.
 */
public final class DataModule_ProvidesDatastoreRepositoryFactory implements c_2<OverquotaHandler> {
  private final DataModule module;

  private final a_2<Context> contextProvider;

  public DataModule_ProvidesDatastoreRepositoryFactory(DataModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OverquotaHandler get() {
    // The Context source is read again on every call, and the module is asked again each time.
    return providesDatastoreRepository(module, contextProvider.get());
  }

  public static DataModule_ProvidesDatastoreRepositoryFactory create(DataModule module,
      a_2<Context> contextProvider) {
    return new DataModule_ProvidesDatastoreRepositoryFactory(module, contextProvider);
  }

  public static OverquotaHandler providesDatastoreRepository(DataModule instance,
      Context context) {
    OverquotaHandler repository = instance.providesDatastoreRepository(context);
    b_2.q(repository);
    return repository;
  }
}
