package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository;

import overquota2.OverquotaSettingsSource;

/**
 * Supplies an OverquotaSettingsSource, although its methods use the
 * providesGetOverquotaSettingsUseCase name. The module method with that name is the one that
 * builds it.
 */
public final class DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory implements c_2<OverquotaSettingsSource> {

    private final DomainModule module;

    private final a_2<OverquotaSettingsRepository> overquotaSettingsRepositoryProvider;

    /**
     * The provider stays uncalled until get(), so the settings repository is not resolved at
     * construction.
     */
    public DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory(DomainModule module, a_2<OverquotaSettingsRepository> overquotaSettingsRepositoryProvider) {
        this.module = module;
        this.overquotaSettingsRepositoryProvider = overquotaSettingsRepositoryProvider;
    }

    public static DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory create(DomainModule module, a_2<OverquotaSettingsRepository> overquotaSettingsRepositoryProvider) {
        return new DomainModule_ProvidesGetOverquotaSettingsUseCaseFactory(module, overquotaSettingsRepositoryProvider);
    }

    public static OverquotaSettingsSource providesGetOverquotaSettingsUseCase(DomainModule instance, OverquotaSettingsRepository repository) {
        OverquotaSettingsSource useCase = instance.providesGetOverquotaSettingsUseCase(repository);
        b_2.q(useCase);
        return useCase;
    }

    @Override
    public OverquotaSettingsSource get() {
        // Each call fetches the repository and asks the module again for a new result.
        return providesGetOverquotaSettingsUseCase(this.module, this.overquotaSettingsRepositoryProvider.get());
    }
}
