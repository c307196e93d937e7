/*
 * Provides a PaymentMethodUseCase by calling DomainModule.providesGetPaymentListUseCase with an
 * ApiPremiumRepository taken from a Provider. The work runs through the static method, so get()
 * and any direct caller of providesGetPaymentListUseCase get the same null check.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.PaymentMethodUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

public final class DomainModule_ProvidesGetPaymentListUseCaseFactory implements Factory<PaymentMethodUseCase> {

    private final DomainModule module;

    /**
     * Resolved on every get() rather than at construction, so the repository is looked up lazily.
     */
    private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

    public DomainModule_ProvidesGetPaymentListUseCaseFactory(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPaymentListUseCaseFactory create(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetPaymentListUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static PaymentMethodUseCase providesGetPaymentListUseCase(DomainModule instance, ApiPremiumRepository repository) {
        PaymentMethodUseCase useCase = instance.providesGetPaymentListUseCase(repository);
        // Throws NullPointerException if the module gives back null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public PaymentMethodUseCase get() {
        // Each call asks the module again and returns whatever it builds.
        return providesGetPaymentListUseCase(this.module, this.apiPremiumRepositoryProvider.get());
    }
}
