/*
 * Produces a LatLonToPostalCodeUseCase from a PostalCodeLookupApi taken from its provider.
 * DomainModule.providesLatAndLonToPostalCodeUseCase builds it, and the result is checked for null.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import postalcode.LatLonToPostalCodeUseCase;
import app.repository.PostalCodeLookupApi;

/**
 * Its output type is one of the four inputs of DomainModule_ProvidesGetIstatCodeUseCaseFactory, so
 * an instance can serve as that factory's postal-code provider.
 */
public final class DomainModule_ProvidesLatAndLonToPostalCodeUseCaseFactory implements Factory<LatLonToPostalCodeUseCase> {
	private final DomainModule module;

	private final Provider<PostalCodeLookupApi> lelToPostalCodeProvider;

	public DomainModule_ProvidesLatAndLonToPostalCodeUseCaseFactory(DomainModule module,
			Provider<PostalCodeLookupApi> lelToPostalCodeProvider) {
		this.module = module;
		this.lelToPostalCodeProvider = lelToPostalCodeProvider;
	}

	@Override
	public LatLonToPostalCodeUseCase get() {
		return providesLatAndLonToPostalCodeUseCase(module, lelToPostalCodeProvider.get());
	}

	public static DomainModule_ProvidesLatAndLonToPostalCodeUseCaseFactory create(DomainModule module,
			Provider<PostalCodeLookupApi> lelToPostalCodeProvider) {
		return new DomainModule_ProvidesLatAndLonToPostalCodeUseCaseFactory(module, lelToPostalCodeProvider);
	}

	public static LatLonToPostalCodeUseCase providesLatAndLonToPostalCodeUseCase(DomainModule instance,
			PostalCodeLookupApi lelToPostalCode) {
		// checkNotNullFromProvides turns a null from the module into a NullPointerException at
		// this point, instead of later in a consumer.
		return Preconditions.checkNotNullFromProvides(instance.providesLatAndLonToPostalCodeUseCase(lelToPostalCode));
	}
}
