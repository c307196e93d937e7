/*
 * Assembles a VerifyTokenServiceRepository through DataModule from four dependencies: an endpoint
 * configuration, an AccountInfoHolder, a VerifyTokenServiceFactory and a CookieManager. The module
 * and one provider per dependency are fixed when the factory is built. Each get resolves all four
 * providers and passes the values, in that order, to the static helper, which calls the module and
 * rejects a null repository. No repository is kept here, so each get goes through the module
 * again.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.login.VerifyTokenServiceFactory;
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository;

/**
 * A {@link Factory} for
 * {@link DataModule#providesVerifyTokenServiceRepository(ApiEndpointConfiguration, AccountInfoHolder, VerifyTokenServiceFactory, CookieManager)}.
 */
public final class DataModule_ProvidesVerifyTokenServiceRepositoryFactory implements Factory<VerifyTokenServiceRepository> {
    private final DataModule module;

    private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

    private final Provider<AccountInfoHolder> accountInfoHolderProvider;

    /**
     * Supplies the VerifyTokenServiceFactory, which the module method takes as its third argument.
     */
    private final Provider<VerifyTokenServiceFactory> premiumApiServiceFactoryProvider;

    private final Provider<CookieManager> cookieManagerProvider;

    public DataModule_ProvidesVerifyTokenServiceRepositoryFactory(DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<AccountInfoHolder> accountInfoHolderProvider,
            Provider<VerifyTokenServiceFactory> premiumApiServiceFactoryProvider,
            Provider<CookieManager> cookieManagerProvider) {
        this.module = module;
        this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
        this.accountInfoHolderProvider = accountInfoHolderProvider;
        this.premiumApiServiceFactoryProvider = premiumApiServiceFactoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    /**
     * Static counterpart of the constructor; the four providers must be given in the same order.
     */
    public static DataModule_ProvidesVerifyTokenServiceRepositoryFactory create(DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<AccountInfoHolder> accountInfoHolderProvider,
            Provider<VerifyTokenServiceFactory> premiumApiServiceFactoryProvider,
            Provider<CookieManager> cookieManagerProvider) {
        return new DataModule_ProvidesVerifyTokenServiceRepositoryFactory(module, apiEndpointConfigurationProvider, accountInfoHolderProvider, premiumApiServiceFactoryProvider, cookieManagerProvider);
    }

    /**
     * The four arguments reach the module unchanged and in this order. checkNotNullFromProvides
     * throws a NullPointerException if the module returns null, so callers never receive a null
     * repository.
     */
    public static VerifyTokenServiceRepository providesVerifyTokenServiceRepository(DataModule instance,
            ApiEndpointConfiguration apiEndpointConfiguration,
            AccountInfoHolder accountInfoHolder,
            VerifyTokenServiceFactory verifyTokenServiceFactory, CookieManager cookieManager) {
        VerifyTokenServiceRepository repository = instance.providesVerifyTokenServiceRepository(apiEndpointConfiguration, accountInfoHolder, verifyTokenServiceFactory, cookieManager);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public VerifyTokenServiceRepository get() {
        // Each call reads a value from every provider, first to fourth, before the module runs.
        return providesVerifyTokenServiceRepository(module, apiEndpointConfigurationProvider.get(), accountInfoHolderProvider.get(), premiumApiServiceFactoryProvider.get(), cookieManagerProvider.get());
    }
}
