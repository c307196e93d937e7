/*
 * Prepares a Retrofit builder for autodiscovery services. It attaches the injected OkHttpClient
 * and registers the scalars converter, then the Moshi converter. The base URL is left unset, so
 * the API factory must set it before calling build().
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutodiscoveryNetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final AutodiscoveryNetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<Moshi> moshiProvider;

  public AutodiscoveryNetworkModule_ProvideRetrofitBuilderFactory(
      AutodiscoveryNetworkModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    OkHttpClient httpClient = httpClientProvider.get();
    Moshi moshi = moshiProvider.get();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.client(httpClient);
    ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
    // Retrofit asks converter factories in registration order. The scalars converter must come
    // first, so that String and primitive bodies reach it before Moshi, which accepts any type and
    // would try to parse them as JSON.
    retrofitBuilder.addConverterFactory(scalarsFactory);
    MoshiConverterFactory moshiFactory = MoshiConverterFactory.create(moshi);
    retrofitBuilder.addConverterFactory(moshiFactory);
    return retrofitBuilder;
  }
}
