/*
 * Supplies the Context from the module's no-argument method and rejects a null result with
 * NullPointerException. The component memoizes it and passes it to the rest cache, the network
 * checker and the datastore repository.
 */
package it.telberio.maor.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LibraryModule_ProvidesContextFactory implements Factory<Context> {

    private final LibraryModule module;

    public LibraryModule_ProvidesContextFactory(LibraryModule module) {
        this.module = module;
    }

    public static LibraryModule_ProvidesContextFactory create(LibraryModule module) {
        return new LibraryModule_ProvidesContextFactory(module);
    }

    public static Context providesContext(LibraryModule instance) {
        Context providesAdapter = instance.providesContext();
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public Context get() {
        return providesContext(this.module);
    }

}
