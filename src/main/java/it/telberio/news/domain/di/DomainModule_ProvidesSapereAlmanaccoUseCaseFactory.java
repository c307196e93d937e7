/*
 * Provides an AlmanacFetcher by taking an AlmanaccoConverterApi from its provider and handing it
 * to DomainModule.providesSapereAlmanaccoUseCase, with a null check on the result.
 */
package it.telberio.news.domain.di;

import almanac.AlmanacFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.repository.AlmanaccoConverterApi;

public final class DomainModule_ProvidesSapereAlmanaccoUseCaseFactory implements Factory<AlmanacFetcher> {
	private final DomainModule module;

	private final Provider<AlmanaccoConverterApi> sapereAlmanaccoRepositoryProvider;

	public DomainModule_ProvidesSapereAlmanaccoUseCaseFactory(DomainModule module,
			Provider<AlmanaccoConverterApi> sapereAlmanaccoRepositoryProvider) {
		this.module = module;
		this.sapereAlmanaccoRepositoryProvider = sapereAlmanaccoRepositoryProvider;
	}

	@Override
	public AlmanacFetcher get() {
		return providesSapereAlmanaccoUseCase(module, sapereAlmanaccoRepositoryProvider.get());
	}

	/**
	 * Only wraps the constructor; neither the provider nor the module is called until get().
	 */
	public static DomainModule_ProvidesSapereAlmanaccoUseCaseFactory create(DomainModule module,
			Provider<AlmanaccoConverterApi> sapereAlmanaccoRepositoryProvider) {
		return new DomainModule_ProvidesSapereAlmanaccoUseCaseFactory(module, sapereAlmanaccoRepositoryProvider);
	}

	public static AlmanacFetcher providesSapereAlmanaccoUseCase(DomainModule instance,
			AlmanaccoConverterApi sapereAlmanaccoRepository) {
		// A null from the module surfaces here as a NullPointerException through
		// checkNotNullFromProvides, so consumers never see a null fetcher.
		return Preconditions.checkNotNullFromProvides(instance.providesSapereAlmanaccoUseCase(sapereAlmanaccoRepository));
	}
}
