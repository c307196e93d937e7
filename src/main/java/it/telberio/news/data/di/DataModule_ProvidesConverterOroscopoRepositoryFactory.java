/*
 * Supplies an OroscopoConverterApi by asking DataModule.providesConverterOroscopoRepository to
 * combine a ConverterOroscopoService with an ApiNewsEndpointConfiguration. The class holds only
 * the module and two providers. Each get() resolves both providers and goes through the static
 * method, which refuses a null result.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.OroscopoConverterApi;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.converterOroscopo.ConverterOroscopoService;

public final class DataModule_ProvidesConverterOroscopoRepositoryFactory implements Factory<OroscopoConverterApi> {
  private final DataModule module;

  /**
   * Source of the service instance handed to the module. This factory does not build the service
   * itself.
   */
  private final Provider<ConverterOroscopoService> serviceProvider;

  private final Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider;

  public DataModule_ProvidesConverterOroscopoRepositoryFactory(DataModule module,
      Provider<ConverterOroscopoService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiNewsEndpointConfigurationProvider = apiNewsEndpointConfigurationProvider;
  }

  @Override
  public OroscopoConverterApi get() {
    // Arguments are evaluated left to right, so serviceProvider.get() runs before the
    // configuration lookup. Neither value is kept after the call, so the next get() resolves both
    // again.
    return providesConverterOroscopoRepository(module, serviceProvider.get(), apiNewsEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesConverterOroscopoRepositoryFactory create(DataModule module,
      Provider<ConverterOroscopoService> serviceProvider,
      Provider<ApiNewsEndpointConfiguration> apiNewsEndpointConfigurationProvider) {
    return new DataModule_ProvidesConverterOroscopoRepositoryFactory(module, serviceProvider, apiNewsEndpointConfigurationProvider);
  }

  public static OroscopoConverterApi providesConverterOroscopoRepository(DataModule instance,
      ConverterOroscopoService service, ApiNewsEndpointConfiguration apiNewsEndpointConfiguration) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null. Direct callers of this static method get the same guarantee as
    // get().
    return Preconditions.checkNotNullFromProvides(instance.providesConverterOroscopoRepository(service, apiNewsEndpointConfiguration));
  }
}
