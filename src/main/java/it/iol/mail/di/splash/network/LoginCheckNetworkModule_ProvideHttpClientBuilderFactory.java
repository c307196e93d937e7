/*
 * Supplies a new OkHttpClient.Builder for the login-check client, set to 5-second connect and read
 * timeouts.
 */
package it.iol.mail.di.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class LoginCheckNetworkModule_ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final LoginCheckNetworkModule module;

  public LoginCheckNetworkModule_ProvideHttpClientBuilderFactory(LoginCheckNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.connectTimeout(5L, unit);
    builder.readTimeout(5L, unit);
    // With retries off, a failed connection surfaces to the caller at once rather than being
    // attempted again.
    builder.retryOnConnectionFailure(false);
    return builder;
  }
}
