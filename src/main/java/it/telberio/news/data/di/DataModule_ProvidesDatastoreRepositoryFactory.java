/*
 * Supplies a PlaceLocationStore by passing the Context from its provider to
 * DataModule.providesDatastoreRepository. The static method applies a non-null check to the
 * result, and each get() resolves the context and calls the module again.
 */
package it.telberio.news.data.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.PlaceLocationStore;

public final class DataModule_ProvidesDatastoreRepositoryFactory implements Factory<PlaceLocationStore> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesDatastoreRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaceLocationStore get() {
    // The Context is fetched per call, so this factory holds no Context of its own, only the
    // provider.
    return providesDatastoreRepository(module, contextProvider.get());
  }

  public static DataModule_ProvidesDatastoreRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesDatastoreRepositoryFactory(module, contextProvider);
  }

  public static PlaceLocationStore providesDatastoreRepository(DataModule instance,
      Context context) {
    // A null store from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDatastoreRepository(context));
  }
}
