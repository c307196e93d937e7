/*
 * Dagger factory that turns the configured OkHttp builder into a client: get takes the builder and
 * an Android context from their providers, adds a custom interceptor built from the module and
 * context, then a logging interceptor, and builds the client.
 */
package it.iol.mail.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class SendNetworkModule_ProvideHttpClientFactory implements Factory {
  public final SendNetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<Context> contextProvider;

  public SendNetworkModule_ProvideHttpClientFactory(SendNetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    SendNetworkModule module = this.module;
    OkHttpClient.Builder builder = builderProvider.get();
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    // Added before the logging interceptor; OkHttp runs application interceptors in the order they
    // are added, so this one sees each request first.
    SendNetworkModule$provideHttpClient$interceptor$1 interceptor =
        new SendNetworkModule$provideHttpClient$interceptor$1(module, context);
    builder.addInterceptor(interceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level NONE makes the logging interceptor record nothing, so no request or response data is
    // logged.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(loggingInterceptor);
    // Mutates the injected builder in place before building, so the interceptors become part of
    // that builder's configuration.
    return builder.build();
  }
}
