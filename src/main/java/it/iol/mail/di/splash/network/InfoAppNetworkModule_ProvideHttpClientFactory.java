/*
 * Builds the OkHttpClient for info-app calls: it takes a builder from the injected provider, adds
 * a disk response cache in the app's cache directory, a CacheControlInterceptor made from the
 * module and Context, and a logging interceptor, then builds the client.
 */
package it.iol.mail.di.splash.network;

import android.content.Context;

import app.di5.CacheControlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class InfoAppNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final InfoAppNetworkModule module;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public final Provider<Context> contextProvider;

  public InfoAppNetworkModule_ProvideHttpClientFactory(InfoAppNetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = clientBuilderProvider.get();
    Context context = contextProvider.get();
    // 5 MB response cache in the app's cache directory
    Cache cache = new Cache(context.getCacheDir(), 5242880L);
    CacheControlInterceptor interceptor = new CacheControlInterceptor(module, context);
    // registered both as application and as network interceptor
    builder.addInterceptor(interceptor);
    builder.addNetworkInterceptor(interceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level.NONE makes the logging interceptor write nothing; it is added after the cache-control
    // one, so it runs later in the application chain.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(loggingInterceptor);
    builder.cache(cache);
    // Each call produces a new client with its own Cache object over the same directory.
    return builder.build();
  }
}
