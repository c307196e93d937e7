/*
 * Creates a GetOrderListUseCase from a LiberoClubRepository via
 * DomainModule.providesGetOrderListUseCase. The instance method get() only resolves the repository
 * and delegates to the static variant, which performs the module call and the null check.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.LiberoClubRepository;

import app.club.order.GetOrderListUseCase;

public final class DomainModule_ProvidesGetOrderListUseCaseFactory implements Factory<GetOrderListUseCase> {

    private final DomainModule module;

    /**
     * Supplies the only dependency, and its get() runs before the module method, so a failure
     * there stops construction early.
     */
    private final Provider<LiberoClubRepository> liberoClubRepositoryProvider;

    public DomainModule_ProvidesGetOrderListUseCaseFactory(DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
        this.module = module;
        this.liberoClubRepositoryProvider = liberoClubRepositoryProvider;
    }

    public static DomainModule_ProvidesGetOrderListUseCaseFactory create(DomainModule module, Provider<LiberoClubRepository> liberoClubRepositoryProvider) {
        return new DomainModule_ProvidesGetOrderListUseCaseFactory(module, liberoClubRepositoryProvider);
    }

    public static GetOrderListUseCase providesGetOrderListUseCase(DomainModule instance, LiberoClubRepository repository) {
        GetOrderListUseCase useCase = instance.providesGetOrderListUseCase(repository);
        // Throws NullPointerException when the module hands back null, so a broken binding
        // surfaces at injection time.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetOrderListUseCase get() {
        return providesGetOrderListUseCase(this.module, this.liberoClubRepositoryProvider.get());
    }
}
