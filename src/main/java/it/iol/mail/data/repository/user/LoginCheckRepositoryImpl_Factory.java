package it.iol.mail.data.repository.user;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.local.objects.ConfigProvider;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService;

import app.net.ConnectionChecker;

/**
 * Supplies LoginCheckRepositoryImpl with both the Libero and Virgilio login-check services, plus a
 * config source, a dispatcher and a reachability checker.
 */
public final class LoginCheckRepositoryImpl_Factory implements c_2<LoginCheckRepositoryImpl> {
  private final a_2<ConfigProvider> configProvider;

  private final a_2<LoginCheckApiLiberoService> loginCheckApiLiberoServiceProvider;

  private final a_2<LoginCheckApiVirgilioService> loginCheckApiVirgilioServiceProvider;

  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<ConnectionChecker> appReachabilityProvider;

  public LoginCheckRepositoryImpl_Factory(a_2<ConfigProvider> configProvider,
      a_2<LoginCheckApiLiberoService> loginCheckApiLiberoServiceProvider,
      a_2<LoginCheckApiVirgilioService> loginCheckApiVirgilioServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    this.configProvider = configProvider;
    this.loginCheckApiLiberoServiceProvider = loginCheckApiLiberoServiceProvider;
    this.loginCheckApiVirgilioServiceProvider = loginCheckApiVirgilioServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public LoginCheckRepositoryImpl get() {
    // Both login-check services are fetched on every call, so a failure in either provider
    // prevents construction. The order is config, Libero, Virgilio, dispatcher, reachability.
    return newInstance(configProvider.get(), loginCheckApiLiberoServiceProvider.get(), loginCheckApiVirgilioServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static LoginCheckRepositoryImpl_Factory create(a_2<ConfigProvider> configProvider,
      a_2<LoginCheckApiLiberoService> loginCheckApiLiberoServiceProvider,
      a_2<LoginCheckApiVirgilioService> loginCheckApiVirgilioServiceProvider,
      a_2<b0_2> ioDispatcherProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    return new LoginCheckRepositoryImpl_Factory(configProvider, loginCheckApiLiberoServiceProvider, loginCheckApiVirgilioServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  /**
   * The two login-check services have distinct types. Passing them in the wrong order fails to
   * compile instead of silently swapping them.
   */
  public static LoginCheckRepositoryImpl newInstance(ConfigProvider configProvider,
      LoginCheckApiLiberoService loginCheckApiLiberoService,
      LoginCheckApiVirgilioService loginCheckApiVirgilioService,
      b0_2 ioDispatcher, ConnectionChecker appReachability) {
    return new LoginCheckRepositoryImpl(configProvider, loginCheckApiLiberoService, loginCheckApiVirgilioService, ioDispatcher, appReachability);
  }
}
