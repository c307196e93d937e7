/*
 * Supplies a PlaceCapIstatApi by passing a PlaceCapIstatService and an
 * ApiNewsEndpointConfiguration to DataModule. create and the constructor only store the module and
 * the two providers. The work happens in get, which resolves both providers and forwards them to
 * the static providesPlaceCapIstatRepository. That method calls the module and rejects a null
 * result, and nothing is cached, so each get runs the module method anew.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.PlaceCapIstatApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.placeCapIstat.PlaceCapIstatService;

public final class DataModule_ProvidesPlaceCapIstatRepositoryFactory implements Factory<PlaceCapIstatApi> {
  private final DataModule module;

  private final Provider<PlaceCapIstatService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesPlaceCapIstatRepositoryFactory(DataModule module,
      Provider<PlaceCapIstatService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  @Override
  public PlaceCapIstatApi get() {
    return providesPlaceCapIstatRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesPlaceCapIstatRepositoryFactory create(DataModule module,
      Provider<PlaceCapIstatService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesPlaceCapIstatRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  /**
   * Because it is static, callers that already hold a service and a configuration can build the
   * repository without any providers; the DataModule is passed in because the module method is
   * called on that instance.
   */
  public static PlaceCapIstatApi providesPlaceCapIstatRepository(DataModule instance,
      PlaceCapIstatService service,
      ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    PlaceCapIstatApi repository = instance.providesPlaceCapIstatRepository(service, apiNewsEndpointConfiguration);
    // A null from the module method throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
