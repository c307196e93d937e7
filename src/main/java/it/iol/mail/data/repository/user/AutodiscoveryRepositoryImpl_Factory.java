package it.iol.mail.data.repository.user;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.remote.autodiscovery.AutodiscoveryApiService;

import app.net.ConnectionChecker;

/**
 * Supplies AutodiscoveryRepositoryImpl. Only providers are kept, so lookups happen at each get()
 * call rather than at construction.
 */
public final class AutodiscoveryRepositoryImpl_Factory implements c_2<AutodiscoveryRepositoryImpl> {
  private final a_2<AutodiscoveryApiService> autodiscoveryApiServiceProvider;

  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<ConnectionChecker> appReachabilityProvider;

  public AutodiscoveryRepositoryImpl_Factory(
      a_2<AutodiscoveryApiService> autodiscoveryApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    this.autodiscoveryApiServiceProvider = autodiscoveryApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public AutodiscoveryRepositoryImpl get() {
    // Three provider lookups happen on every call, and every call returns a new repository.
    return newInstance(autodiscoveryApiServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static AutodiscoveryRepositoryImpl_Factory create(
      a_2<AutodiscoveryApiService> autodiscoveryApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    // Same effect as calling the constructor with the same arguments.
    return new AutodiscoveryRepositoryImpl_Factory(autodiscoveryApiServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  public static AutodiscoveryRepositoryImpl newInstance(
      AutodiscoveryApiService autodiscoveryApiService, b0_2 ioDispatcher,
      ConnectionChecker appReachability) {
    return new AutodiscoveryRepositoryImpl(autodiscoveryApiService, ioDispatcher, appReachability);
  }
}
