package it.telberio.news.data.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import app.repository.GeolocationApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebService;

/**
 * Wraps a JsonGeolocationWebService and the endpoint configuration into a GeolocationApi through
 * DataModule. The service provider is asked on each get(), so a fresh service reaches the module
 * whenever that provider does not reuse one.
 */
public final class DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory implements c_2<GeolocationApi> {
  private final DataModule module;

  private final a_2<JsonGeolocationWebService> serviceProvider;

  private final a_2<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  /**
   * The two providers have different types, so mixing up their order fails to compile instead of
   * silently miswiring.
   */
  public DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory(DataModule module,
      a_2<JsonGeolocationWebService> serviceProvider,
      a_2<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  public static DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory create(
      DataModule module, a_2<JsonGeolocationWebService> serviceProvider,
      a_2<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  /**
   * This is static so already resolved values can be passed directly. get() uses it too, keeping
   * one path through the module and b_2.q.
   */
  public static GeolocationApi providesJsonGeolocationWebServiceRepository(
      DataModule module, JsonGeolocationWebService service,
      ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    GeolocationApi geolocationWebServiceRepository = module.providesJsonGeolocationWebServiceRepository(service, apiNewsEndpointConfiguration);
    b_2.q(geolocationWebServiceRepository);
    return geolocationWebServiceRepository;
  }

  @Override
  public GeolocationApi get() {
    // The web service is resolved before the endpoint configuration.
    return providesJsonGeolocationWebServiceRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }
}
