/*
 * Supplies a GpsService by passing the Context from its provider to DataModule.providesGpsService.
 * The static method throws on a null result, and each get() resolves the context and calls the
 * module again.
 */
package it.telberio.news.data.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.telberio.news.data.location.GpsService;

public final class DataModule_ProvidesGpsServiceFactory implements Factory<GpsService> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesGpsServiceFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsService get() {
    // The context is resolved per call, so a different Context binding is seen on the next get().
    return providesGpsService(module, contextProvider.get());
  }

  public static DataModule_ProvidesGpsServiceFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesGpsServiceFactory(module, contextProvider);
  }

  public static GpsService providesGpsService(DataModule instance, Context context) {
    // Turns a null GpsService from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGpsService(context));
  }
}
