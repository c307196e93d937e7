package it.telberio.maor.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

/**
 * The component memoizes this factory, so the SelmeMex wrapper, the address use case and the
 * injected activity all receive one shared CoroutineScope.
 */
public final class LibraryModule_ProvidesCoroutinesScopeFactory implements Factory<CoroutineScope> {

    private final LibraryModule module;

    public LibraryModule_ProvidesCoroutinesScopeFactory(LibraryModule module) {
        this.module = module;
    }

    public static LibraryModule_ProvidesCoroutinesScopeFactory create(LibraryModule module) {
        return new LibraryModule_ProvidesCoroutinesScopeFactory(module);
    }

    public static CoroutineScope providesCoroutinesScope(LibraryModule instance) {
        CoroutineScope providesAdapter = instance.providesCoroutinesScope();
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public CoroutineScope get() {
        return providesCoroutinesScope(this.module);
    }

}
