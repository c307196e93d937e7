/*
 * Supplies a MainShowcaseRepository by fetching a MainShowcaseService and endpoint settings from
 * their providers and giving them to DataModule.providesMainShowcaseRepository. get() gathers the
 * inputs and hands them to the static method, which makes the module call and the null check. The
 * static method also works with instances obtained elsewhere.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.showcase.MainShowcaseService;
import it.telberio.mail.services.domain.repository.MainShowcaseRepository;

public final class DataModule_ProvidesMainShowcaseRepositoryFactory implements Factory<MainShowcaseRepository> {
  private final DataModule module;

  /**
   * Provider of the service the repository wraps.
   */
  private final Provider<MainShowcaseService> mainShowcaseServiceProvider;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  public DataModule_ProvidesMainShowcaseRepositoryFactory(DataModule module,
      Provider<MainShowcaseService> mainShowcaseServiceProvider,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    this.module = module;
    this.mainShowcaseServiceProvider = mainShowcaseServiceProvider;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
  }

  @Override
  public MainShowcaseRepository get() {
    // The service is resolved before the endpoint settings. No caching happens, so repeated calls
    // repeat the module call.
    return providesMainShowcaseRepository(module, mainShowcaseServiceProvider.get(), apiEndpointConfigurationProvider.get());
  }

  public static DataModule_ProvidesMainShowcaseRepositoryFactory create(DataModule module,
      Provider<MainShowcaseService> mainShowcaseServiceProvider,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    return new DataModule_ProvidesMainShowcaseRepositoryFactory(module, mainShowcaseServiceProvider, apiEndpointConfigurationProvider);
  }

  public static MainShowcaseRepository providesMainShowcaseRepository(DataModule instance,
      MainShowcaseService mainShowcaseService,
      ApiEndpointConfiguration apiEndpointConfiguration) {
    MainShowcaseRepository repository = instance.providesMainShowcaseRepository(mainShowcaseService, apiEndpointConfiguration);
    // A null repository from the module stops here with NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
