/*
 * Passes the module's current tracker through AppUtils.checkReturnNonNull and then returns that
 * same object on each get call.
 */
package app.di6;

import app.common.util.AppUtils;
import fi.c_2;
import it.telberio.mpa.tracker.Tracker;

public final class TrackerProvider implements c_2 {
    public final LibraryDependencies module;

    public TrackerProvider(LibraryDependencies module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Tracker tracker = this.module.tracker;
        AppUtils.checkReturnNonNull(tracker);
        return tracker;
    }
}
