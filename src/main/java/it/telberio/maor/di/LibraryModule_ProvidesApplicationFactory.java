/*
 * Supplies the Application from the module's no-argument method. get() defers to the static
 * helper, which callers can also use directly with a module instance.
 */
package it.telberio.maor.di;

import android.app.Application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LibraryModule_ProvidesApplicationFactory implements Factory<Application> {

    private final LibraryModule module;

    public LibraryModule_ProvidesApplicationFactory(LibraryModule module) {
        this.module = module;
    }

    public static LibraryModule_ProvidesApplicationFactory create(LibraryModule module) {
        return new LibraryModule_ProvidesApplicationFactory(module);
    }

    public static Application providesApplication(LibraryModule instance) {
        Application providesAdapter = instance.providesApplication();
        // A null from the module fails here with NullPointerException instead of reaching the
        // injected activity.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public Application get() {
        return providesApplication(this.module);
    }

}
