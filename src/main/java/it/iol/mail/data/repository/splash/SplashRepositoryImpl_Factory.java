/*
 * Builds SplashRepositoryImpl objects for dependency injection from four Provider handles, which
 * it resolves only when an instance is asked for. get() pulls one value from each provider and
 * hands them to the static newInstance, which calls the repository constructor. create is a static
 * form of the constructor. The class keeps no state beyond the four final provider fields, so it
 * never holds a repository itself.
 */
package it.iol.mail.data.repository.splash;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.remote.splash.InfoAppApiService;

import app.net.ConnectionChecker;

public final class SplashRepositoryImpl_Factory implements Factory<SplashRepositoryImpl> {
  private final Provider<InfoAppApiService> infoAppApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  public SplashRepositoryImpl_Factory(Provider<InfoAppApiService> infoAppApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    // Providers are stored without null checks, so a null provider fails with a
    // NullPointerException only when get() runs.
    this.infoAppApiServiceProvider = infoAppApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public SplashRepositoryImpl get() {
    // Each call resolves all four providers again in constructor order and builds a fresh
    // SplashRepositoryImpl. Whether dependencies are shared between calls depends only on what
    // each provider returns. If a provider throws, the later ones are not called.
    return newInstance(infoAppApiServiceProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), appReachabilityProvider.get());
  }

  public static SplashRepositoryImpl_Factory create(
      Provider<InfoAppApiService> infoAppApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    return new SplashRepositoryImpl_Factory(infoAppApiServiceProvider, ioDispatcherProvider, contextProvider, appReachabilityProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the repository directly, without
   * any Provider, in the same argument order.
   */
  public static SplashRepositoryImpl newInstance(InfoAppApiService infoAppApiService,
      CoroutineDispatcher ioDispatcher, Context context, ConnectionChecker appReachability) {
    return new SplashRepositoryImpl(infoAppApiService, ioDispatcher, context, appReachability);
  }
}
