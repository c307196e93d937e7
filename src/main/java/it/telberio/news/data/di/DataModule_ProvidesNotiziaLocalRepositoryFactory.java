/*
 * Produces a NotiziaLocalApi from a NotiziaLocalService and the endpoint configuration by
 * delegating to DataModule.providesNotiziaLocalRepository. The service argument is the type built
 * by the notizia local service factory in this package. get() resolves both providers afresh and
 * passes them through the static builder, and no result is cached between calls.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.NotiziaLocalApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalService;

public final class DataModule_ProvidesNotiziaLocalRepositoryFactory implements Factory<NotiziaLocalApi> {
  private final DataModule module;

  private final Provider<NotiziaLocalService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesNotiziaLocalRepositoryFactory(DataModule module,
      Provider<NotiziaLocalService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  public static DataModule_ProvidesNotiziaLocalRepositoryFactory create(DataModule module,
      Provider<NotiziaLocalService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesNotiziaLocalRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  /**
   * Static so values resolved elsewhere can be passed directly. get() shares this path and its
   * Preconditions.checkNotNullFromProvides step.
   */
  public static NotiziaLocalApi providesNotiziaLocalRepository(DataModule module,
      NotiziaLocalService service,
      ApiNewsEndpointConfiguration aPIConfiguration) {
    NotiziaLocalApi notiziaLocalRepository = module.providesNotiziaLocalRepository(service, aPIConfiguration);
    // Throws when the module yields null, so callers of get() receive either a NotiziaLocalApi or
    // an exception.
    Preconditions.checkNotNullFromProvides(notiziaLocalRepository);
    return notiziaLocalRepository;
  }

  @Override
  public NotiziaLocalApi get() {
    // The service goes first and the configuration second, matching the module's parameter order,
    // and each call triggers both lookups again.
    return providesNotiziaLocalRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }
}
