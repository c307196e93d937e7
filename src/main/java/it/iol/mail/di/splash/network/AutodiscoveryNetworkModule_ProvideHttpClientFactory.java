/*
 * Builds the autodiscovery OkHttpClient from the preconfigured builder. It adds the module's
 * interceptor, which is given the app Context, and then a logger, before building. Application
 * interceptors run in the order they are added, so the module interceptor handles each request
 * before the logger sees it.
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
public final class AutodiscoveryNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final AutodiscoveryNetworkModule module;

  public final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  public final Provider<Context> contextProvider;

  public AutodiscoveryNetworkModule_ProvideHttpClientFactory(AutodiscoveryNetworkModule module,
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
    // The interceptor is built with the module and the Context drawn from the provider on this
    // call.
    AutodiscoveryNetworkModule$provideHttpClient$interceptor$1 interceptor =
        new AutodiscoveryNetworkModule$provideHttpClient$interceptor$1(module, context);
    httpClientBuilder.addInterceptor(interceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // With Level.NONE the logger stays in the chain but writes nothing. Raising the level here is
    // enough to log traffic.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    httpClientBuilder.addInterceptor(loggingInterceptor);
    return httpClientBuilder.build();
  }
}
