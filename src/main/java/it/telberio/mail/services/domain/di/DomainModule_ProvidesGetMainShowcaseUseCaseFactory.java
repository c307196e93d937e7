/*
 * Produces a GetMainShowcaseUseCase by passing a MainShowcaseRepository, pulled from its Provider
 * on each call, to DomainModule.providesGetMainShowcaseUseCase. get() and the static
 * providesGetMainShowcaseUseCase share one path, so a null from the module fails the same way by
 * either route.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.MainShowcaseRepository;

import showcase2.GetMainShowcaseUseCase;

public final class DomainModule_ProvidesGetMainShowcaseUseCaseFactory implements Factory<GetMainShowcaseUseCase> {

    private final DomainModule module;

    /**
     * Asked once per get(), so whether callers share one repository depends on how this Provider
     * was bound.
     */
    private final Provider<MainShowcaseRepository> mainShowcaseRepositoryProvider;

    public DomainModule_ProvidesGetMainShowcaseUseCaseFactory(DomainModule module, Provider<MainShowcaseRepository> mainShowcaseRepositoryProvider) {
        this.module = module;
        this.mainShowcaseRepositoryProvider = mainShowcaseRepositoryProvider;
    }

    public static DomainModule_ProvidesGetMainShowcaseUseCaseFactory create(DomainModule module, Provider<MainShowcaseRepository> mainShowcaseRepositoryProvider) {
        return new DomainModule_ProvidesGetMainShowcaseUseCaseFactory(module, mainShowcaseRepositoryProvider);
    }

    public static GetMainShowcaseUseCase providesGetMainShowcaseUseCase(DomainModule instance, MainShowcaseRepository repository) {
        GetMainShowcaseUseCase useCase = instance.providesGetMainShowcaseUseCase(repository);
        // A null use case from the module ends here with a NullPointerException rather than
        // reaching an injection site.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetMainShowcaseUseCase get() {
        return providesGetMainShowcaseUseCase(this.module, this.mainShowcaseRepositoryProvider.get());
    }
}
