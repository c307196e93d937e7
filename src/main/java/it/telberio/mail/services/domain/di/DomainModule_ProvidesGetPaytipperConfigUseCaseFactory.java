/*
 * Passes a RalbeTroRepository to DomainModule.providesGetPaytipperConfigUseCase and returns the
 * GetPaytipperConfigUseCase it builds. get() resolves the repository and defers to the static
 * method, which holds the module call and the null check so direct callers follow the same path.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.RalbeTroRepository;

import app.usecase.pay.GetPaytipperConfigUseCase;

/**
 * Supplies a GetPaytipperConfigUseCase through DomainModule from a RalbeTroRepository provider.
 * No built instance is stored here.
 */
public final class DomainModule_ProvidesGetPaytipperConfigUseCaseFactory implements Factory<GetPaytipperConfigUseCase> {

    private final DomainModule module;

    /**
     * The single input; its get() is invoked once per factory get(), not at construction.
     */
    private final Provider<RalbeTroRepository> ralbeTroRepositoryProvider;

    public DomainModule_ProvidesGetPaytipperConfigUseCaseFactory(DomainModule module, Provider<RalbeTroRepository> ralbeTroRepositoryProvider) {
        this.module = module;
        this.ralbeTroRepositoryProvider = ralbeTroRepositoryProvider;
    }

    /**
     * Same as the constructor; the arguments are stored without checks.
     */
    public static DomainModule_ProvidesGetPaytipperConfigUseCaseFactory create(DomainModule module, Provider<RalbeTroRepository> ralbeTroRepositoryProvider) {
        return new DomainModule_ProvidesGetPaytipperConfigUseCaseFactory(module, ralbeTroRepositoryProvider);
    }

    public static GetPaytipperConfigUseCase providesGetPaytipperConfigUseCase(DomainModule instance, RalbeTroRepository repository) {
        GetPaytipperConfigUseCase useCase = instance.providesGetPaytipperConfigUseCase(repository);
        // Throws NullPointerException when the module returns null, keeping null out of injection
        // sites.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetPaytipperConfigUseCase get() {
        return providesGetPaytipperConfigUseCase(this.module, this.ralbeTroRepositoryProvider.get());
    }
}
