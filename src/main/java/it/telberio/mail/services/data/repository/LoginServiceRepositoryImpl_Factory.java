package it.telberio.mail.services.data.repository;

import dp.a_2;

import fi.c_2;

import it.telberio.mail.services.data.LoginCheckDigestGenerator;
import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.login.LoginServiceFactory;
import it.telberio.mail.services.domain.repository.LoginServiceEndPoint;

/**
 * Produces a LoginServiceRepositoryImpl from a default end point, a service factory, a digest
 * generator and a cookie manager. A new repository comes back on every get().
 */
public final class LoginServiceRepositoryImpl_Factory implements c_2<LoginServiceRepositoryImpl> {
  private final a_2<LoginServiceEndPoint> defaultEndPointProvider;

  private final a_2<LoginServiceFactory> factoryProvider;

  private final a_2<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider;

  private final a_2<CookieManager> cookieManagerProvider;

  public LoginServiceRepositoryImpl_Factory(a_2<LoginServiceEndPoint> defaultEndPointProvider,
      a_2<LoginServiceFactory> factoryProvider,
      a_2<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      a_2<CookieManager> cookieManagerProvider) {
    this.defaultEndPointProvider = defaultEndPointProvider;
    this.factoryProvider = factoryProvider;
    this.loginCheckDigestGeneratorProvider = loginCheckDigestGeneratorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public LoginServiceRepositoryImpl get() {
    // All four sources are fetched on every call, in declaration order, before construction.
    return newInstance(defaultEndPointProvider.get(), factoryProvider.get(), loginCheckDigestGeneratorProvider.get(), cookieManagerProvider.get());
  }

  public static LoginServiceRepositoryImpl_Factory create(
      a_2<LoginServiceEndPoint> defaultEndPointProvider,
      a_2<LoginServiceFactory> factoryProvider,
      a_2<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      a_2<CookieManager> cookieManagerProvider) {
    return new LoginServiceRepositoryImpl_Factory(defaultEndPointProvider, factoryProvider, loginCheckDigestGeneratorProvider, cookieManagerProvider);
  }

  /**
   * The parameter order must mirror LoginServiceRepositoryImpl's constructor. All four types
   * differ, so a swapped argument fails to compile instead of being passed to the wrong parameter.
   */
  public static LoginServiceRepositoryImpl newInstance(LoginServiceEndPoint defaultEndPoint,
      LoginServiceFactory factory, LoginCheckDigestGenerator loginCheckDigestGenerator,
      CookieManager cookieManager) {
    return new LoginServiceRepositoryImpl(defaultEndPoint, factory, loginCheckDigestGenerator, cookieManager);
  }
}
