package it.telberio.mail.services.data.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService;
import it.telberio.mail.services.domain.repository.RalbeTroRepository;

/**
 * Builds RalbeTroRepository from the pay service plus an ApiEndpointConfiguration. That
 * configuration source is read independently of the one the service factory holds.
 */
public final class DataModule_ProvidesRalbeTroRepositoryFactory implements c_2<RalbeTroRepository> {
  private final DataModule module;

  private final a_2<RalbeTroService> ralbeTroServiceProvider;

  private final a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  public DataModule_ProvidesRalbeTroRepositoryFactory(DataModule module,
      a_2<RalbeTroService> ralbeTroServiceProvider,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    this.module = module;
    this.ralbeTroServiceProvider = ralbeTroServiceProvider;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
  }

  @Override
  public RalbeTroRepository get() {
    // The service source is read before the configuration source, and each call goes back to the
    // module.
    return providesRalbeTroRepository(module, ralbeTroServiceProvider.get(), apiEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesRalbeTroRepositoryFactory create(DataModule module,
      a_2<RalbeTroService> ralbeTroServiceProvider,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    return new DataModule_ProvidesRalbeTroRepositoryFactory(module, ralbeTroServiceProvider, apiEndpointConfigurationProvider);
  }

  public static RalbeTroRepository providesRalbeTroRepository(DataModule instance,
      RalbeTroService ralbeTroService, ApiEndpointConfiguration apiEndpointConfiguration) {
    // Arguments pass through unchanged. The result goes to b_2.q and is then returned as is.
    RalbeTroRepository repository = instance.providesRalbeTroRepository(ralbeTroService, apiEndpointConfiguration);
    b_2.q(repository);
    return repository;
  }
}
