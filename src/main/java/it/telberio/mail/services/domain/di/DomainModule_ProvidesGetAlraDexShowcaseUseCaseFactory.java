/*
 * Builds a GetAlraDexShowcaseUseCase by handing a ShowcaseProductConfigRepository and an
 * ApiPremiumRepository, each taken from its own Provider, to
 * DomainModule.providesGetAlraDexShowcaseUseCase. get() resolves both repositories and then goes
 * through the static providesGetAlraDexShowcaseUseCase, which rejects a null result before
 * returning it. The static method can also be called on its own with repositories already in hand,
 * which skips the providers.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;
import it.telberio.mail.services.domain.usecase.plus.GetAlraDexShowcaseUseCase;

/**
 * Supplies a GetAlraDexShowcaseUseCase through DomainModule. Nothing built is kept in a field, so
 * each get() asks the module again.
 */
public final class DomainModule_ProvidesGetAlraDexShowcaseUseCaseFactory implements Factory<GetAlraDexShowcaseUseCase> {

    private final DomainModule module;

    private final Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider;

    private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

    public DomainModule_ProvidesGetAlraDexShowcaseUseCaseFactory(DomainModule module, Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.showcaseProductConfigRepositoryProvider = showcaseProductConfigRepositoryProvider;
        // The constructor argument apiPremiumRepositoryProvider is stored in the field
        // premiumRepositoryProvider.
        this.premiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    public static DomainModule_ProvidesGetAlraDexShowcaseUseCaseFactory create(DomainModule module, Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetAlraDexShowcaseUseCaseFactory(module, showcaseProductConfigRepositoryProvider, apiPremiumRepositoryProvider);
    }

    public static GetAlraDexShowcaseUseCase providesGetAlraDexShowcaseUseCase(DomainModule instance, ShowcaseProductConfigRepository repository, ApiPremiumRepository apiPremiumRepository) {
        GetAlraDexShowcaseUseCase useCase = instance.providesGetAlraDexShowcaseUseCase(repository, apiPremiumRepository);
        // Throws NullPointerException if the module returned null, so callers of get() never
        // receive null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetAlraDexShowcaseUseCase get() {
        // Java evaluates arguments left to right, so the config repository is fetched before the
        // premium one, and if the first get() throws, the second provider is never asked.
        return providesGetAlraDexShowcaseUseCase(this.module, this.showcaseProductConfigRepositoryProvider.get(), this.premiumRepositoryProvider.get());
    }
}
