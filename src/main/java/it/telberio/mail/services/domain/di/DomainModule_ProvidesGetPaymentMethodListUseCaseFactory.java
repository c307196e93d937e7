/*
 * Supplies a PaymentMethodListUseCase: get() pulls an ApiPremiumRepository from its Provider and
 * passes it, with the module, to the static providesGetPaymentMethodListUseCase. That method calls
 * DomainModule.providesGetPaymentMethodListUseCase and rejects a null result.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.PaymentMethodListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesGetPaymentMethodListUseCaseFactory implements Factory<PaymentMethodListUseCase> {

    private final DomainModule module;

    /**
     * Filled from the constructor argument named apiPremiumRepositoryProvider, and create() passes
     * its argument of that name straight through.
     */
    private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

    public DomainModule_ProvidesGetPaymentMethodListUseCaseFactory(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.premiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPaymentMethodListUseCaseFactory create(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetPaymentMethodListUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static PaymentMethodListUseCase providesGetPaymentMethodListUseCase(DomainModule instance, ApiPremiumRepository repository) {
        PaymentMethodListUseCase useCase = instance.providesGetPaymentMethodListUseCase(repository);
        // Throws NullPointerException on a null module result, before the value can be injected
        // anywhere.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public PaymentMethodListUseCase get() {
        // The repository is fetched before the module method runs, so an error in that Provider
        // means the module is never called.
        return providesGetPaymentMethodListUseCase(this.module, this.premiumRepositoryProvider.get());
    }
}
