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
    // Both calls below get 5 seconds each. The splash builder uses 20 for the same pair.
    TimeUnit unit = TimeUnit.SECONDS;
    builder.a(5L, unit);
    builder.b(5L, unit);
    builder.f = false;
    return builder;
  }
}
