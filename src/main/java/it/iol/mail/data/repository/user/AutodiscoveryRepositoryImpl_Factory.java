/*
 * Creates AutodiscoveryRepositoryImpl objects from three Provider handles: the autodiscovery API
 * service, the I/O dispatcher and the connection checker. The handles are stored as given and
 * resolved lazily. get() reads each one and passes the results to newInstance, the single place
 * that calls the repository constructor.
 */
package it.iol.mail.data.repository.user;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.remote.autodiscovery.AutodiscoveryApiService;

import app.net.ConnectionChecker;

public final class AutodiscoveryRepositoryImpl_Factory implements Factory<AutodiscoveryRepositoryImpl> {
  private final Provider<AutodiscoveryApiService> autodiscoveryApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  public AutodiscoveryRepositoryImpl_Factory(
      Provider<AutodiscoveryApiService> autodiscoveryApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    this.autodiscoveryApiServiceProvider = autodiscoveryApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public AutodiscoveryRepositoryImpl get() {
    // Nothing is cached, so every call yields a distinct repository built from whatever the three
    // providers return at that moment.
    return newInstance(autodiscoveryApiServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static AutodiscoveryRepositoryImpl_Factory create(
      Provider<AutodiscoveryApiService> autodiscoveryApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    // Resolves nothing and only wraps the providers, so a provider that cannot yet supply a value
    // causes no error until get() is called.
    return new AutodiscoveryRepositoryImpl_Factory(autodiscoveryApiServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  public static AutodiscoveryRepositoryImpl newInstance(
      AutodiscoveryApiService autodiscoveryApiService, CoroutineDispatcher ioDispatcher,
      ConnectionChecker appReachability) {
    // Direct construction path for callers that already hold the three dependencies.
    return new AutodiscoveryRepositoryImpl(autodiscoveryApiService, ioDispatcher, appReachability);
  }
}
