/*
 * Supplies a StringCache by giving an Android Context to DataModule's providesRestCache. get
 * resolves the context on each call and forwards it to the static providesRestCache, which rejects
 * a null cache. This factory keeps no cache instance, so whether one cache is reused depends on
 * how the binding is scoped.
 */
package it.telberio.news.data.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.cache.StringCache;

public final class DataModule_ProvidesRestCacheFactory implements Factory<StringCache> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesRestCacheFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringCache get() {
    return providesRestCache(module, contextProvider.get());
  }

  public static DataModule_ProvidesRestCacheFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesRestCacheFactory(module, contextProvider);
  }

  public static StringCache providesRestCache(DataModule instance, Context context) {
    StringCache cache = instance.providesRestCache(context);
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
