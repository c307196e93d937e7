/*
 * Supplies a new OkHttpClient.Builder for splash calls with 20-second connect and read timeouts,
 * four times the login-check builder's 5 seconds, and automatic retry on connection failure turned
 * off.
 */
package it.iol.mail.di.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class SplashNetworkModule_ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final SplashNetworkModule module;

  public SplashNetworkModule_ProvideHttpClientBuilderFactory(SplashNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.connectTimeout(20L, unit);
    builder.readTimeout(20L, unit);
    builder.retryOnConnectionFailure(false);
    return builder;
  }
}
