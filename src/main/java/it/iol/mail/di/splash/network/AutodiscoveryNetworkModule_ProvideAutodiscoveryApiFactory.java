package it.iol.mail.di.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.remote.autodiscovery.AutodiscoveryApiService;

import it.iol.mail.data.source.remote.RemoteHosts;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutodiscoveryNetworkModule_ProvideAutodiscoveryApiFactory implements Factory<AutodiscoveryApiService> {
  public final AutodiscoveryNetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AutodiscoveryNetworkModule_ProvideAutodiscoveryApiFactory(
      AutodiscoveryNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public AutodiscoveryApiService get() {
    Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
    // The base URL is set on the provided builder just before build(). Retrofit requires its path
    // to end with a slash, and endpoint paths resolve relative to it.
    // The host is the RemoteHosts setting (the local stand-in server).
    retrofitBuilder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
    return retrofitBuilder.build().create(AutodiscoveryApiService.class);
  }
}
