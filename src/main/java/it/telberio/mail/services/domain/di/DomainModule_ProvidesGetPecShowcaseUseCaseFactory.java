package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;

import pec.GetPecShowcaseUseCase;

/**
 * Supplies a GetPecShowcaseUseCase through DomainModule. The field pecConfigRepositoryProvider
 * holds a ShowcaseProductConfigRepository provider, the same type the other showcase factories
 * take.
 */
public final class DomainModule_ProvidesGetPecShowcaseUseCaseFactory implements c_2<GetPecShowcaseUseCase> {

    private final DomainModule module;

    private final a_2<ShowcaseProductConfigRepository> pecConfigRepositoryProvider;

    private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

    /**
     * Both providers are only stored here. Neither repository is fetched until get() runs.
     */
    public DomainModule_ProvidesGetPecShowcaseUseCaseFactory(DomainModule module, a_2<ShowcaseProductConfigRepository> provider, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.pecConfigRepositoryProvider = provider;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPecShowcaseUseCaseFactory create(DomainModule module, a_2<ShowcaseProductConfigRepository> provider, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetPecShowcaseUseCaseFactory(module, provider, apiPremiumRepositoryProvider);
    }

    /**
     * Callers that already hold both repositories use this static path; the module decides how the
     * use case is built.
     */
    public static GetPecShowcaseUseCase providesGetPecShowcaseUseCase(DomainModule instance, ShowcaseProductConfigRepository repository, ApiPremiumRepository apiPremiumRepository) {
        GetPecShowcaseUseCase useCase = instance.providesGetPecShowcaseUseCase(repository, apiPremiumRepository);
        b_2.q(useCase);
        return useCase;
    }

    @Override
    public GetPecShowcaseUseCase get() {
        // Arguments are evaluated left to right, so the config provider is read before the premium
        // provider.
        return providesGetPecShowcaseUseCase(this.module, this.pecConfigRepositoryProvider.get(), this.apiPremiumRepositoryProvider.get());
    }
}
