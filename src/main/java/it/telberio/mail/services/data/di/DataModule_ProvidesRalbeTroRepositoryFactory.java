/*
 * Combines a RalbeTroService with an ApiEndpointConfiguration to produce a RalbeTroRepository. The
 * constructor and create() store the module and two providers. get() resolves the service first,
 * then the configuration, and the static helper passes both to DataModule and rejects null.
 * Resolving the service may call the RalbeTro service factory, which reads a configuration of its
 * own.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService;
import it.telberio.mail.services.domain.repository.RalbeTroRepository;

/**
 * Builds RalbeTroRepository from the pay service plus an ApiEndpointConfiguration. That
 * configuration source is read independently of the one the service factory holds.
 */
public final class DataModule_ProvidesRalbeTroRepositoryFactory implements Factory<RalbeTroRepository> {
  private final DataModule module;

  private final Provider<RalbeTroService> ralbeTroServiceProvider;

  /**
   * The repository receives its configuration directly, not only through the service it wraps.
   */
  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  public DataModule_ProvidesRalbeTroRepositoryFactory(DataModule module,
      Provider<RalbeTroService> ralbeTroServiceProvider,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    this.module = module;
    this.ralbeTroServiceProvider = ralbeTroServiceProvider;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
  }

  @Override
  public RalbeTroRepository get() {
    // The service is read before the configuration. If resolving the service fails, the
    // configuration provider is not read.
    return providesRalbeTroRepository(module, ralbeTroServiceProvider.get(), apiEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesRalbeTroRepositoryFactory create(DataModule module,
      Provider<RalbeTroService> ralbeTroServiceProvider,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    return new DataModule_ProvidesRalbeTroRepositoryFactory(module, ralbeTroServiceProvider, apiEndpointConfigurationProvider);
  }

  public static RalbeTroRepository providesRalbeTroRepository(DataModule instance,
      RalbeTroService ralbeTroService, ApiEndpointConfiguration apiEndpointConfiguration) {
    // Both values are passed unchanged, in the order the module declares.
    RalbeTroRepository repository = instance.providesRalbeTroRepository(ralbeTroService, apiEndpointConfiguration);
    // A null repository becomes a NullPointerException here, not a later failure at the point of
    // use.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
