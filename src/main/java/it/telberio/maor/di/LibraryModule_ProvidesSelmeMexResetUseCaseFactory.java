/*
 * Builds the SelmeMexResetter from the module around a single SelmeMexManager, fetched from its
 * provider each time get() runs. The static helper calls the module and rejects a null result.
 */
package it.telberio.maor.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

import selmemex.SelmeMexManager;

import quavavik.SelmeMexResetter;

/**
 * The resetter's only dependency is the SelmeMexManager. It comes from the component's memoized
 * provider, so it is the same instance the address use case was built with.
 */
public final class LibraryModule_ProvidesSelmeMexResetUseCaseFactory implements Factory<SelmeMexResetter> {

    private final LibraryModule module;

    private final Provider<SelmeMexManager> selmeMexAddressWrapperProvider;

    public LibraryModule_ProvidesSelmeMexResetUseCaseFactory(
            LibraryModule module,
            Provider<SelmeMexManager> selmeMexAddressWrapperProvider) {

        this.module = module;
        this.selmeMexAddressWrapperProvider = selmeMexAddressWrapperProvider;
    }

    public static LibraryModule_ProvidesSelmeMexResetUseCaseFactory create(LibraryModule module, Provider<SelmeMexManager> selmeMexAddressWrapperProvider) {
        return new LibraryModule_ProvidesSelmeMexResetUseCaseFactory(module, selmeMexAddressWrapperProvider);
    }

    public static SelmeMexResetter providesSelmeMexResetUseCase(LibraryModule instance, SelmeMexManager selmeMexAddressWrapper) {
        SelmeMexResetter providesAdapter = instance.providesSelmeMexResetUseCase(selmeMexAddressWrapper);
        // Throws NullPointerException if the module returns null for the resetter.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }


    @Override
    public SelmeMexResetter get() {
        // If this runs before the address use case is built, it triggers the manager's
        // construction itself, along with the datastore repository and the scope. Otherwise it
        // receives the manager that was already built.
        return providesSelmeMexResetUseCase(this.module, this.selmeMexAddressWrapperProvider.get());
    }

}
