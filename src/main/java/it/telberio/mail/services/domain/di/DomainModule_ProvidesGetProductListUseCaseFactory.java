/*
 * Builds a GetProductListUseCase from an ApiPremiumRepository through
 * DomainModule.providesGetProductListUseCase. The factory stores only the module and the
 * repository Provider. get() resolves the repository and delegates to the static method that calls
 * the module and checks for null.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import showcase2.GetProductListUseCase;

public final class DomainModule_ProvidesGetProductListUseCaseFactory implements Factory<GetProductListUseCase> {

    private final DomainModule module;

    /**
     * Looked up on each get(), so the factory itself holds no repository.
     */
    private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

    public DomainModule_ProvidesGetProductListUseCaseFactory(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    /**
     * Thin wrapper over the constructor, with the same argument order.
     */
    public static DomainModule_ProvidesGetProductListUseCaseFactory create(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetProductListUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static GetProductListUseCase providesGetProductListUseCase(DomainModule instance, ApiPremiumRepository repository) {
        GetProductListUseCase useCase = instance.providesGetProductListUseCase(repository);
        // Raises NullPointerException if the module hands back null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetProductListUseCase get() {
        return providesGetProductListUseCase(this.module, this.apiPremiumRepositoryProvider.get());
    }
}
