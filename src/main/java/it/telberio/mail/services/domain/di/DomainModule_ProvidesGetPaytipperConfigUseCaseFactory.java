package it.telberio.mail.services.domain.di;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.domain.repository.RalbeTroRepository;

import app.usecase.pay.GetPaytipperConfigUseCase;

/**
 * Supplies a GetPaytipperConfigUseCase through DomainModule from a RalbeTroRepository provider.
 * No built instance is stored here.
 */
public final class DomainModule_ProvidesGetPaytipperConfigUseCaseFactory implements c_2<GetPaytipperConfigUseCase> {

    private final DomainModule module;

    private final a_2<RalbeTroRepository> ralbeTroRepositoryProvider;

    /**
     * The provider stays uncalled until get(), so the pay repository is resolved lazily.
     */
    public DomainModule_ProvidesGetPaytipperConfigUseCaseFactory(DomainModule module, a_2<RalbeTroRepository> ralbeTroRepositoryProvider) {
        this.module = module;
        this.ralbeTroRepositoryProvider = ralbeTroRepositoryProvider;
    }

    public static DomainModule_ProvidesGetPaytipperConfigUseCaseFactory create(DomainModule module, a_2<RalbeTroRepository> ralbeTroRepositoryProvider) {
        return new DomainModule_ProvidesGetPaytipperConfigUseCaseFactory(module, ralbeTroRepositoryProvider);
    }

    public static GetPaytipperConfigUseCase providesGetPaytipperConfigUseCase(DomainModule instance, RalbeTroRepository repository) {
        GetPaytipperConfigUseCase useCase = instance.providesGetPaytipperConfigUseCase(repository);
        b_2.q(useCase);
        return useCase;
    }

    @Override
    public GetPaytipperConfigUseCase get() {
        // Each call fetches the repository and asks the module again; nothing is reused inside
        // this class.
        return providesGetPaytipperConfigUseCase(this.module, this.ralbeTroRepositoryProvider.get());
    }
}
