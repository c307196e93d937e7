/*
 * Builds the OkHttpClient for IOLNetworkModule from the preconfigured builder. The module's
 * Context-aware interceptor is added first and a silent logger second, so the interceptor handles
 * each request before the logger.
 */
package it.iol.mail.di.splash.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IOLNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final IOLNetworkModule module;

  public final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  public final Provider<Context> contextProvider;

  public IOLNetworkModule_ProvideHttpClientFactory(IOLNetworkModule module,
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
    // The interceptor is given the module and the Context fetched on this call.
    IOLNetworkModule$provideHttpClient$interceptor$1 interceptor =
        new IOLNetworkModule$provideHttpClient$interceptor$1(module, context);
    httpClientBuilder.addInterceptor(interceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level.NONE leaves the logger in place but inactive. Changing only this level turns on HTTP
    // logging for the client.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    httpClientBuilder.addInterceptor(loggingInterceptor);
    return httpClientBuilder.build();
  }
}
