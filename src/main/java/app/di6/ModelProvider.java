/*
 * Creates a new NetworkAvailabilityChecker from the module's application on every get call, so
 * separate calls never share an instance.
 */
package app.di6;

import fi.c_2;
import network.NetworkAvailabilityChecker;

public final class ModelProvider implements c_2 {
    public final LibraryDependencies module;

    public ModelProvider(LibraryDependencies module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new NetworkAvailabilityChecker(this.module.application);
    }
}
