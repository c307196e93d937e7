package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

import app.usecase.pay.GetProfileUseCase;

/**
 * Supplies a GetProfileUseCase through DomainModule from the premium repository provider. No built
 * instance is stored here.
 */
public final class DomainModule_ProvidesGetProfileUseCaseFactory implements c_2<GetProfileUseCase> {

    private final DomainModule module;

    private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

    /**
     * The provider stays uncalled until get(), so the repository is not resolved at construction.
     */
    public DomainModule_ProvidesGetProfileUseCaseFactory(DomainModule module, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetProfileUseCaseFactory create(DomainModule module, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetProfileUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static GetProfileUseCase providesGetProfileUseCase(DomainModule instance, ApiPremiumRepository repository) {
        GetProfileUseCase useCase = instance.providesGetProfileUseCase(repository);
        b_2.q(useCase);
        return useCase;
    }

    @Override
    public GetProfileUseCase get() {
        // Each call fetches the repository and asks the module again; nothing is reused here.
        return providesGetProfileUseCase(this.module, this.apiPremiumRepositoryProvider.get());
    }
}
