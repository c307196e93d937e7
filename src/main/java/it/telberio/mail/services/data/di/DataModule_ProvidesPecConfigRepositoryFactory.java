/*
 * Supplies a PecConfigRepository by taking a PecConfigService and endpoint settings from their
 * providers and handing them to DataModule.providesPecConfigRepository. get() does the resolving,
 * and the static method makes the module call and the null check. The static method can be reused
 * when both inputs are already built.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.pec.PecConfigService;
import it.telberio.mail.services.domain.repository.PecConfigRepository;

public final class DataModule_ProvidesPecConfigRepositoryFactory implements Factory<PecConfigRepository> {
  private final DataModule module;

  /**
   * Provider of the config service wrapped by the repository.
   */
  private final Provider<PecConfigService> pecConfigServiceProvider;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  public DataModule_ProvidesPecConfigRepositoryFactory(DataModule module,
      Provider<PecConfigService> pecConfigServiceProvider,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    this.module = module;
    this.pecConfigServiceProvider = pecConfigServiceProvider;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
  }

  @Override
  public PecConfigRepository get() {
    // The service is fetched before the endpoint settings, and the module is called again on each
    // get().
    return providesPecConfigRepository(module, pecConfigServiceProvider.get(), apiEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesPecConfigRepositoryFactory create(DataModule module,
      Provider<PecConfigService> pecConfigServiceProvider,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    return new DataModule_ProvidesPecConfigRepositoryFactory(module, pecConfigServiceProvider, apiEndpointConfigurationProvider);
  }

  public static PecConfigRepository providesPecConfigRepository(DataModule instance,
      PecConfigService pecConfigService,
      ApiEndpointConfiguration apiEndpointConfiguration) {
    PecConfigRepository repository = instance.providesPecConfigRepository(pecConfigService, apiEndpointConfiguration);
    // Fails with NullPointerException if the module yields no repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
