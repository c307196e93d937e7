/*
 * Supplies the OkHttpClient by passing a StringCache from its provider to
 * DataModule.providesHttpClient. The static method rejects a null result. This factory keeps no
 * client, so each get() asks the module to build one.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.cache.StringCache;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  /**
   * Cache handed to the module when the client is built; it is resolved at each get(), not when
   * the factory is created.
   */
  private final Provider<StringCache> restCacheProvider;

  public DataModule_ProvidesHttpClientFactory(DataModule module,
      Provider<StringCache> restCacheProvider) {
    this.module = module;
    this.restCacheProvider = restCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesHttpClient(module, restCacheProvider.get());
  }

  public static DataModule_ProvidesHttpClientFactory create(DataModule module,
      Provider<StringCache> restCacheProvider) {
    return new DataModule_ProvidesHttpClientFactory(module, restCacheProvider);
  }

  public static OkHttpClient providesHttpClient(DataModule instance, StringCache restCache) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null client is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClient(restCache));
  }
}
