/*
 * Supplies AdvUtils by calling the module's provider method, which takes no dependencies. Each
 * get() calls that method again, and the component's DoubleCheck limits this to one call.
 */
package it.telberio.maor.di;

import adv.AdvUtils;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LibraryModule_ProvidesAdvUtils$library_prodReleaseFactory implements Factory<AdvUtils> {

    private final LibraryModule module;

    public LibraryModule_ProvidesAdvUtils$library_prodReleaseFactory(LibraryModule module) {
        this.module = module;
    }

    public static LibraryModule_ProvidesAdvUtils$library_prodReleaseFactory create(LibraryModule module) {
        return new LibraryModule_ProvidesAdvUtils$library_prodReleaseFactory(module);
    }

    public static AdvUtils providesAdvUtils$library_prodRelease(LibraryModule instance) {
        AdvUtils providesAdapter = instance.providesAdvUtils$library_prodRelease();
        // Throws NullPointerException if the module method returned null, so a null never enters
        // the graph.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public AdvUtils get() {
        return providesAdvUtils$library_prodRelease(this.module);
    }

}
