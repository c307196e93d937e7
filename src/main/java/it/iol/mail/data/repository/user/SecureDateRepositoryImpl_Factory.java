/*
 * Produces SecureDateRepositoryImpl objects from Provider handles for the secure-date API service,
 * the I/O dispatcher and the connection checker. The constructor and the static create only store
 * the handles. get() resolves them and delegates to newInstance, which calls the repository
 * constructor with the three values in the same order.
 */
package it.iol.mail.data.repository.user;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.remote.logincheck.SecureDateApiService;

import app.net.ConnectionChecker;

public final class SecureDateRepositoryImpl_Factory implements Factory<SecureDateRepositoryImpl> {
  private final Provider<SecureDateApiService> secureDateApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  public SecureDateRepositoryImpl_Factory(
      Provider<SecureDateApiService> secureDateApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    this.secureDateApiServiceProvider = secureDateApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public SecureDateRepositoryImpl get() {
    // Builds a new repository on each call from freshly resolved providers; nothing in this class
    // caches the result.
    return newInstance(secureDateApiServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static SecureDateRepositoryImpl_Factory create(
      Provider<SecureDateApiService> secureDateApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    // Only wraps the three providers; none of them is read until get() runs.
    return new SecureDateRepositoryImpl_Factory(secureDateApiServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  public static SecureDateRepositoryImpl newInstance(SecureDateApiService secureDateApiService,
      CoroutineDispatcher ioDispatcher, ConnectionChecker appReachability) {
    // Direct construction path for callers that already have the three dependencies and need no
    // Provider.
    return new SecureDateRepositoryImpl(secureDateApiService, ioDispatcher, appReachability);
  }
}
