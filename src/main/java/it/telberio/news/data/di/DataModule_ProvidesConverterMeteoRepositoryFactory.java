/*
 * Supplies a MeteoConverterApi by resolving a ConverterMeteoService and an
 * ApiNewsEndpointConfiguration and passing both to DataModule.providesConverterMeteoRepository.
 * The constructor and create only capture the module and the providers. Each get() resolves both
 * providers again and calls the module, because this class caches nothing.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.MeteoConverterApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.converterMeteo.ConverterMeteoService;

public final class DataModule_ProvidesConverterMeteoRepositoryFactory implements Factory<MeteoConverterApi> {
  private final DataModule module;

  /**
   * Provides the already-built service. This factory never constructs the service itself; it only
   * asks this provider for it.
   */
  private final Provider<ConverterMeteoService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesConverterMeteoRepositoryFactory(DataModule module,
      Provider<ConverterMeteoService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  @Override
  public MeteoConverterApi get() {
    // The service is resolved first, then the configuration, because Java evaluates arguments left
    // to right. An exception from either provider propagates unchanged.
    return providesConverterMeteoRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesConverterMeteoRepositoryFactory create(DataModule module,
      Provider<ConverterMeteoService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesConverterMeteoRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  public static MeteoConverterApi providesConverterMeteoRepository(DataModule instance,
      ConverterMeteoService service, ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    // Rejects a null return from the module with a NullPointerException, so injection sites always
    // receive an object.
    return Preconditions.checkNotNullFromProvides(instance.providesConverterMeteoRepository(service, apiNewsEndpointConfiguration));
  }
}
