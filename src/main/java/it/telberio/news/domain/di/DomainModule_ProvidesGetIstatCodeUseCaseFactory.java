/*
 * Builds an IstatCodeSource from four collaborators: a GpsPositionProvider, a ConfigFetcher, a
 * LatLonToPostalCodeUseCase and a PlaceCapFetcher. On each get() it resolves all four from their
 * providers and passes them to DomainModule.providesGetIstatCodeUseCase, then rejects a null
 * result. Three of the input types (config, postal code and place cap) are the outputs of other
 * factories in this package. Instances of those factories can therefore be passed here as
 * providers.
 */
package it.telberio.news.domain.di;

import config.ConfigFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import news.istat.IstatCodeSource;
import javax.inject.Provider;
import placecap.PlaceCapFetcher;
import postalcode.LatLonToPostalCodeUseCase;
import app.repository.GpsPositionProvider;

public final class DomainModule_ProvidesGetIstatCodeUseCaseFactory implements Factory<IstatCodeSource> {
	private final DomainModule module;

	/**
	 * The position factory consumes this same GpsPositionProvider type. Whether both receive one
	 * shared instance depends on the provider supplied.
	 */
	private final Provider<GpsPositionProvider> locationRepositoryProvider;

	private final Provider<ConfigFetcher> getConfigNewsUseCaseProvider;

	private final Provider<LatLonToPostalCodeUseCase> postalCodeUseCaseProvider;

	private final Provider<PlaceCapFetcher> placeCapIstatUseCaseProvider;

	public DomainModule_ProvidesGetIstatCodeUseCaseFactory(DomainModule module,
			Provider<GpsPositionProvider> locationRepositoryProvider,
			Provider<ConfigFetcher> getConfigNewsUseCaseProvider,
			Provider<LatLonToPostalCodeUseCase> postalCodeUseCaseProvider,
			Provider<PlaceCapFetcher> placeCapIstatUseCaseProvider) {
		this.module = module;
		this.locationRepositoryProvider = locationRepositoryProvider;
		this.getConfigNewsUseCaseProvider = getConfigNewsUseCaseProvider;
		this.postalCodeUseCaseProvider = postalCodeUseCaseProvider;
		this.placeCapIstatUseCaseProvider = placeCapIstatUseCaseProvider;
	}

	@Override
	public IstatCodeSource get() {
		// Arguments are evaluated left to right: location, config, postal code, then place cap. An
		// exception in an earlier provider skips the later ones.
		return providesGetIstatCodeUseCase(module, locationRepositoryProvider.get(),
				getConfigNewsUseCaseProvider.get(), postalCodeUseCaseProvider.get(), placeCapIstatUseCaseProvider.get());
	}

	public static DomainModule_ProvidesGetIstatCodeUseCaseFactory create(DomainModule module,
			Provider<GpsPositionProvider> locationRepositoryProvider,
			Provider<ConfigFetcher> getConfigNewsUseCaseProvider,
			Provider<LatLonToPostalCodeUseCase> postalCodeUseCaseProvider,
			Provider<PlaceCapFetcher> placeCapIstatUseCaseProvider) {
		return new DomainModule_ProvidesGetIstatCodeUseCaseFactory(module, locationRepositoryProvider, getConfigNewsUseCaseProvider, postalCodeUseCaseProvider, placeCapIstatUseCaseProvider);
	}

	/**
	 * Only the returned IstatCodeSource is null-checked here; the four inputs are passed through
	 * unchecked.
	 */
	public static IstatCodeSource providesGetIstatCodeUseCase(DomainModule instance,
			GpsPositionProvider locationRepository, ConfigFetcher getConfigNewsUseCase,
			LatLonToPostalCodeUseCase postalCodeUseCase, PlaceCapFetcher placeCapIstatUseCase) {
		return Preconditions.checkNotNullFromProvides(instance.providesGetIstatCodeUseCase(locationRepository, getConfigNewsUseCase, postalCodeUseCase, placeCapIstatUseCase));
	}
}
