/*
 * Builds a ConverterOroscopoUseCase on each get() call. It takes an OroscopoConverterApi from the
 * injected provider and passes it to DomainModule.providesConverterOroscopoUseCaseImpl.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import horoscope.ConverterOroscopoUseCase;
import app.repository.OroscopoConverterApi;

public final class DomainModule_ProvidesConverterOroscopoUseCaseImplFactory implements Factory<ConverterOroscopoUseCase> {
	private final DomainModule module;

	private final Provider<OroscopoConverterApi> converterOroscopoRepositoryProvider;

	public DomainModule_ProvidesConverterOroscopoUseCaseImplFactory(DomainModule module,
			Provider<OroscopoConverterApi> converterOroscopoRepositoryProvider) {
		this.module = module;
		this.converterOroscopoRepositoryProvider = converterOroscopoRepositoryProvider;
	}

	@Override
	public ConverterOroscopoUseCase get() {
		return providesConverterOroscopoUseCaseImpl(module, converterOroscopoRepositoryProvider.get());
	}

	/**
	 * Static creator that only wraps the constructor. It calls neither the provider nor the
	 * module, so no use case exists until get() runs.
	 */
	public static DomainModule_ProvidesConverterOroscopoUseCaseImplFactory create(DomainModule module,
			Provider<OroscopoConverterApi> converterOroscopoRepositoryProvider) {
		return new DomainModule_ProvidesConverterOroscopoUseCaseImplFactory(module, converterOroscopoRepositoryProvider);
	}

	/**
	 * Usable without a factory instance, as get() does. checkNotNullFromProvides throws
	 * NullPointerException if the module method returns null, so callers never receive null.
	 */
	public static ConverterOroscopoUseCase providesConverterOroscopoUseCaseImpl(DomainModule instance,
			OroscopoConverterApi converterOroscopoRepository) {
		return Preconditions.checkNotNullFromProvides(instance.providesConverterOroscopoUseCaseImpl(converterOroscopoRepository));
	}
}
