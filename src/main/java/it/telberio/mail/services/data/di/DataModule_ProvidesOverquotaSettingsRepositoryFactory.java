/*
 * Supplies an OverquotaSettingsRepository by resolving an OverquotaSettingsService and endpoint
 * settings and passing them to DataModule.providesOverquotaSettingsRepository. get() fetches the
 * inputs, and the static method makes the module call and the null check. A caller with both
 * instances in hand can use the static method directly.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.overquota.OverquotaSettingsService;
import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository;

public final class DataModule_ProvidesOverquotaSettingsRepositoryFactory implements Factory<OverquotaSettingsRepository> {
  private final DataModule module;

  /**
   * Provider of the settings service that the repository is built on.
   */
  private final Provider<OverquotaSettingsService> overquotaSettingsServiceProvider;

  private final Provider<ApiEndpointConfiguration> endpointConfigurationProvider;

  public DataModule_ProvidesOverquotaSettingsRepositoryFactory(DataModule module,
      Provider<OverquotaSettingsService> overquotaSettingsServiceProvider,
      Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
    this.module = module;
    this.overquotaSettingsServiceProvider = overquotaSettingsServiceProvider;
    this.endpointConfigurationProvider = endpointConfigurationProvider;
  }

  @Override
  public OverquotaSettingsRepository get() {
    // The service is resolved first, then the endpoint settings. Nothing is kept, so each call
    // builds through the module again.
    return providesOverquotaSettingsRepository(module, overquotaSettingsServiceProvider.get(), endpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesOverquotaSettingsRepositoryFactory create(DataModule module,
      Provider<OverquotaSettingsService> overquotaSettingsServiceProvider,
      Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
    return new DataModule_ProvidesOverquotaSettingsRepositoryFactory(module, overquotaSettingsServiceProvider, endpointConfigurationProvider);
  }

  public static OverquotaSettingsRepository providesOverquotaSettingsRepository(DataModule instance,
      OverquotaSettingsService overquotaSettingsService,
      ApiEndpointConfiguration endpointConfiguration) {
    OverquotaSettingsRepository repository = instance.providesOverquotaSettingsRepository(overquotaSettingsService, endpointConfiguration);
    // NullPointerException here means the module returned null for the repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
