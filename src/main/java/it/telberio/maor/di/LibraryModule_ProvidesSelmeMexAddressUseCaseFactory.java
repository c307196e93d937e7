/*
 * Builds the SelmeMex address use case from the module with three inputs: the datastore
 * repository, a coroutine scope and the SelmeMexManager wrapper. get() resolves all three
 * providers on each call and passes them to the static helper, which calls the module and rejects
 * a null result. The component memoizes this factory, so the module method runs once per
 * component, on the first inject.
 */
package it.telberio.maor.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import datastore.DatastoreRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import selmemex.SelmeMexManager;

import quavavik.SelmeMexAddressUseCase;

/**
 * Dependencies are fetched in order: datastore, scope, then wrapper. Building the wrapper asks the
 * datastore and scope providers again. Because the component memoizes both, the wrapper and this
 * use case hold the same two instances. The wrapper is also memoized, so it is the same
 * SelmeMexManager the resetter receives.
 */
public final class LibraryModule_ProvidesSelmeMexAddressUseCaseFactory implements Factory<SelmeMexAddressUseCase> {

    private final LibraryModule module;

    private final Provider<DatastoreRepository> datastoreRepositoryProvider;

    /**
     * In the component, this is the one memoized scope that the activity also receives.
     */
    private final Provider<CoroutineScope> backgroundCoroutineScopeProvider;

    private final Provider<SelmeMexManager> selmeMexAddressWrapperProvider;

    public LibraryModule_ProvidesSelmeMexAddressUseCaseFactory(
            LibraryModule module,
            Provider<DatastoreRepository> datastoreRepositoryProvider,
            Provider<CoroutineScope> backgroundCoroutineScopeProvider,
            Provider<SelmeMexManager> selmeMexAddressWrapperProvider) {

        this.module = module;
        this.datastoreRepositoryProvider = datastoreRepositoryProvider;
        this.backgroundCoroutineScopeProvider = backgroundCoroutineScopeProvider;
        this.selmeMexAddressWrapperProvider = selmeMexAddressWrapperProvider;
    }

    public static LibraryModule_ProvidesSelmeMexAddressUseCaseFactory create(
            LibraryModule module,
            Provider<DatastoreRepository> datastoreRepositoryProvider,
            Provider<CoroutineScope> backgroundCoroutineScopeProvider,
            Provider<SelmeMexManager> selmeMexAddressWrapperProvider) {

        return new LibraryModule_ProvidesSelmeMexAddressUseCaseFactory(module, datastoreRepositoryProvider, backgroundCoroutineScopeProvider, selmeMexAddressWrapperProvider);
    }

    /**
     * The static form lets callers pass instances directly and skip the providers. It checks none
     * of its arguments, only the result.
     */
    public static SelmeMexAddressUseCase providesSelmeMexAddressUseCase(
            LibraryModule instance,
            DatastoreRepository datastoreRepository,
            CoroutineScope backgroundCoroutineScope,
            SelmeMexManager selmeMexAddressWrapper) {

        SelmeMexAddressUseCase providesAdapter = instance.providesSelmeMexAddressUseCase(datastoreRepository, backgroundCoroutineScope, selmeMexAddressWrapper);
        // A null use case from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public SelmeMexAddressUseCase get() {
        return providesSelmeMexAddressUseCase(
                this.module,
                this.datastoreRepositoryProvider.get(),
                this.backgroundCoroutineScopeProvider.get(),
                this.selmeMexAddressWrapperProvider.get());
    }

}
