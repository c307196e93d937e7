/*
 * Turns a JsonGeolocationWebService and the endpoint configuration into a GeolocationApi by
 * calling DataModule.providesJsonGeolocationWebServiceRepository. The service input matches the
 * type produced by the JSON geolocation service factory, and GeolocationApi is in turn one of the
 * four inputs of the location repository factory. Each get() resolves both providers afresh and
 * builds a new result through the module.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.GeolocationApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebService;

public final class DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory implements Factory<GeolocationApi> {
  private final DataModule module;

  private final Provider<JsonGeolocationWebService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory(DataModule module,
      Provider<JsonGeolocationWebService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  public static DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory create(
      DataModule module, Provider<JsonGeolocationWebService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  /**
   * This is static so already resolved values can be passed directly. get() uses it too, keeping
   * one path through the module and Preconditions.checkNotNullFromProvides.
   */
  public static GeolocationApi providesJsonGeolocationWebServiceRepository(
      DataModule module, JsonGeolocationWebService service,
      ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    GeolocationApi geolocationWebServiceRepository = module.providesJsonGeolocationWebServiceRepository(service, apiNewsEndpointConfiguration);
    // A null from the module fails here with an exception instead of being returned as a
    // GeolocationApi.
    Preconditions.checkNotNullFromProvides(geolocationWebServiceRepository);
    return geolocationWebServiceRepository;
  }

  @Override
  public GeolocationApi get() {
    // The service is resolved before the configuration, so if resolving the service throws, the
    // configuration provider is never called.
    return providesJsonGeolocationWebServiceRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }
}
