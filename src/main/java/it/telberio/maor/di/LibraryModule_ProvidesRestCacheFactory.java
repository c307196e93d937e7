/*
 * Supplies a RestCache built by LibraryModule.providesRestCache from the Context in
 * contextProvider. get() resolves the Context and goes through the static helper, which rejects a
 * null cache before returning it. No cache is held here, so each get() makes a new module call.
 */
package it.telberio.maor.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.maor.rest.cache.RestCache;

public final class LibraryModule_ProvidesRestCacheFactory implements Factory<RestCache> {
  private final LibraryModule module;

  private final Provider<Context> contextProvider;

  public LibraryModule_ProvidesRestCacheFactory(LibraryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LibraryModule_ProvidesRestCacheFactory create(LibraryModule module,
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvidesRestCacheFactory(module, contextProvider);
  }

  public static RestCache providesRestCache(LibraryModule instance, Context context) {
    RestCache cache = instance.providesRestCache(context);
    // A null cache from the module ends in an exception here.
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }

  @Override
  public RestCache get() {
    return providesRestCache(module, contextProvider.get());
  }
}
