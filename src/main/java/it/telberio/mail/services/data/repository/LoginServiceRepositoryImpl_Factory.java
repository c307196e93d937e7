/*
 * Provides LoginServiceRepositoryImpl instances to Dagger from four providers: a default login end
 * point, a login service factory, a login check digest generator and the cookie manager. get()
 * resolves all four in that order and passes them to newInstance, the only place the repository
 * constructor is invoked. create() builds the factory from providers without resolving any of
 * them.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.LoginCheckDigestGenerator;
import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.login.LoginServiceFactory;
import it.telberio.maor.rest.login.LoginServiceEndPoint;

public final class LoginServiceRepositoryImpl_Factory implements Factory<LoginServiceRepositoryImpl> {
  private final Provider<LoginServiceEndPoint> defaultEndPointProvider;

  /**
   * A LoginServiceFactory, which is a separate type from this Dagger factory; it is handed through
   * to the repository unchanged.
   */
  private final Provider<LoginServiceFactory> factoryProvider;

  private final Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public LoginServiceRepositoryImpl_Factory(Provider<LoginServiceEndPoint> defaultEndPointProvider,
      Provider<LoginServiceFactory> factoryProvider,
      Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.defaultEndPointProvider = defaultEndPointProvider;
    this.factoryProvider = factoryProvider;
    this.loginCheckDigestGeneratorProvider = loginCheckDigestGeneratorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public LoginServiceRepositoryImpl get() {
    // A failure in any provider aborts construction before the repository is created, and the
    // providers after it are not called.
    return newInstance(defaultEndPointProvider.get(), factoryProvider.get(), loginCheckDigestGeneratorProvider.get(), cookieManagerProvider.get());
  }

  public static LoginServiceRepositoryImpl_Factory create(
      Provider<LoginServiceEndPoint> defaultEndPointProvider,
      Provider<LoginServiceFactory> factoryProvider,
      Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new LoginServiceRepositoryImpl_Factory(defaultEndPointProvider, factoryProvider, loginCheckDigestGeneratorProvider, cookieManagerProvider);
  }

  /**
   * Accepts already resolved dependencies in the same positional order as the constructor, for
   * callers that do not hold providers.
   */
  public static LoginServiceRepositoryImpl newInstance(LoginServiceEndPoint defaultEndPoint,
      LoginServiceFactory factory, LoginCheckDigestGenerator loginCheckDigestGenerator,
      CookieManager cookieManager) {
    return new LoginServiceRepositoryImpl(defaultEndPoint, factory, loginCheckDigestGenerator, cookieManager);
  }
}
