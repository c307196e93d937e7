/*
 * Dagger factory producing a fresh, unbuilt OkHttp client builder with fixed timeouts and no
 * automatic retry; the client factory later adds interceptors and builds it.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class SendNetworkModule_ProvideHttpClientBuilderFactory implements Factory {
  public final SendNetworkModule module;

  public SendNetworkModule_ProvideHttpClientBuilderFactory(SendNetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // 60-second timeouts
    builder.connectTimeout(60L, unit);
    builder.readTimeout(60L, unit);
    builder.writeTimeout(60L, unit);
    // With retry disabled, OkHttp does not replay a request after a connection failure, so the
    // error reaches the caller instead.
    builder.retryOnConnectionFailure(false);
    // The builder is returned unbuilt so the client factory can still add interceptors before
    // calling build.
    return builder;
  }
}
