/*
 * Creates a Retrofit.Builder carrying the injected OkHttpClient and two converters but no base
 * URL, which the service factories set before build().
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
public final class InfoAppNetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final InfoAppNetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Moshi> moshiProvider;

  public InfoAppNetworkModule_ProvideRetrofitBuilderFactory(InfoAppNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    OkHttpClient client = clientProvider.get();
    Moshi moshi = moshiProvider.get();
    // A new builder per call; a base URL set by one consumer reaches another only if the binding
    // hands out one shared instance.
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(client);
    ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
    // Retrofit tries converters in the order added, so scalars claims String and primitive bodies
    // first and the rest falls through to Moshi.
    builder.addConverterFactory(scalarsFactory);
    MoshiConverterFactory moshiFactory = MoshiConverterFactory.create(moshi);
    builder.addConverterFactory(moshiFactory);
    return builder;
  }
}
