/*
 * Supplies a WeatherUseCase on demand. It takes a MeteoConverterApi from its provider, hands it to
 * DomainModule.providesConverterMeteoUseCase and rejects a null result.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.repository.MeteoConverterApi;
import weather.WeatherUseCase;

public final class DomainModule_ProvidesConverterMeteoUseCaseFactory implements Factory<WeatherUseCase> {
	private final DomainModule module;

	/**
	 * Resolved anew on every get(). The factory itself keeps neither the repository nor the use
	 * case it builds.
	 */
	private final Provider<MeteoConverterApi> converterMeteoRepositoryProvider;

	public DomainModule_ProvidesConverterMeteoUseCaseFactory(DomainModule module,
			Provider<MeteoConverterApi> converterMeteoRepositoryProvider) {
		this.module = module;
		this.converterMeteoRepositoryProvider = converterMeteoRepositoryProvider;
	}

	@Override
	public WeatherUseCase get() {
		// The repository is pulled first and the build then goes through the static helper, so a
		// failing provider aborts before the module is touched.
		return providesConverterMeteoUseCase(module, converterMeteoRepositoryProvider.get());
	}

	public static DomainModule_ProvidesConverterMeteoUseCaseFactory create(DomainModule module,
			Provider<MeteoConverterApi> converterMeteoRepositoryProvider) {
		return new DomainModule_ProvidesConverterMeteoUseCaseFactory(module, converterMeteoRepositoryProvider);
	}

	public static WeatherUseCase providesConverterMeteoUseCase(DomainModule instance,
			MeteoConverterApi converterMeteoRepository) {
		return Preconditions.checkNotNullFromProvides(instance.providesConverterMeteoUseCase(converterMeteoRepository));
	}
}
