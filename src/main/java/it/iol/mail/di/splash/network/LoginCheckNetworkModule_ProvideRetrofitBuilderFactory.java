/*
 * Creates the Retrofit.Builder for login-check services from the injected OkHttpClient and Moshi,
 * leaving the base URL for the service factories to set before build().
 */
package it.iol.mail.di.splash.network;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@DaggerGenerated
public final class LoginCheckNetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final LoginCheckNetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Moshi> moshiProvider;

  public LoginCheckNetworkModule_ProvideRetrofitBuilderFactory(LoginCheckNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    OkHttpClient client = clientProvider.get();
    Moshi moshi = moshiProvider.get();
    // Each call creates a new builder, so a baseUrl set by one service factory only carries over
    // if the same instance is reused.
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(client);
    ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
    // Scalars is added before Moshi; Retrofit picks the first converter that accepts a type, so
    // String and primitive bodies are handled as plain text and other types as JSON via Moshi.
    builder.addConverterFactory(scalarsFactory);
    MoshiConverterFactory moshiFactory = MoshiConverterFactory.create(moshi);
    builder.addConverterFactory(moshiFactory);
    return builder;
  }
}
