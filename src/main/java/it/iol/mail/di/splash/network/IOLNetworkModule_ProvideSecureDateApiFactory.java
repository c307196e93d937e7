/*
 * Supplies a SecureDateApiService to the dependency graph: get() takes a Retrofit.Builder from the
 * injected provider, sets the RemoteHosts base URL on it, builds Retrofit and creates the service
 * from the interface.
 */
package it.iol.mail.di.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.logincheck.SecureDateApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class IOLNetworkModule_ProvideSecureDateApiFactory implements Factory<SecureDateApiService> {
  public final IOLNetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public IOLNetworkModule_ProvideSecureDateApiFactory(IOLNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SecureDateApiService get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    // The host is the RemoteHosts setting (the local stand-in server).
    builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
    // Each call builds a fresh Retrofit and service object; build() would throw if the base URL
    // set just above were missing.
    return builder.build().create(SecureDateApiService.class);
  }
}
