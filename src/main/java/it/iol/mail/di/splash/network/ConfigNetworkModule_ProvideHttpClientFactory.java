/*
 * Builds the OkHttpClient for config requests from the preconfigured builder. One module
 * interceptor is registered as both an application and a network interceptor, a logger that writes
 * nothing follows, and a disk cache is attached before build().
 */
package it.iol.mail.di.splash.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final ConfigNetworkModule module;

  public final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  public final Provider<Context> contextProvider;

  public ConfigNetworkModule_ProvideHttpClientFactory(ConfigNetworkModule module,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder httpClientBuilder = httpClientBuilderProvider.get();
    Context context = contextProvider.get();
    // 5 MiB response cache in the app cache directory
    Cache cache = new Cache(context.getCacheDir(), 5242880L);
    // Unlike the other modules' interceptors, this one takes no Context, only the module.
    ConfigNetworkModule$provideHttpClient$interceptor$1 interceptor =
        new ConfigNetworkModule$provideHttpClient$interceptor$1(module);
    httpClientBuilder.addInterceptor(interceptor);
    // The same instance also runs at the network level. There it sees the request as sent and the
    // raw response, and it is skipped when the cache answers, whereas the application-level
    // registration runs once per call.
    httpClientBuilder.addNetworkInterceptor(interceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    httpClientBuilder.addInterceptor(loggingInterceptor);
    // Once the cache is attached, responses it can satisfy never reach the network interceptors.
    // The Cache instance is new on each get(), all pointing at the same cache directory.
    httpClientBuilder.cache(cache);
    return httpClientBuilder.build();
  }
}
