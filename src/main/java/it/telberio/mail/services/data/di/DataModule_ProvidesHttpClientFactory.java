/*
 * Builds the OkHttpClient that the service factories in this package take through their client
 * providers. The inputs are a BuildConfigProvider and a RestCache. get() reads both providers and
 * passes them to the static helper. That helper calls the module and throws if it returns null.
 */
package it.telberio.mail.services.data.di;

import it.telberio.maor.rest.cache.RestCache;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.core.BuildConfigProvider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<RestCache> restCacheProvider;

  public DataModule_ProvidesHttpClientFactory(DataModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RestCache> restCacheProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.restCacheProvider = restCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The build configuration is read before the cache. Nothing is stored between calls, so the
    // module's providesHttpClient runs each time.
    return providesHttpClient(module, buildConfigProvider.get(), restCacheProvider.get());
  }

  public static DataModule_ProvidesHttpClientFactory create(DataModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RestCache> restCacheProvider) {
    return new DataModule_ProvidesHttpClientFactory(module, buildConfigProvider, restCacheProvider);
  }

  public static OkHttpClient providesHttpClient(DataModule instance,
      BuildConfigProvider buildConfigProvider, RestCache restCache) {
    OkHttpClient client = instance.providesHttpClient(buildConfigProvider, restCache);
    // This turns a null client from the module into a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
