/*
 * Builds the OkHttpClient for login-check calls: it takes a builder from the injected provider,
 * adds an interceptor created from the module and Context, then a logging interceptor, and builds
 * the client. Unlike the info-app client it attaches no response cache.
 */
package it.iol.mail.di.splash.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class LoginCheckNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final LoginCheckNetworkModule module;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public final Provider<Context> contextProvider;

  public LoginCheckNetworkModule_ProvideHttpClientFactory(LoginCheckNetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = clientBuilderProvider.get();
    Context context = contextProvider.get();
    LoginCheckNetworkModule$provideHttpClient$interceptor$1 interceptor =
        new LoginCheckNetworkModule$provideHttpClient$interceptor$1(module, context);
    // This interceptor is added as an application interceptor only, unlike the InfoApp client,
    // which also adds its interceptor as a network interceptor.
    builder.addInterceptor(interceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level.NONE keeps the logging interceptor from writing anything; it sits after the module
    // interceptor, since application interceptors run in the order they are added.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(loggingInterceptor);
    // Each call returns a new client built from whatever the provided builder holds at this point.
    return builder.build();
  }
}
