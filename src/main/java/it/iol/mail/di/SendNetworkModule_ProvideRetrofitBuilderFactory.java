/*
 * Dagger factory that prepares a Retrofit builder for the send API: get takes the OkHttp client
 * and Moshi instance from their providers, attaches the client and two converter factories, and
 * returns the builder unbuilt.
 */
package it.iol.mail.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@DaggerGenerated
public final class SendNetworkModule_ProvideRetrofitBuilderFactory implements Factory {
  public final SendNetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Moshi> moshiProvider;

  public SendNetworkModule_ProvideRetrofitBuilderFactory(SendNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    SendNetworkModule module = this.module;
    OkHttpClient client = clientProvider.get();
    Moshi moshi = moshiProvider.get();
    Objects.requireNonNull(module);
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(client);
    ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
    // Retrofit consults converter factories in the order they are added, so plain string and
    // primitive bodies are handled by the scalars converter before Moshi, which would otherwise
    // claim every type.
    builder.addConverterFactory(scalarsFactory);
    // create(moshi) leaves Moshi's lenient, nulls-serializing and fail-on-unknown modes
    // off.
    MoshiConverterFactory moshiFactory = MoshiConverterFactory.create(moshi);
    builder.addConverterFactory(moshiFactory);
    // No base URL is set here; whoever builds from this builder must set one first, as the token
    // API factory does, or build fails.
    return builder;
  }
}
