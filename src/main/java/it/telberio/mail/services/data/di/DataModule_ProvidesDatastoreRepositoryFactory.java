/*
 * Supplies an OverquotaHandler from an Android Context, through the module method named
 * providesDatastoreRepository. get() reads the context provider, and the static helper calls the
 * module and null-checks the result.
 */
package it.telberio.mail.services.data.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.quota.OverquotaHandler;

public final class DataModule_ProvidesDatastoreRepositoryFactory implements Factory<OverquotaHandler> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesDatastoreRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OverquotaHandler get() {
    // The context is fetched on every call and never cached here, so each call reaches the module
    // again.
    return providesDatastoreRepository(module, contextProvider.get());
  }

  public static DataModule_ProvidesDatastoreRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesDatastoreRepositoryFactory(module, contextProvider);
  }

  public static OverquotaHandler providesDatastoreRepository(DataModule instance,
      Context context) {
    OverquotaHandler repository = instance.providesDatastoreRepository(context);
    // This throws NullPointerException if the module returned null, instead of letting null be
    // injected.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
