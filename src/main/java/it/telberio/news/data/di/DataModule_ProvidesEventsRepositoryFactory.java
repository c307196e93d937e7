/*
 * Supplies a NewsEventsApi by passing an EventsService and an ApiNewsEndpointConfiguration to
 * DataModule.providesEventsRepository. get() resolves both providers on every call, and the static
 * method rejects a null result from the module.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.NewsEventsApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.events.EventsService;

public final class DataModule_ProvidesEventsRepositoryFactory implements Factory<NewsEventsApi> {
  private final DataModule module;

  /**
   * Supplies the already-built service. This factory only forwards it to the module.
   */
  private final Provider<EventsService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesEventsRepositoryFactory(DataModule module,
      Provider<EventsService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  @Override
  public NewsEventsApi get() {
    // Left-to-right evaluation resolves the service first and the configuration second. Exceptions
    // from either provider propagate unchanged.
    return providesEventsRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesEventsRepositoryFactory create(DataModule module,
      Provider<EventsService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesEventsRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  public static NewsEventsApi providesEventsRepository(DataModule instance, EventsService service,
      ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    // A null NewsEventsApi from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsRepository(service, apiNewsEndpointConfiguration));
  }
}
