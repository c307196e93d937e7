/*
 * Supplies an ApiPremiumRepository by gathering seven dependencies and passing them to
 * DataModule.providesPremiumApiRepository. The inputs are endpoint settings, a PaytipperConfig, an
 * ApiPremiumServiceFactory, an ObjectMapper, a LoginServiceRepository, a CookieManager and an
 * AccountInfoHolder. Because one input is itself a LoginServiceRepository, get() here pulls on the
 * login repository's provider and so on whatever that provider builds. The static
 * providesPremiumApiRepository makes the module call and the null check, and can be called
 * directly with ready instances.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumServiceFactory;
import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.LoginServiceRepository;
import it.telberio.mail.services.domain.repository.PaytipperConfig;

/**
 * Factory for the premium repository; it holds eight references and never replaces them.
 */
public final class DataModule_ProvidesPremiumApiRepositoryFactory implements Factory<ApiPremiumRepository> {
  private final DataModule module;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final Provider<PaytipperConfig> paytipperConfigProvider;

  /**
   * Provider of ApiPremiumServiceFactory, passed as the module's third argument.
   */
  private final Provider<ApiPremiumServiceFactory> premiumApiServiceFactoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Provider of the login repository; resolving it may in turn resolve that repository's own four
   * inputs.
   */
  private final Provider<LoginServiceRepository> loginServiceRepositoryProvider;

  /**
   * Cookie manager provider; the same type is also an input of the login repository.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AccountInfoHolder> accountInfoHolderProvider;

  public DataModule_ProvidesPremiumApiRepositoryFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<PaytipperConfig> paytipperConfigProvider,
      Provider<ApiPremiumServiceFactory> premiumApiServiceFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LoginServiceRepository> loginServiceRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.paytipperConfigProvider = paytipperConfigProvider;
    this.premiumApiServiceFactoryProvider = premiumApiServiceFactoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.loginServiceRepositoryProvider = loginServiceRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.accountInfoHolderProvider = accountInfoHolderProvider;
  }

  @Override
  public ApiPremiumRepository get() {
    // All seven providers are asked in constructor order before the module is called. If any
    // provider throws, the module is never reached. Nothing is cached, so each call repeats every
    // lookup.
    return providesPremiumApiRepository(module, apiEndpointConfigurationProvider.get(), paytipperConfigProvider.get(), premiumApiServiceFactoryProvider.get(), objectMapperProvider.get(), loginServiceRepositoryProvider.get(), cookieManagerProvider.get(), accountInfoHolderProvider.get());
  }

  public static DataModule_ProvidesPremiumApiRepositoryFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<PaytipperConfig> paytipperConfigProvider,
      Provider<ApiPremiumServiceFactory> premiumApiServiceFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LoginServiceRepository> loginServiceRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider) {
    return new DataModule_ProvidesPremiumApiRepositoryFactory(module, apiEndpointConfigurationProvider, paytipperConfigProvider, premiumApiServiceFactoryProvider, objectMapperProvider, loginServiceRepositoryProvider, cookieManagerProvider, accountInfoHolderProvider);
  }

  public static ApiPremiumRepository providesPremiumApiRepository(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, PaytipperConfig paytipperConfig,
      ApiPremiumServiceFactory premiumApiServiceFactory, ObjectMapper objectMapper,
      LoginServiceRepository loginServiceRepository, CookieManager cookieManager,
      AccountInfoHolder accountInfoHolder) {
    // The module receives the seven values in the same order as the parameters, with no
    // transformation here.
    ApiPremiumRepository repository = instance.providesPremiumApiRepository(apiEndpointConfiguration, paytipperConfig, premiumApiServiceFactory, objectMapper, loginServiceRepository, cookieManager, accountInfoHolder);
    // NullPointerException is thrown if the module returns null, so callers always get a
    // repository or an exception.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
