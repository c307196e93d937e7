/*
 * Dagger factory that returns the Context held by the LibraryModule, on which the database, the
 * geofencer and Tracker depend.
 */
package it.telberio.mpa.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesContextFactory implements Factory {
    public final LibraryModule module;

  public LibraryModule_ProvidesContextFactory(LibraryModule module) {
    this.module = module;
  }

    @Override
    public Object get() {
        Context context = module.getContext();
        // A null context from the module fails here with a NullPointerException, not later inside
        // a consumer.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
