/*
 * Builds a SolbeRioShowcaseRunner by passing a ShowcaseProductConfigRepository and an
 * ApiPremiumRepository, each drawn from its own Provider, to
 * DomainModule.providesGetSolbeRioShowcaseUseCase. get() only resolves the two repositories. The
 * static providesGetSolbeRioShowcaseUseCase performs the module call and the null check, and it
 * can be used directly when the repositories are already at hand.
 */
package it.telberio.mail.services.domain.di;

import ml.SolbeRioShowcaseRunner;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.ApiPremiumRepository;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;

/**
 * Supplies a SolbeRioShowcaseRunner through DomainModule. Nothing built is kept in a field, so
 * each get() asks the module again and any reuse has to come from elsewhere.
 */
public final class DomainModule_ProvidesGetSolbeRioShowcaseUseCaseFactory implements Factory<SolbeRioShowcaseRunner> {

    private final DomainModule module;

    private final Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider;

    /**
     * Set from the constructor parameter apiPremiumRepositoryProvider, even though the field name
     * is shorter.
     */
    private final Provider<ApiPremiumRepository> premiumRepositoryProvider;

    public DomainModule_ProvidesGetSolbeRioShowcaseUseCaseFactory(DomainModule module, Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        this.module = module;
        this.showcaseProductConfigRepositoryProvider = showcaseProductConfigRepositoryProvider;
        this.premiumRepositoryProvider = apiPremiumRepositoryProvider;
    }

    /**
     * Forwards to the constructor; nothing is checked at this point.
     */
    public static DomainModule_ProvidesGetSolbeRioShowcaseUseCaseFactory create(DomainModule module, Provider<ShowcaseProductConfigRepository> showcaseProductConfigRepositoryProvider, Provider<ApiPremiumRepository> apiPremiumRepositoryProvider) {
        return new DomainModule_ProvidesGetSolbeRioShowcaseUseCaseFactory(module, showcaseProductConfigRepositoryProvider, apiPremiumRepositoryProvider);
    }

    public static SolbeRioShowcaseRunner providesGetSolbeRioShowcaseUseCase(DomainModule instance, ShowcaseProductConfigRepository repository, ApiPremiumRepository apiPremiumRepository) {
        SolbeRioShowcaseRunner useCase = instance.providesGetSolbeRioShowcaseUseCase(repository, apiPremiumRepository);
        // A null from the module throws NullPointerException instead of being returned.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public SolbeRioShowcaseRunner get() {
        // Arguments are evaluated left to right, so the config repository is obtained first, and a
        // throw there skips the premium Provider.
        return providesGetSolbeRioShowcaseUseCase(this.module, this.showcaseProductConfigRepositoryProvider.get(), this.premiumRepositoryProvider.get());
    }
}
