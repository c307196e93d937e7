/*
 * Builds LoginCheckRepositoryImpl objects from five Provider handles: a ConfigProvider, two
 * login-check API services (one Libero, one Virgilio), the I/O dispatcher and the connection
 * checker. get() resolves every handle on each call and passes the results to newInstance, which
 * invokes the repository constructor. create is a static form of the constructor. The two
 * login-check services are separate types, each with its own provider, and both are resolved on
 * every get() call.
 */
package it.iol.mail.data.repository.user;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.objects.ConfigProvider;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService;

import app.net.ConnectionChecker;

public final class LoginCheckRepositoryImpl_Factory implements Factory<LoginCheckRepositoryImpl> {
  /**
   * Holds a Provider of ConfigProvider, not a ConfigProvider itself; get() unwraps it into the
   * first constructor argument.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<LoginCheckApiLiberoService> loginCheckApiLiberoServiceProvider;

  private final Provider<LoginCheckApiVirgilioService> loginCheckApiVirgilioServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  public LoginCheckRepositoryImpl_Factory(Provider<ConfigProvider> configProvider,
      Provider<LoginCheckApiLiberoService> loginCheckApiLiberoServiceProvider,
      Provider<LoginCheckApiVirgilioService> loginCheckApiVirgilioServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    // Stores all five handles without resolving or checking them, so any problem with a dependency
    // surfaces only at get().
    this.configProvider = configProvider;
    this.loginCheckApiLiberoServiceProvider = loginCheckApiLiberoServiceProvider;
    this.loginCheckApiVirgilioServiceProvider = loginCheckApiVirgilioServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public LoginCheckRepositoryImpl get() {
    // Resolution order follows the constructor: config, Libero service, Virgilio service,
    // dispatcher, connection checker. An exception from any provider aborts the call, and no
    // repository is built.
    return newInstance(configProvider.get(), loginCheckApiLiberoServiceProvider.get(), loginCheckApiVirgilioServiceProvider.get(), ioDispatcherProvider.get(), appReachabilityProvider.get());
  }

  public static LoginCheckRepositoryImpl_Factory create(Provider<ConfigProvider> configProvider,
      Provider<LoginCheckApiLiberoService> loginCheckApiLiberoServiceProvider,
      Provider<LoginCheckApiVirgilioService> loginCheckApiVirgilioServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    return new LoginCheckRepositoryImpl_Factory(configProvider, loginCheckApiLiberoServiceProvider, loginCheckApiVirgilioServiceProvider, ioDispatcherProvider, appReachabilityProvider);
  }

  /**
   * The Libero and Virgilio services are distinct parameter types, so passing them in swapped
   * positions would not compile. get() and direct callers both reach the repository constructor
   * through here.
   */
  public static LoginCheckRepositoryImpl newInstance(ConfigProvider configProvider,
      LoginCheckApiLiberoService loginCheckApiLiberoService,
      LoginCheckApiVirgilioService loginCheckApiVirgilioService,
      CoroutineDispatcher ioDispatcher, ConnectionChecker appReachability) {
    return new LoginCheckRepositoryImpl(configProvider, loginCheckApiLiberoService, loginCheckApiVirgilioService, ioDispatcher, appReachability);
  }
}
