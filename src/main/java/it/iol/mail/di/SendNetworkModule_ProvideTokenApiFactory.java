/*
 * Dagger factory that finishes the Retrofit builder with the service base URL and creates the
 * SendApiService implementation from it on each get call.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.remote.send.SendApiService;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SendNetworkModule_ProvideTokenApiFactory implements Factory {
  public final SendNetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public SendNetworkModule_ProvideTokenApiFactory(SendNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Object get() {
    SendNetworkModule module = this.module;
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    Objects.requireNonNull(module);
    // Retrofit requires the base URL to end with a slash so that relative endpoint paths resolve
    // beneath it.
    builder.baseUrl("https://api.mailservice.example/");
    // Each call builds a new Retrofit instance and asks it for a generated implementation of the
    // service interface.
    return builder.build().create(SendApiService.class);
  }
}
