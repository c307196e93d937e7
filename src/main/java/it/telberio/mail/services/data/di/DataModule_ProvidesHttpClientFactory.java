package it.telberio.mail.services.data.di;

import app.cache3.KeyValueCache;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.core.BuildConfigProvider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient that the other service factories in this package take, from the build
 * configuration and a key-value cache.
 */
public final class DataModule_ProvidesHttpClientFactory implements c_2<OkHttpClient> {
  private final DataModule module;

  private final a_2<BuildConfigProvider> buildConfigProvider;

  private final a_2<KeyValueCache> restCacheProvider;

  public DataModule_ProvidesHttpClientFactory(DataModule module,
      a_2<BuildConfigProvider> buildConfigProvider,
      a_2<KeyValueCache> restCacheProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.restCacheProvider = restCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The build configuration source is read before the cache source, following Java's
    // left-to-right argument order. Every call goes back to the module.
    return providesHttpClient(module, buildConfigProvider.get(), restCacheProvider.get());
  }

  public static DataModule_ProvidesHttpClientFactory create(DataModule module,
      a_2<BuildConfigProvider> buildConfigProvider,
      a_2<KeyValueCache> restCacheProvider) {
    return new DataModule_ProvidesHttpClientFactory(module, buildConfigProvider, restCacheProvider);
  }

  public static OkHttpClient providesHttpClient(DataModule instance,
      BuildConfigProvider buildConfigProvider, KeyValueCache restCache) {
    OkHttpClient client = instance.providesHttpClient(buildConfigProvider, restCache);
    b_2.q(client);
    return client;
  }
}
