/*
 * Returns the application's "storeVisit" SharedPreferences opened with mode 0, which is private
 * mode. Android hands back the same instance for a name within a process.
 */
package app.di6;

import fi.c_2;

public final class StoreVisitPrefsProvider implements c_2 {
    public final LibraryDependencies module;

    public StoreVisitPrefsProvider(LibraryDependencies module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.application.getSharedPreferences("storeVisit", 0);
    }
}
