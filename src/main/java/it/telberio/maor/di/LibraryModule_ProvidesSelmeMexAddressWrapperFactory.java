/*
 * Builds the SelmeMexManager from the module, given the datastore repository and a coroutine scope
 * that are fetched from their providers when get() runs. The static helper makes the module call
 * and fails on a null result. In the component its output feeds two consumers: the address use
 * case and the resetter.
 */
package it.telberio.maor.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import datastore.DatastoreRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import selmemex.SelmeMexManager;

/**
 * This factory takes the datastore repository and the background scope. The component wraps it in
 * DoubleCheck, so one SelmeMexManager is built and then shared by the address use case and the
 * resetter. Building a second manager would split that state between them.
 */
public final class LibraryModule_ProvidesSelmeMexAddressWrapperFactory implements Factory<SelmeMexManager> {

    private final LibraryModule module;

    private final Provider<DatastoreRepository> datastoreRepositoryProvider;

    private final Provider<CoroutineScope> backgroundCoroutineScopeProvider;

    public LibraryModule_ProvidesSelmeMexAddressWrapperFactory(
            LibraryModule module,
            Provider<DatastoreRepository> datastoreRepositoryProvider,
            Provider<CoroutineScope> backgroundCoroutineScopeProvider) {

        this.module = module;
        this.datastoreRepositoryProvider = datastoreRepositoryProvider;
        this.backgroundCoroutineScopeProvider = backgroundCoroutineScopeProvider;
    }

    public static LibraryModule_ProvidesSelmeMexAddressWrapperFactory create(
            LibraryModule module,
            Provider<DatastoreRepository> datastoreRepositoryProvider,
            Provider<CoroutineScope> backgroundCoroutineScopeProvider) {

        return new LibraryModule_ProvidesSelmeMexAddressWrapperFactory(module, datastoreRepositoryProvider, backgroundCoroutineScopeProvider);
    }

    /**
     * Can be called directly with instances. The arguments go to the module unchecked, and only
     * the result is null-checked.
     */
    public static SelmeMexManager providesSelmeMexAddressWrapper(
            LibraryModule instance,
            DatastoreRepository datastoreRepository,
            CoroutineScope backgroundCoroutineScope) {

        SelmeMexManager providesAdapter = instance.providesSelmeMexAddressWrapper(datastoreRepository, backgroundCoroutineScope);
        // A null manager throws NullPointerException, so neither consumer is ever handed a null.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public SelmeMexManager get() {
        // The datastore repository is resolved before the scope. In the component both are
        // memoized, so any later call gets the same pair.
        return providesSelmeMexAddressWrapper(
                this.module,
                this.datastoreRepositoryProvider.get(),
                this.backgroundCoroutineScopeProvider.get());
    }

}
