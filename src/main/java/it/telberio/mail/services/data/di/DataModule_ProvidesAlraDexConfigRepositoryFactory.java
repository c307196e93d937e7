/*
 * Supplies an AlraDexConfigRepository by taking a config service and endpoint settings from their
 * providers and passing both to the DataModule method of the same name. get() fetches the two
 * inputs and hands them to the static providesAlraDexConfigRepository, which makes the module call
 * and the null check. Code that already holds both instances can call the static method and skip
 * the providers.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.alradex.AlraDexConfigService;
import it.telberio.mail.services.domain.repository.AlraDexConfigRepository;

/**
 * Builds AlraDexConfigRepository from the module, taking the config service and endpoint settings
 * as providers so they are resolved on each get().
 */
public final class DataModule_ProvidesAlraDexConfigRepositoryFactory implements Factory<AlraDexConfigRepository> {
  /**
   * Module whose providesAlraDexConfigRepository builds the repository; it is kept for the
   * factory's whole life.
   */
  private final DataModule module;

  private final Provider<AlraDexConfigService> alraDexConfigServiceProvider;

  private final Provider<ApiEndpointConfiguration> endpointConfigurationProvider;

  public DataModule_ProvidesAlraDexConfigRepositoryFactory(DataModule module,
      Provider<AlraDexConfigService> alraDexConfigServiceProvider,
      Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
    this.module = module;
    this.alraDexConfigServiceProvider = alraDexConfigServiceProvider;
    this.endpointConfigurationProvider = endpointConfigurationProvider;
  }

  @Override
  public AlraDexConfigRepository get() {
    // The service provider is asked before the endpoint provider. Nothing is cached here, so each
    // call reaches the module method again.
    return providesAlraDexConfigRepository(module, alraDexConfigServiceProvider.get(), endpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesAlraDexConfigRepositoryFactory create(DataModule module,
      Provider<AlraDexConfigService> alraDexConfigServiceProvider,
      Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
    return new DataModule_ProvidesAlraDexConfigRepositoryFactory(module, alraDexConfigServiceProvider, endpointConfigurationProvider);
  }

  public static AlraDexConfigRepository providesAlraDexConfigRepository(DataModule instance,
      AlraDexConfigService alraDexConfigService,
      ApiEndpointConfiguration endpointConfiguration) {
    AlraDexConfigRepository repository = instance.providesAlraDexConfigRepository(alraDexConfigService, endpointConfiguration);
    // Throws NullPointerException when the module returns null, so a null repository is never
    // handed on.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
