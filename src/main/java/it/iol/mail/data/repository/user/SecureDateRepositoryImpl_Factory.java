package it.iol.mail.data.repository.user;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.remote.logincheck.SecureDateApiService;

import app.net.ConnectionChecker;

/**
 * Supplies SecureDateRepositoryImpl from a secure-date service, a dispatcher and a reachability
 * checker. All three are resolved only when get() runs.
 */
public final class SecureDateRepositoryImpl_Factory implements c_2<SecureDateRepositoryImpl> {
  private final a_2<SecureDateApiService> secureDateApiServiceProvider;

  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<ConnectionChecker> appReachabilityProvider;

  public SecureDateRepositoryImpl_Factory(
      a_2<SecureDateApiService> secureDateApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    this.secureDateApiServiceProvider = secureDateApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public SecureDateRepositoryImpl get() {
    // There is one lookup per provider per call, in constructor order. A new repository is
    // returned each time.
    return newInstance(secureDateApiServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static SecureDateRepositoryImpl_Factory create(
      a_2<SecureDateApiService> secureDateApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    return new SecureDateRepositoryImpl_Factory(secureDateApiServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  /**
   * Builds directly from instances, bypassing provider lookup.
   */
  public static SecureDateRepositoryImpl newInstance(SecureDateApiService secureDateApiService,
      b0_2 ioDispatcher, ConnectionChecker appReachability) {
    return new SecureDateRepositoryImpl(secureDateApiService, ioDispatcher, appReachability);
  }
}
