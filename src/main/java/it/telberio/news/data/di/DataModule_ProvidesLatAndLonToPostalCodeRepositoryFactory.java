/*
 * Produces a PostalCodeLookupApi from a LatAndLonToPostalCodeService and the endpoint
 * configuration by delegating to DataModule. The service argument has the type built by the
 * matching service factory in this package, so this factory sits one step later in that chain.
 * Each get() resolves both providers and runs them through the static method. Nothing is stored,
 * so whether calls share an instance is up to the module and the providers.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.PostalCodeLookupApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.latitudeAndLongitude.LatAndLonToPostalCodeService;

public final class DataModule_ProvidesLatAndLonToPostalCodeRepositoryFactory implements Factory<PostalCodeLookupApi> {
  private final DataModule module;

  private final Provider<LatAndLonToPostalCodeService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesLatAndLonToPostalCodeRepositoryFactory(DataModule module,
      Provider<LatAndLonToPostalCodeService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  public static DataModule_ProvidesLatAndLonToPostalCodeRepositoryFactory create(DataModule module,
      Provider<LatAndLonToPostalCodeService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesLatAndLonToPostalCodeRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  /**
   * Callable without a factory when the service and configuration are already at hand. get()
   * delegates here, so the module call and the Preconditions.checkNotNullFromProvides step are the same either way.
   */
  public static PostalCodeLookupApi providesLatAndLonToPostalCodeRepository(DataModule module,
      LatAndLonToPostalCodeService service,
      ApiNewsEndpointConfiguration aPIConfiguration) {
    PostalCodeLookupApi postalCodeLookup = module.providesLatAndLonToPostalCodeRepository(service, aPIConfiguration);
    // Rejects a null from the module with an exception, so injection sites never receive a null
    // PostalCodeLookupApi.
    Preconditions.checkNotNullFromProvides(postalCodeLookup);
    return postalCodeLookup;
  }

  @Override
  public PostalCodeLookupApi get() {
    // Argument order follows the static method, service first and configuration second. The two
    // providers have different types, so swapping them at construction would not compile.
    return providesLatAndLonToPostalCodeRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }
}
