/*
 * Supplies a LoginServiceRepository built by DataModule from endpoint settings, a
 * LoginServiceFactory, a LoginCheckDigestGenerator and a CookieManager. get() takes one value from
 * each of the four providers and hands them, in that order, to the static
 * providesLoginServiceRepository. That method calls the module and refuses a null result. The
 * module reference and the providers are fixed at construction and never replaced.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.LoginCheckDigestGenerator;
import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.login.LoginServiceFactory;
import it.telberio.mail.services.domain.repository.LoginServiceRepository;

/**
 * Factory for the login repository; each get() produces a value through the module without keeping
 * it.
 */
public final class DataModule_ProvidesLoginServiceRepositoryFactory implements Factory<LoginServiceRepository> {
  private final DataModule module;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  /**
   * Holds a provider of LoginServiceFactory, despite the field name; it feeds the module's second
   * service argument.
   */
  private final Provider<LoginServiceFactory> premiumApiServiceFactoryProvider;

  private final Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public DataModule_ProvidesLoginServiceRepositoryFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<LoginServiceFactory> premiumApiServiceFactoryProvider,
      Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.premiumApiServiceFactoryProvider = premiumApiServiceFactoryProvider;
    this.loginCheckDigestGeneratorProvider = loginCheckDigestGeneratorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public LoginServiceRepository get() {
    // The four providers are asked in declaration order, and their results map one to one onto the
    // module parameters.
    return providesLoginServiceRepository(module, apiEndpointConfigurationProvider.get(), premiumApiServiceFactoryProvider.get(), loginCheckDigestGeneratorProvider.get(), cookieManagerProvider.get());
  }

  public static DataModule_ProvidesLoginServiceRepositoryFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<LoginServiceFactory> premiumApiServiceFactoryProvider,
      Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new DataModule_ProvidesLoginServiceRepositoryFactory(module, apiEndpointConfigurationProvider, premiumApiServiceFactoryProvider, loginCheckDigestGeneratorProvider, cookieManagerProvider);
  }

  public static LoginServiceRepository providesLoginServiceRepository(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration,
      LoginServiceFactory premiumApiServiceFactory,
      LoginCheckDigestGenerator loginCheckDigestGenerator, CookieManager cookieManager) {
    // The module receives the factory, digest generator and cookie manager exactly as the
    // providers returned them.
    LoginServiceRepository repository = instance.providesLoginServiceRepository(apiEndpointConfiguration, premiumApiServiceFactory, loginCheckDigestGenerator, cookieManager);
    // NullPointerException is thrown if the module yields null, so consumers of the repository can
    // rely on a non-null value.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
