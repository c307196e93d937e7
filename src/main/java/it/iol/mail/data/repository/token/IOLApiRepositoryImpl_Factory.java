package it.iol.mail.data.repository.token;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.remote.send.SendApiService;
import it.iol.mail.data.source.remote.token.TokenApiService;

import app.net.ConnectionChecker;

/**
 * Builds an IOLApiRepositoryImpl on demand. The four providers are stored here but not queried
 * until get().
 */
public final class IOLApiRepositoryImpl_Factory implements c_2<IOLApiRepositoryImpl> {
  private final a_2<TokenApiService> tokenApiServiceProvider;

  private final a_2<SendApiService> sendApiServiceProvider;

  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<ConnectionChecker> appReachabilityProvider;

  public IOLApiRepositoryImpl_Factory(a_2<TokenApiService> tokenApiServiceProvider,
      a_2<SendApiService> sendApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.sendApiServiceProvider = sendApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public IOLApiRepositoryImpl get() {
    // Providers are queried once per call in the order token, send, dispatcher, reachability. If
    // one throws, the later ones are never asked and no repository is returned.
    return newInstance(tokenApiServiceProvider.get(), sendApiServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static IOLApiRepositoryImpl_Factory create(
      a_2<TokenApiService> tokenApiServiceProvider,
      a_2<SendApiService> sendApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    return new IOLApiRepositoryImpl_Factory(tokenApiServiceProvider, sendApiServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  /**
   * Static path that bypasses the providers. Argument order must match the repository constructor.
   */
  public static IOLApiRepositoryImpl newInstance(TokenApiService tokenApiService,
      SendApiService sendApiService, b0_2 ioDispatcher,
      ConnectionChecker appReachability) {
    return new IOLApiRepositoryImpl(tokenApiService, sendApiService, ioDispatcher, appReachability);
  }
}
