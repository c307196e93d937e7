/*
 * Each get() returns a new EmlViewerFragmentSubcomponentFactory.
 */
package app.di2;

import dp.a_2;

public final class EmlViewerFragmentSubcomponentFactoryProvider implements a_2<Object> {
    public final AppComponentImpl appComponentImpl;

    public EmlViewerFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final Object get() {
        // The factory receives two fields of the stored AppComponentImpl, appComponent and self,
        // read at the moment get() runs.
        AppComponentImpl appComponentImpl = this.appComponentImpl;
        return new EmlViewerFragmentSubcomponentFactory(appComponentImpl.appComponent, appComponentImpl.self);
    }
}
