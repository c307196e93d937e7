/*
 * Supplies a NewsAndAdvApi to the dependency graph by delegating to DataModule. get pulls an
 * OggiSuService and an ApiNewsEndpointConfiguration from their providers and passes both to the
 * static providesOggiSuRepository, which calls the module method and rejects a null result.
 * Nothing is cached here, so every get call runs the module method again.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.NewsAndAdvApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.oggiSu.OggiSuService;

public final class DataModule_ProvidesOggiSuRepositoryFactory implements Factory<NewsAndAdvApi> {
  private final DataModule module;

  private final Provider<OggiSuService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesOggiSuRepositoryFactory(DataModule module,
      Provider<OggiSuService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  /**
   * Each call resolves the service provider and then the configuration provider before building a
   * repository; whether those inputs are shared instances depends on how their providers are
   * bound.
   */
  @Override
  public NewsAndAdvApi get() {
    return providesOggiSuRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesOggiSuRepositoryFactory create(DataModule module,
      Provider<OggiSuService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesOggiSuRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  public static NewsAndAdvApi providesOggiSuRepository(DataModule instance, OggiSuService service,
      ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    NewsAndAdvApi repository = instance.providesOggiSuRepository(service, apiNewsEndpointConfiguration);
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
