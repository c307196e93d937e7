/*
 * Returns a CompletePayPalPurchase built by DomainModule.providesGetPayPalUrlUseCase from an
 * ApiPremiumRepository. get() resolves the repository through its Provider each time and routes
 * through the static providesGetPayPalUrlUseCase, which refuses a null result.
 */
package it.telberio.mail.services.domain.di;

import app.cart.usecase.CompletePayPalPurchase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;

/**
 * Bound as Factory<CompletePayPalPurchase>, so requests for that type are met through
 * DomainModule.providesGetPayPalUrlUseCase.
 */
public final class DomainModule_ProvidesGetPayPalUrlUseCaseFactory implements Factory<CompletePayPalPurchase> {

    private final DomainModule module;

    private final Provider<ApiPremiumRepository> apiPremiumRepositoryProvider;

    public DomainModule_ProvidesGetPayPalUrlUseCaseFactory(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.apiPremiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPayPalUrlUseCaseFactory create(DomainModule module, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetPayPalUrlUseCaseFactory(module, apiPremiumRepositoryProvider);
    }

    public static CompletePayPalPurchase providesGetPayPalUrlUseCase(DomainModule instance, ApiPremiumRepository repository) {
        CompletePayPalPurchase useCase = instance.providesGetPayPalUrlUseCase(repository);
        // A null from the module becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public CompletePayPalPurchase get() {
        // One repository lookup per call, and no result is kept between calls.
        return providesGetPayPalUrlUseCase(this.module, this.apiPremiumRepositoryProvider.get());
    }
}
