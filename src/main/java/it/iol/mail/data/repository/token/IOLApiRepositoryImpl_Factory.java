/*
 * Supplies IOLApiRepositoryImpl instances for dependency injection from four Provider handles: the
 * token API service, the send API service, the I/O CoroutineDispatcher and the ConnectionChecker.
 * The providers stay unresolved in final fields and are read only inside get(), which forwards
 * their values to the static newInstance. create does the same wiring as the constructor through a
 * static call.
 */
package it.iol.mail.data.repository.token;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.remote.send.SendApiService;
import it.iol.mail.data.source.remote.token.TokenApiService;

import app.net.ConnectionChecker;

public final class IOLApiRepositoryImpl_Factory implements Factory<IOLApiRepositoryImpl> {
  private final Provider<TokenApiService> tokenApiServiceProvider;

  private final Provider<SendApiService> sendApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  public IOLApiRepositoryImpl_Factory(Provider<TokenApiService> tokenApiServiceProvider,
      Provider<SendApiService> sendApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.sendApiServiceProvider = sendApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public IOLApiRepositoryImpl get() {
    // A new IOLApiRepositoryImpl is made on each call. The four get() calls run left to right, so
    // a failure in the token service provider stops before the send service provider is touched.
    return newInstance(tokenApiServiceProvider.get(), sendApiServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static IOLApiRepositoryImpl_Factory create(
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<SendApiService> sendApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    return new IOLApiRepositoryImpl_Factory(tokenApiServiceProvider, sendApiServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  /**
   * Argument order here must match the IOLApiRepositoryImpl constructor, token service first and
   * connection checker last, since both get() and outside callers go through this method.
   */
  public static IOLApiRepositoryImpl newInstance(TokenApiService tokenApiService,
      SendApiService sendApiService, CoroutineDispatcher ioDispatcher,
      ConnectionChecker appReachability) {
    return new IOLApiRepositoryImpl(tokenApiService, sendApiService, ioDispatcher, appReachability);
  }
}
