/*
 * Dagger-generated factory that supplies an LsbStaticResourcesRepository. It calls DataModule's
 * providesLsbStaticResponseRepository with an LsbService and an ApiEndpointConfiguration. The
 * constructor and create only store the module and the two providers. Each get() resolves the
 * service provider and then the configuration provider, and passes both values to the static
 * method. That method guards against a null return.
 */
package it.telberio.mail.services.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.lsb.LsbService;
import it.telberio.mail.services.domain.repository.LsbStaticResourcesRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvidesLsbStaticResponseRepositoryFactory implements Factory<LsbStaticResourcesRepository> {
    /**
     * Module whose providesLsbStaticResponseRepository method creates the repository.
     */
    private final DataModule module;

    private final Provider<LsbService> lsbServiceProvider;

    private final Provider<ApiEndpointConfiguration> endpointConfigurationProvider;

    public DataModule_ProvidesLsbStaticResponseRepositoryFactory(
            DataModule module,
            Provider<LsbService> lsbServiceProvider,
            Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
        this.module = module;
        this.lsbServiceProvider = lsbServiceProvider;
        this.endpointConfigurationProvider = endpointConfigurationProvider;
    }

    @Override
    public LsbStaticResourcesRepository get() {
        // The service provider is resolved before the configuration provider on every call; no
        // result is cached between calls.
        return providesLsbStaticResponseRepository(module, lsbServiceProvider.get(), endpointConfigurationProvider.get());
    }

    /**
     * Static counterpart of the constructor; it resolves no dependency until get() runs.
     */
    public static DataModule_ProvidesLsbStaticResponseRepositoryFactory create(
            DataModule module,
            Provider<LsbService> lsbServiceProvider,
            Provider<ApiEndpointConfiguration> endpointConfigurationProvider) {
        return new DataModule_ProvidesLsbStaticResponseRepositoryFactory(module, lsbServiceProvider, endpointConfigurationProvider);
    }

    public static LsbStaticResourcesRepository providesLsbStaticResponseRepository(
            DataModule instance,
            LsbService lsbService,
            ApiEndpointConfiguration endpointConfiguration) {
        // If the module returns null, requireNonNull throws NullPointerException with this message
        // instead of passing null on.
        return Objects.requireNonNull(instance.providesLsbStaticResponseRepository(lsbService, endpointConfiguration), "Cannot return null from a non-@Nullable @Provides method");
    }
}
