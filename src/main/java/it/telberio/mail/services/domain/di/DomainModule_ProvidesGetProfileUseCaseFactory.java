/*
 * Obtains a GetProfileUseCase from DomainModule.providesGetProfileUseCase using an
 * ApiPremiumRepository. get() fetches the repository from its Provider and then calls the static
 * method, which runs the module method and rejects null.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import app.usecase.pay.GetProfileUseCase;

public final class DomainModule_ProvidesGetProfileUseCaseFactory implements Factory<GetProfileUseCase> {

    private final DomainModule module;

    /**
     * The only dependency, resolved lazily on each get() rather than when the factory is created.
     */
    private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

    public DomainModule_ProvidesGetProfileUseCaseFactory(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetProfileUseCaseFactory create(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetProfileUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static GetProfileUseCase providesGetProfileUseCase(DomainModule instance, ApiPremiumRepository repository) {
        GetProfileUseCase useCase = instance.providesGetProfileUseCase(repository);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetProfileUseCase get() {
        // The repository lookup happens before the module call, so a failing Provider stops
        // construction.
        return providesGetProfileUseCase(this.module, this.apiPremiumRepositoryProvider.get());
    }
}
