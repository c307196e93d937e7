/*
 * Supplies an unbuilt OkHttp client builder for the IOLNetworkModule chain, with 20-second connect
 * and read timeouts and automatic retry turned off. The client factory adds interceptors to it
 * before building.
 */
package it.iol.mail.di.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IOLNetworkModule_ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final IOLNetworkModule module;

  public IOLNetworkModule_ProvideHttpClientBuilderFactory(IOLNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // 20 second timeouts
    httpClientBuilder.connectTimeout(20L, unit);
    httpClientBuilder.readTimeout(20L, unit);
    // When a connection fails, the error is reported to the caller instead of OkHttp retrying on
    // its own.
    httpClientBuilder.retryOnConnectionFailure(false);
    return httpClientBuilder;
  }
}
