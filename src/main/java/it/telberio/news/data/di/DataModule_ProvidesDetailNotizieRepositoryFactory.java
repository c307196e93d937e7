/*
 * Supplies a DetailNotizieApi by resolving a DetailNotizieService and an
 * ApiNewsEndpointConfiguration and handing both to DataModule.providesDetailNotizieRepository. The
 * constructor and create store references only. Each get() resolves the providers anew and funnels
 * through the static method, which refuses null.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.DetailNotizieApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.detailNotizie.DetailNotizieService;

public final class DataModule_ProvidesDetailNotizieRepositoryFactory implements Factory<DetailNotizieApi> {
  private final DataModule module;

  /**
   * Provider of the service passed into the module. The service's own construction happens
   * wherever this provider is bound, not in this class.
   */
  private final Provider<DetailNotizieService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesDetailNotizieRepositoryFactory(DataModule module,
      Provider<DetailNotizieService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  @Override
  public DetailNotizieApi get() {
    // The service is resolved before the configuration, by left-to-right argument evaluation. No
    // result is kept between calls.
    return providesDetailNotizieRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesDetailNotizieRepositoryFactory create(DataModule module,
      Provider<DetailNotizieService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesDetailNotizieRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  public static DetailNotizieApi providesDetailNotizieRepository(DataModule instance,
      DetailNotizieService service, ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    // Wraps the module call in checkNotNullFromProvides, so a null return throws a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailNotizieRepository(service, apiNewsEndpointConfiguration));
  }
}
