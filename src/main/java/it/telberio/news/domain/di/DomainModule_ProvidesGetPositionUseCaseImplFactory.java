/*
 * Provides a GetPositionUseCase by fetching a GpsPositionProvider and passing it to
 * DomainModule.providesGetPositionUseCaseImpl, with a null check on the outcome.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import position.GetPositionUseCase;
import app.repository.GpsPositionProvider;

public final class DomainModule_ProvidesGetPositionUseCaseImplFactory implements Factory<GetPositionUseCase> {
	private final DomainModule module;

	/**
	 * The ISTAT code factory also consumes the GpsPositionProvider type. Whether both factories
	 * get one shared instance is decided by the provider passed in.
	 */
	private final Provider<GpsPositionProvider> locationRepositoryProvider;

	public DomainModule_ProvidesGetPositionUseCaseImplFactory(DomainModule module,
			Provider<GpsPositionProvider> locationRepositoryProvider) {
		this.module = module;
		this.locationRepositoryProvider = locationRepositoryProvider;
	}

	@Override
	public GetPositionUseCase get() {
		// No caching: each call resolves the location repository and runs the module method again.
		return providesGetPositionUseCaseImpl(module, locationRepositoryProvider.get());
	}

	public static DomainModule_ProvidesGetPositionUseCaseImplFactory create(DomainModule module,
			Provider<GpsPositionProvider> locationRepositoryProvider) {
		return new DomainModule_ProvidesGetPositionUseCaseImplFactory(module, locationRepositoryProvider);
	}

	public static GetPositionUseCase providesGetPositionUseCaseImpl(DomainModule instance,
			GpsPositionProvider locationRepository) {
		return Preconditions.checkNotNullFromProvides(instance.providesGetPositionUseCaseImpl(locationRepository));
	}
}
