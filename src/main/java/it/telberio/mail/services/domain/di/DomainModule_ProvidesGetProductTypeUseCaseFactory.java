/*
 * Turns a MainShowcaseRepository into a GetProductTypeUseCase by way of
 * DomainModule.providesGetProductTypeUseCase. get() takes the repository from its Provider and
 * reuses the static providesGetProductTypeUseCase, where the module call and the null check live.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.MainShowcaseRepository;

import showcase2.GetProductTypeUseCase;

public final class DomainModule_ProvidesGetProductTypeUseCaseFactory implements Factory<GetProductTypeUseCase> {

    private final DomainModule module;

    /**
     * Receives the constructor argument mainShowcaseRepositoryProvider, though the field itself is
     * named showcaseRepositoryProvider.
     */
    private final Provider<MainShowcaseRepository> showcaseRepositoryProvider;

    public DomainModule_ProvidesGetProductTypeUseCaseFactory(DomainModule module, Provider<MainShowcaseRepository> mainShowcaseRepositoryProvider) {
        this.module = module;
        this.showcaseRepositoryProvider = mainShowcaseRepositoryProvider;
    }

    public static DomainModule_ProvidesGetProductTypeUseCaseFactory create(DomainModule module, Provider<MainShowcaseRepository> mainShowcaseRepositoryProvider) {
        return new DomainModule_ProvidesGetProductTypeUseCaseFactory(module, mainShowcaseRepositoryProvider);
    }

    public static GetProductTypeUseCase providesGetProductTypeUseCase(DomainModule instance, MainShowcaseRepository repository) {
        GetProductTypeUseCase useCase = instance.providesGetProductTypeUseCase(repository);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetProductTypeUseCase get() {
        // Every call resolves the repository and runs the module method anew; nothing is
        // remembered between calls.
        return providesGetProductTypeUseCase(this.module, this.showcaseRepositoryProvider.get());
    }
}
