/*
 * Provides a GetProductsByAssociationUseCase, which
 * DomainModule.providesGetProductsByAssociationUseCase builds from a LiberoClubRepository. get()
 * resolves that repository from its Provider and defers to the static method, so the module call
 * and the null check are shared with any direct caller.
 */
package it.telberio.mail.services.domain.di;

import catalogue.GetProductsByAssociationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

public final class DomainModule_ProvidesGetProductsByAssociationUseCaseFactory implements Factory<GetProductsByAssociationUseCase> {

    private final DomainModule module;

    /**
     * The same LiberoClubRepository type also feeds the order and order-list factories in this
     * package, each through its own Provider.
     */
    private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

    public DomainModule_ProvidesGetProductsByAssociationUseCaseFactory(DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
        this.module = module;
        this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
    }

    /**
     * Stores both arguments without checks, so a null module only fails once get() runs.
     */
    public static DomainModule_ProvidesGetProductsByAssociationUseCaseFactory create(DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
        return new DomainModule_ProvidesGetProductsByAssociationUseCaseFactory(module, liberoClubRepositoryProvider);
    }

    public static GetProductsByAssociationUseCase providesGetProductsByAssociationUseCase(DomainModule instance, LiberoClubRepository repository) {
        GetProductsByAssociationUseCase useCase = instance.providesGetProductsByAssociationUseCase(repository);
        // A null result from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetProductsByAssociationUseCase get() {
        return providesGetProductsByAssociationUseCase(this.module, this.liberoClubRepositoryProvider.get());
    }
}
