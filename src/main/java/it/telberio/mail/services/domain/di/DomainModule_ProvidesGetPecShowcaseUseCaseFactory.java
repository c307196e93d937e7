/*
 * Creates a GetPecShowcaseUseCase from a ShowcaseProductConfigRepository and an
 * ApiPremiumRepository via DomainModule.providesGetPecShowcaseUseCase. get() draws each repository
 * from its own Provider and hands both to the static method, which calls the module and rejects a
 * null result.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;

import pec.GetPecShowcaseUseCase;

public final class DomainModule_ProvidesGetPecShowcaseUseCaseFactory implements Factory<GetPecShowcaseUseCase> {

    private final DomainModule module;

    /**
     * Holds the ShowcaseProductConfigRepository provider that the constructor receives under the
     * parameter name provider.
     */
    private final Provider<ShowcaseProductConfigRepository> pecConfigRepositoryProvider;

    private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

    public DomainModule_ProvidesGetPecShowcaseUseCaseFactory(DomainModule module, Provider<ShowcaseProductConfigRepository> provider, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.pecConfigRepositoryProvider = provider;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPecShowcaseUseCaseFactory create(DomainModule module, Provider<ShowcaseProductConfigRepository> provider, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetPecShowcaseUseCaseFactory(module, provider, apiPremiumRepositoryProvider);
    }

    public static GetPecShowcaseUseCase providesGetPecShowcaseUseCase(DomainModule instance, ShowcaseProductConfigRepository repository, ApiPremiumRepository apiPremiumRepository) {
        GetPecShowcaseUseCase useCase = instance.providesGetPecShowcaseUseCase(repository, apiPremiumRepository);
        // A null use case from the module ends in a NullPointerException.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetPecShowcaseUseCase get() {
        // Java evaluates arguments left to right, so the config repository is resolved first, and
        // if its Provider throws, the premium Provider is never called.
        return providesGetPecShowcaseUseCase(this.module, this.pecConfigRepositoryProvider.get(), this.apiPremiumRepositoryProvider.get());
    }
}
