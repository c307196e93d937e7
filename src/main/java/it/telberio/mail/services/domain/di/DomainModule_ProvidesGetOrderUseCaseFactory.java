/*
 * Hands a LiberoClubRepository to DomainModule.providesGetOrderUseCase to obtain a
 * GetOrderUseCase. create() is a plain constructor wrapper, and get() fetches the repository fresh
 * from its Provider before delegating to the static method that checks the result for null.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

import app.club.order.GetOrderUseCase;

public final class DomainModule_ProvidesGetOrderUseCaseFactory implements Factory<GetOrderUseCase> {

    private final DomainModule module;

    private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

    public DomainModule_ProvidesGetOrderUseCaseFactory(DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
        this.module = module;
        this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
    }

    /**
     * Equivalent to calling the constructor, and neither checks its arguments, so a null module
     * fails only later, inside get().
     */
    public static DomainModule_ProvidesGetOrderUseCaseFactory create(DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
        return new DomainModule_ProvidesGetOrderUseCaseFactory(module, liberoClubRepositoryProvider);
    }

    public static GetOrderUseCase providesGetOrderUseCase(DomainModule instance, LiberoClubRepository repository) {
        GetOrderUseCase useCase = instance.providesGetOrderUseCase(repository);
        // Guards the module's return value: a null raises NullPointerException.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetOrderUseCase get() {
        return providesGetOrderUseCase(this.module, this.liberoClubRepositoryProvider.get());
    }
}
