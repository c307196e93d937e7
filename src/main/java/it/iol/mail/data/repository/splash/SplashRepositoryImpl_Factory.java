package it.iol.mail.data.repository.splash;

import android.content.Context;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.remote.splash.InfoAppApiService;

import app.net.ConnectionChecker;

/**
 * Builds a SplashRepositoryImpl from four providers. Nothing is looked up when the factory is
 * built; every dependency is resolved only when get() runs.
 */
public final class SplashRepositoryImpl_Factory implements c_2<SplashRepositoryImpl> {
  private final a_2<InfoAppApiService> infoAppApiServiceProvider;

  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<Context> contextProvider;

  private final a_2<ConnectionChecker> appReachabilityProvider;

  public SplashRepositoryImpl_Factory(a_2<InfoAppApiService> infoAppApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider, a_2<Context> contextProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    this.infoAppApiServiceProvider = infoAppApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public SplashRepositoryImpl get() {
    // Each call queries every provider again, left to right in constructor order. Whether two
    // repositories share an instance depends on those providers, not on this factory.
    return newInstance(infoAppApiServiceProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), appReachabilityProvider.get());
  }

  public static SplashRepositoryImpl_Factory create(
      a_2<InfoAppApiService> infoAppApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider, a_2<Context> contextProvider,
      a_2<ConnectionChecker> appReachabilityProvider) {
    return new SplashRepositoryImpl_Factory(infoAppApiServiceProvider, ioDispatcherProvider, contextProvider, appReachabilityProvider);
  }

  /**
   * Takes ready instances and skips the providers entirely. Arguments must follow the repository
   * constructor's order.
   */
  public static SplashRepositoryImpl newInstance(InfoAppApiService infoAppApiService,
      b0_2 ioDispatcher, Context context, ConnectionChecker appReachability) {
    return new SplashRepositoryImpl(infoAppApiService, ioDispatcher, context, appReachability);
  }
}
