package it.telberio.mail.services.domain.di;

import app.cart.usecase.CompletePayPalPurchase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Supplies a CompletePayPalPurchase, although its methods use the providesGetPayPalUrlUseCase
 * name. The module method with that name is the one that builds it.
 */
public final class DomainModule_ProvidesGetPayPalUrlUseCaseFactory implements c_2<CompletePayPalPurchase> {

    private final DomainModule module;

    private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

    /**
     * The provider is stored without being called; the premium repository is fetched only inside
     * get().
     */
    public DomainModule_ProvidesGetPayPalUrlUseCaseFactory(DomainModule module, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPayPalUrlUseCaseFactory create(DomainModule module, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetPayPalUrlUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static CompletePayPalPurchase providesGetPayPalUrlUseCase(DomainModule instance, ApiPremiumRepository repository) {
        CompletePayPalPurchase useCase = instance.providesGetPayPalUrlUseCase(repository);
        b_2.q(useCase);
        return useCase;
    }

    @Override
    public CompletePayPalPurchase get() {
        // Each call fetches the repository and asks the module again; this class keeps no built
        // instance.
        return providesGetPayPalUrlUseCase(this.module, this.apiPremiumRepositoryProvider.get());
    }
}
