package it.iol.mail.di.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.remote.splash.InfoAppApiService;

import it.iol.mail.data.source.remote.RemoteHosts;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class InfoAppNetworkModule_ProvideConfigApiFactory implements Factory<InfoAppApiService> {
  public final InfoAppNetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public InfoAppNetworkModule_ProvideConfigApiFactory(InfoAppNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public InfoAppApiService get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    // The base URL is set on the provided builder itself, so it stays on that builder after this
    // call. The trailing slash is required by Retrofit.
    // The host is the RemoteHosts setting (the local stand-in server).
    builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
    return builder.build().create(InfoAppApiService.class);
  }
}
