package it.telberio.news.data.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import app.repository.NotiziaLocalApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalService;

/**
 * Builds the NotiziaLocalApi from its service and the endpoint configuration. No result is stored,
 * so every get() repeats the module call with freshly requested inputs.
 */
public final class DataModule_ProvidesNotiziaLocalRepositoryFactory implements c_2<NotiziaLocalApi> {
  private final DataModule module;

  private final a_2<NotiziaLocalService> serviceProvider;

  private final a_2<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  /**
   * Only stores the providers. Resolution waits until get().
   */
  public DataModule_ProvidesNotiziaLocalRepositoryFactory(DataModule module,
      a_2<NotiziaLocalService> serviceProvider,
      a_2<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  public static DataModule_ProvidesNotiziaLocalRepositoryFactory create(DataModule module,
      a_2<NotiziaLocalService> serviceProvider,
      a_2<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesNotiziaLocalRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  /**
   * Static so values resolved elsewhere can be passed directly. get() shares this path and its
   * b_2.q step.
   */
  public static NotiziaLocalApi providesNotiziaLocalRepository(DataModule module,
      NotiziaLocalService service,
      ApiNewsEndpointConfiguration aPIConfiguration) {
    NotiziaLocalApi notiziaLocalRepository = module.providesNotiziaLocalRepository(service, aPIConfiguration);
    b_2.q(notiziaLocalRepository);
    return notiziaLocalRepository;
  }

  @Override
  public NotiziaLocalApi get() {
    // The service provider is asked before the configuration provider.
    return providesNotiziaLocalRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }
}
