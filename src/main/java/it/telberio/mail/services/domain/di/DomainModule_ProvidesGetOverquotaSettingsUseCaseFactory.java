/*
 * Obtains an OverquotaSettingsSource from DomainModule.providesGetOverquotaSettingsUseCase, given
 * an OverquotaSettingsRepository resolved from its Provider. get() delegates to the static method,
 * which keeps the module call and the null check in one place so the factory and direct callers
 * both go through them.
 */
package it.telberio.mail.services.domain.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository;

import overquota2.OverquotaSettingsSource;

/**
 * Declared as a Factory of OverquotaSettingsSource, so injection sites receive that type from it.
 */
public final class DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory implements Factory<OverquotaSettingsSource> {

    private final DomainModule module;

    private final Provider<OverquotaSettingsRepository> overquotaSettingsRepositoryProvider;

    public DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory(DomainModule module, Provider<OverquotaSettingsRepository> overquotaSettingsRepositoryProvider) {
        this.module = module;
        this.overquotaSettingsRepositoryProvider = overquotaSettingsRepositoryProvider;
    }

    public static DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory create(DomainModule module, Provider<OverquotaSettingsRepository> overquotaSettingsRepositoryProvider) {
        return new DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory(module, overquotaSettingsRepositoryProvider);
    }

    public static OverquotaSettingsSource providesGetOverquotaSettingsUseCase(DomainModule instance, OverquotaSettingsRepository repository) {
        OverquotaSettingsSource useCase = instance.providesGetOverquotaSettingsUseCase(repository);
        // Throws NullPointerException if the module produced null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public OverquotaSettingsSource get() {
        return providesGetOverquotaSettingsUseCase(this.module, this.overquotaSettingsRepositoryProvider.get());
    }
}
