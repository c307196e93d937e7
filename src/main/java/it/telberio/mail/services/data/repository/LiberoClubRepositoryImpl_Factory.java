/*
 * Supplies LiberoClubRepositoryImpl instances to Dagger from eight dependencies, each held as a
 * javax.inject Provider: the club service and its config service, a club config, a config end
 * point, the verify-token repository, a V2 service with its V2 config, and the cookie manager. The
 * factory holds only the providers. Each get() pulls one value from every provider and passes them
 * to newInstance, which calls the repository constructor. The parameter order of the constructor,
 * create() and newInstance must stay in step, because all eight values are passed by position.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.club.LiberoClubConfig;
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService;
import it.telberio.mail.services.data.rest.club.LiberoClubService;
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config;
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service;
import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint;
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository;

public final class LiberoClubRepositoryImpl_Factory implements Factory<LiberoClubRepositoryImpl> {
  private final Provider<LiberoClubService> liberoClubServiceProvider;

  private final Provider<LiberoClubConfigService> liberoClubConfigServiceProvider;

  /**
   * Kept apart from the V2 config held below; the repository receives both the original and the V2
   * config and service pairs.
   */
  private final Provider<LiberoClubConfig> liberoClubConfigProvider;

  private final Provider<LiberoClubConfigEndPoint> liberoClubConfigEndPointProvider;

  /**
   * Supplies the domain-side VerifyTokenServiceRepository; whichever binding the graph holds for
   * that type is what the repository receives.
   */
  private final Provider<VerifyTokenServiceRepository> verifyTokenServiceRepositoryProvider;

  private final Provider<LiberoClubV2Service> liberoClubV2ServiceProvider;

  private final Provider<LiberoClubV2Config> liberoClubV2ConfigProvider;

  /**
   * The same CookieManager type is also injected by the login and verify-token factories in this
   * package; whether they share one instance depends on how the graph scopes it.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  public LiberoClubRepositoryImpl_Factory(Provider<LiberoClubService> liberoClubServiceProvider,
      Provider<LiberoClubConfigService> liberoClubConfigServiceProvider,
      Provider<LiberoClubConfig> liberoClubConfigProvider,
      Provider<LiberoClubConfigEndPoint> liberoClubConfigEndPointProvider,
      Provider<VerifyTokenServiceRepository> verifyTokenServiceRepositoryProvider,
      Provider<LiberoClubV2Service> liberoClubV2ServiceProvider,
      Provider<LiberoClubV2Config> liberoClubV2ConfigProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.liberoClubServiceProvider = liberoClubServiceProvider;
    this.liberoClubConfigServiceProvider = liberoClubConfigServiceProvider;
    this.liberoClubConfigProvider = liberoClubConfigProvider;
    this.liberoClubConfigEndPointProvider = liberoClubConfigEndPointProvider;
    this.verifyTokenServiceRepositoryProvider = verifyTokenServiceRepositoryProvider;
    this.liberoClubV2ServiceProvider = liberoClubV2ServiceProvider;
    this.liberoClubV2ConfigProvider = liberoClubV2ConfigProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public LiberoClubRepositoryImpl get() {
    // Arguments are evaluated left to right, so the eight providers are queried in constructor
    // order; an exception from any provider stops construction and leaves the later providers
    // uncalled.
    return newInstance(liberoClubServiceProvider.get(), liberoClubConfigServiceProvider.get(), liberoClubConfigProvider.get(), liberoClubConfigEndPointProvider.get(), verifyTokenServiceRepositoryProvider.get(), liberoClubV2ServiceProvider.get(), liberoClubV2ConfigProvider.get(), cookieManagerProvider.get());
  }

  /**
   * Static wiring entry point; it stores the providers without calling any of them, so no
   * dependency is resolved until get().
   */
  public static LiberoClubRepositoryImpl_Factory create(
      Provider<LiberoClubService> liberoClubServiceProvider,
      Provider<LiberoClubConfigService> liberoClubConfigServiceProvider,
      Provider<LiberoClubConfig> liberoClubConfigProvider,
      Provider<LiberoClubConfigEndPoint> liberoClubConfigEndPointProvider,
      Provider<VerifyTokenServiceRepository> verifyTokenServiceRepositoryProvider,
      Provider<LiberoClubV2Service> liberoClubV2ServiceProvider,
      Provider<LiberoClubV2Config> liberoClubV2ConfigProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new LiberoClubRepositoryImpl_Factory(liberoClubServiceProvider, liberoClubConfigServiceProvider, liberoClubConfigProvider, liberoClubConfigEndPointProvider, verifyTokenServiceRepositoryProvider, liberoClubV2ServiceProvider, liberoClubV2ConfigProvider, cookieManagerProvider);
  }

  /**
   * Bypasses the providers entirely, so callers can build a repository from already resolved
   * values in the same eight-argument order.
   */
  public static LiberoClubRepositoryImpl newInstance(LiberoClubService liberoClubService,
      LiberoClubConfigService liberoClubConfigService, LiberoClubConfig liberoClubConfig,
      LiberoClubConfigEndPoint liberoClubConfigEndPoint,
      VerifyTokenServiceRepository verifyTokenServiceRepository,
      LiberoClubV2Service liberoClubV2Service, LiberoClubV2Config liberoClubV2Config,
      CookieManager cookieManager) {
    return new LiberoClubRepositoryImpl(liberoClubService, liberoClubConfigService, liberoClubConfig, liberoClubConfigEndPoint, verifyTokenServiceRepository, liberoClubV2Service, liberoClubV2Config, cookieManager);
  }
}
