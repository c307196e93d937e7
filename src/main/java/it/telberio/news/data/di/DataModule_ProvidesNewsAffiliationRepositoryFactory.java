/*
 * Wraps a NewsAffiliationService and the endpoint configuration into a NewsAffiliationRepository
 * through DataModule. The service input has the type produced by the news affiliation service
 * factory in this package. get() resolves both providers each time and returns whatever the module
 * builds, after a non-null check.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.NewsAffiliationRepository;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.newsAffiliation.NewsAffiliationService;

public final class DataModule_ProvidesNewsAffiliationRepositoryFactory implements Factory<NewsAffiliationRepository> {
  private final DataModule module;

  private final Provider<NewsAffiliationService> serviceProvider;

  /**
   * This is the same configuration type the service factory also receives, so both layers are
   * handed an ApiNewsEndpointConfiguration.
   */
  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesNewsAffiliationRepositoryFactory(DataModule module,
      Provider<NewsAffiliationService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  public static DataModule_ProvidesNewsAffiliationRepositoryFactory create(DataModule module,
      Provider<NewsAffiliationService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesNewsAffiliationRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  /**
   * Static form for already resolved inputs. get() delegates here so both paths share the module
   * call and the Preconditions.checkNotNullFromProvides step.
   */
  public static NewsAffiliationRepository providesNewsAffiliationRepository(DataModule module,
      NewsAffiliationService service,
      ApiNewsEndpointConfiguration aPIConfiguration) {
    NewsAffiliationRepository newsAffiliationRepository = module.providesNewsAffiliationRepository(service, aPIConfiguration);
    // An exception here means the module returned null, so the repository is never handed out as
    // null.
    Preconditions.checkNotNullFromProvides(newsAffiliationRepository);
    return newsAffiliationRepository;
  }

  @Override
  public NewsAffiliationRepository get() {
    // The configuration is resolved after the service, so a failure building the service leaves
    // the configuration provider uncalled.
    return providesNewsAffiliationRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }
}
