/*
 * Supplies a PlaceCapIstatService from DataModule using only an endpoint configuration and a
 * Jackson ObjectMapper. get resolves the two providers, configuration first, and passes them to
 * the static providesPlaceCapIstatService, which calls the module and rejects null. Unlike the
 * OggiSu and SapereAlmanacco service factories alongside it, this factory holds no OkHttpClient
 * provider, so the module method receives no client from here. Each get repeats the module call
 * because no result is stored.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.placeCapIstat.PlaceCapIstatService;

public final class DataModule_ProvidesPlaceCapIstatServiceFactory implements Factory<PlaceCapIstatService> {
  private final DataModule module;

  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public DataModule_ProvidesPlaceCapIstatServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PlaceCapIstatService get() {
    return providesPlaceCapIstatService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get());
  }

  public static DataModule_ProvidesPlaceCapIstatServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new DataModule_ProvidesPlaceCapIstatServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider);
  }

  public static PlaceCapIstatService providesPlaceCapIstatService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper) {
    PlaceCapIstatService service = instance.providesPlaceCapIstatService(newsEndpointConfiguration, objectMapper);
    // Turns a null from the module method into a NullPointerException rather than letting null be
    // injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
