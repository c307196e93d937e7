/*
 * Provides VerifyTokenServiceRepositoryImpl instances to Dagger from four providers: a default
 * verify-token end point, an AccountInfoHolder, a VerifyTokenServiceFactory and the cookie
 * manager. The factory stores the providers. get() resolves them in that order and passes them to
 * newInstance, the only caller of the repository constructor, so every call yields a new
 * repository.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.login.VerifyTokenServiceFactory;
import it.telberio.mail.services.domain.repository.VerifyTokenServiceEndPoint;

public final class VerifyTokenServiceRepositoryImpl_Factory implements Factory<VerifyTokenServiceRepositoryImpl> {
  private final Provider<VerifyTokenServiceEndPoint> defaultEndPointProvider;

  /**
   * The account info holder is resolved once per get(); whether repositories share one holder
   * depends on how the graph scopes it.
   */
  private final Provider<AccountInfoHolder> accountInfoHolderProvider;

  /**
   * A VerifyTokenServiceFactory, which is a separate type from this Dagger factory; it is passed
   * through to the repository unchanged.
   */
  private final Provider<VerifyTokenServiceFactory> factoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public VerifyTokenServiceRepositoryImpl_Factory(
      Provider<VerifyTokenServiceEndPoint> defaultEndPointProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<VerifyTokenServiceFactory> factoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.defaultEndPointProvider = defaultEndPointProvider;
    this.accountInfoHolderProvider = accountInfoHolderProvider;
    this.factoryProvider = factoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public VerifyTokenServiceRepositoryImpl get() {
    // A failure in any provider aborts construction before the repository exists, and the
    // providers after it are not called.
    return newInstance(defaultEndPointProvider.get(), accountInfoHolderProvider.get(), factoryProvider.get(), cookieManagerProvider.get());
  }

  public static VerifyTokenServiceRepositoryImpl_Factory create(
      Provider<VerifyTokenServiceEndPoint> defaultEndPointProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<VerifyTokenServiceFactory> factoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new VerifyTokenServiceRepositoryImpl_Factory(defaultEndPointProvider, accountInfoHolderProvider, factoryProvider, cookieManagerProvider);
  }

  /**
   * Takes resolved values in constructor order, for callers without providers.
   */
  public static VerifyTokenServiceRepositoryImpl newInstance(
      VerifyTokenServiceEndPoint defaultEndPoint, AccountInfoHolder accountInfoHolder,
      VerifyTokenServiceFactory factory, CookieManager cookieManager) {
    return new VerifyTokenServiceRepositoryImpl(defaultEndPoint, accountInfoHolder, factory, cookieManager);
  }
}
