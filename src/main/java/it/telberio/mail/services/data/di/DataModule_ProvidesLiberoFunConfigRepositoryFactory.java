/*
 * Dagger-generated factory that supplies a LiberoFunConfigRepository. The repository is built by
 * DataModule's providesLiberoFunConfigRepository from a LiberoFunConfigService and an
 * ApiEndpointConfiguration. The constructor and create only store the module and the two
 * providers. Each get() then pulls one value from each provider and hands them to the static
 * method. That method refuses a null result from the module.
 */
package it.telberio.mail.services.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.liberofun.LiberoFunConfigService;
import it.telberio.mail.services.domain.repository.LiberoFunConfigRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvidesLiberoFunConfigRepositoryFactory implements Factory<LiberoFunConfigRepository> {
    /**
     * Module instance whose providesLiberoFunConfigRepository method performs the actual
     * construction.
     */
    private final DataModule module;

    private final Provider<LiberoFunConfigService> liberoFunConfigServiceProvider;

    private final Provider<ApiEndpointConfiguration> endpointConfigurationProvider;

    public DataModule_ProvidesLiberoFunConfigRepositoryFactory(
            DataModule module,
            Provider<LiberoFunConfigService> liberoFunConfigServiceProvider,
            Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
        this.module = module;
        this.liberoFunConfigServiceProvider = liberoFunConfigServiceProvider;
        this.endpointConfigurationProvider = endpointConfigurationProvider;
    }

    @Override
    public LiberoFunConfigRepository get() {
        // Both providers are queried on every call, service first and configuration second.
        // Whatever those providers do on get() therefore happens once per repository request.
        return providesLiberoFunConfigRepository(module, liberoFunConfigServiceProvider.get(), endpointConfigurationProvider.get());
    }

    /**
     * Static equivalent of the constructor; no dependency is resolved until get() is called.
     */
    public static DataModule_ProvidesLiberoFunConfigRepositoryFactory create(
            DataModule module,
            Provider<LiberoFunConfigService> liberoFunConfigServiceProvider,
            Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
        return new DataModule_ProvidesLiberoFunConfigRepositoryFactory(module, liberoFunConfigServiceProvider, endpointConfigurationProvider);
    }

    /**
     * Callable without a factory when the service and configuration are already at hand.
     */
    public static LiberoFunConfigRepository providesLiberoFunConfigRepository(
            DataModule instance,
            LiberoFunConfigService liberoFunConfigService,
            ApiEndpointConfiguration endpointConfiguration) {
        // If the module method returns null, requireNonNull throws a NullPointerException with
        // this message instead of handing null to the caller.
        return Objects.requireNonNull(instance.providesLiberoFunConfigRepository(liberoFunConfigService, endpointConfiguration), "Cannot return null from a non-@Nullable @Provides method");
    }
}
