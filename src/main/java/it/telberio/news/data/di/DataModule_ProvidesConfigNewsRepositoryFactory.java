/*
 * Supplies a ConfigNewsApi by asking DataModule to build one from a ConfigNewsService and an
 * ApiNewsEndpointConfiguration. get() resolves both providers and passes the results to the static
 * providesConfigNewsRepository, which rejects a null result. The class keeps no built instance, so
 * every get() call goes through the module again.
 */
package it.telberio.news.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.ConfigNewsApi;

import javax.inject.Provider;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.configNews.ConfigNewsService;

public final class DataModule_ProvidesConfigNewsRepositoryFactory implements Factory<ConfigNewsApi> {
  /**
   * Module whose providesConfigNewsRepository does the actual construction; this factory only
   * forwards to it.
   */
  private final DataModule module;

  private final Provider<ConfigNewsService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesConfigNewsRepositoryFactory(DataModule module,
      Provider<ConfigNewsService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  @Override
  public ConfigNewsApi get() {
    // Java evaluates arguments left to right, so the service is resolved before the configuration.
    // Both are resolved afresh on each call instead of reusing earlier values.
    return providesConfigNewsRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesConfigNewsRepositoryFactory create(DataModule module,
      Provider<ConfigNewsService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesConfigNewsRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  public static ConfigNewsApi providesConfigNewsRepository(DataModule instance,
      ConfigNewsService service, ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigNewsRepository(service, apiNewsEndpointConfiguration));
  }
}
