/*
 * Supplies an AlmanaccoConverterApi, built by DataModule from a SapereAlmanaccoService and an
 * ApiNewsEndpointConfiguration. The constructor and create only store the module and the two
 * providers. get resolves the service and then the configuration and forwards both to the static
 * providesSapereAlmanaccoRepository. That method calls the module and rejects null, and because
 * nothing is stored, every get produces whatever the module returns on that call.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.AlmanaccoConverterApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.sapereAlmanacco.SapereAlmanaccoService;

public final class DataModule_ProvidesSapereAlmanaccoRepositoryFactory implements Factory<AlmanaccoConverterApi> {
  private final DataModule module;

  private final Provider<SapereAlmanaccoService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesSapereAlmanaccoRepositoryFactory(DataModule module,
      Provider<SapereAlmanaccoService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  /**
   * The service provider is resolved before the configuration provider, so any failure while
   * creating the service surfaces before the configuration is requested.
   */
  @Override
  public AlmanaccoConverterApi get() {
    return providesSapereAlmanaccoRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesSapereAlmanaccoRepositoryFactory create(DataModule module,
      Provider<SapereAlmanaccoService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesSapereAlmanaccoRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  public static AlmanaccoConverterApi providesSapereAlmanaccoRepository(DataModule instance,
      SapereAlmanaccoService service,
      ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    AlmanaccoConverterApi repository = instance.providesSapereAlmanaccoRepository(service, apiNewsEndpointConfiguration);
    // A null repository fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
