package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/**
 * Each call returns a new, unbuilt OkHttpClient.Builder, so the client factory can extend it.
 */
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
    // checkDuration rejects negative or oversized values; 60 seconds becomes 60000 ms.
    builder.A = Util.checkDuration("timeout", 60L, unit);
    builder.retryOnConnectionFailure(false);
    return builder;
  }
}
