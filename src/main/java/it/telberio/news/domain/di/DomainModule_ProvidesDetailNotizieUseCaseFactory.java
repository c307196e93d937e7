/*
 * Produces a DetailNotizieUseCase by resolving a DetailNotizieApi and passing it to
 * DomainModule.providesDetailNotizieUseCase, with a null check on the result.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import detail.DetailNotizieUseCase;
import javax.inject.Provider;
import app.repository.DetailNotizieApi;

public final class DomainModule_ProvidesDetailNotizieUseCaseFactory implements Factory<DetailNotizieUseCase> {
	/**
	 * The module whose method actually builds the use case. The field holds a reference to it, so
	 * any state the module keeps is shared across calls.
	 */
	private final DomainModule module;

	private final Provider<DetailNotizieApi> detailNotizieRepositoryProvider;

	public DomainModule_ProvidesDetailNotizieUseCaseFactory(DomainModule module,
			Provider<DetailNotizieApi> detailNotizieRepositoryProvider) {
		this.module = module;
		this.detailNotizieRepositoryProvider = detailNotizieRepositoryProvider;
	}

	@Override
	public DetailNotizieUseCase get() {
		// Each call asks the provider again and rebuilds, so two get() calls may return different
		// objects unless the module returns a shared one.
		return providesDetailNotizieUseCase(module, detailNotizieRepositoryProvider.get());
	}

	public static DomainModule_ProvidesDetailNotizieUseCaseFactory create(DomainModule module,
			Provider<DetailNotizieApi> detailNotizieRepositoryProvider) {
		return new DomainModule_ProvidesDetailNotizieUseCaseFactory(module, detailNotizieRepositoryProvider);
	}

	public static DetailNotizieUseCase providesDetailNotizieUseCase(DomainModule instance,
			DetailNotizieApi detailNotizieRepository) {
		return Preconditions.checkNotNullFromProvides(instance.providesDetailNotizieUseCase(detailNotizieRepository));
	}
}
