package it.telberio.mail.services.domain.di;

import app.cart.usecase.PaymentMethodUseCase;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Supplies a PaymentMethodUseCase, although its methods use the providesGetPaymentListUseCase
 * name. The module method with that name is the one that builds it.
 */
public final class DomainModule_ProvidesGetPaymentListUseCaseFactory implements c_2<PaymentMethodUseCase> {

    private final DomainModule module;

    private final a_2<ApiPremiumRepository> apiPremiumRepositoryProvider;

    /**
     * The provider is only held here, so the premium repository is resolved lazily.
     */
    public DomainModule_ProvidesGetPaymentListUseCaseFactory(DomainModule module, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPaymentListUseCaseFactory create(DomainModule module, a_2<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetPaymentListUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static PaymentMethodUseCase providesGetPaymentListUseCase(DomainModule instance, ApiPremiumRepository repository) {
        PaymentMethodUseCase useCase = instance.providesGetPaymentListUseCase(repository);
        b_2.q(useCase);
        return useCase;
    }

    @Override
    public PaymentMethodUseCase get() {
        // Each call fetches the repository and asks the module again; no instance is reused here.
        return providesGetPaymentListUseCase(this.module, this.apiPremiumRepositoryProvider.get());
    }
}
