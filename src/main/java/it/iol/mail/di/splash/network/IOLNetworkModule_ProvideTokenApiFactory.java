package it.iol.mail.di.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.remote.token.TokenApiService;

import it.iol.mail.data.source.remote.RemoteHosts;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class IOLNetworkModule_ProvideTokenApiFactory implements Factory<TokenApiService> {
  public final IOLNetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public IOLNetworkModule_ProvideTokenApiFactory(IOLNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TokenApiService get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    // Retrofit needs a base URL before build(). Without the trailing slash, baseUrl throws
    // IllegalArgumentException.
    // The host is the RemoteHosts setting (the local stand-in server).
    builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
    return builder.build().create(TokenApiService.class);
  }
}
