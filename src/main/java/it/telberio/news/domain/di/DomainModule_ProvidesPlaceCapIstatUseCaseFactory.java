/*
 * Supplies a PlaceCapFetcher by resolving a PlaceCapIstatApi and passing it to
 * DomainModule.providesPlaceCapIstatUseCase, refusing a null result.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import placecap.PlaceCapFetcher;
import app.repository.PlaceCapIstatApi;

/**
 * Its product is the place-cap input of the ISTAT code factory, which takes a Provider of this
 * same type.
 */
public final class DomainModule_ProvidesPlaceCapIstatUseCaseFactory implements Factory<PlaceCapFetcher> {
	private final DomainModule module;

	private final Provider<PlaceCapIstatApi> placeCapIstatProvider;

	public DomainModule_ProvidesPlaceCapIstatUseCaseFactory(DomainModule module,
			Provider<PlaceCapIstatApi> placeCapIstatProvider) {
		this.module = module;
		this.placeCapIstatProvider = placeCapIstatProvider;
	}

	@Override
	public PlaceCapFetcher get() {
		// The repository is resolved and the use case rebuilt on every call; nothing is kept
		// between calls.
		return providesPlaceCapIstatUseCase(module, placeCapIstatProvider.get());
	}

	public static DomainModule_ProvidesPlaceCapIstatUseCaseFactory create(DomainModule module,
			Provider<PlaceCapIstatApi> placeCapIstatProvider) {
		return new DomainModule_ProvidesPlaceCapIstatUseCaseFactory(module, placeCapIstatProvider);
	}

	public static PlaceCapFetcher providesPlaceCapIstatUseCase(DomainModule instance,
			PlaceCapIstatApi placeCapIstat) {
		return Preconditions.checkNotNullFromProvides(instance.providesPlaceCapIstatUseCase(placeCapIstat));
	}
}
