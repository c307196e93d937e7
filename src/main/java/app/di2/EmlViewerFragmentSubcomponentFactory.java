/*
 * Creates the member injector for an EmlViewerFragment from a MailAppComponent and an
 * AppComponentImpl parent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;

public final class EmlViewerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponentImpl parent;
    public final MailAppComponent component;

    public EmlViewerFragmentSubcomponentFactory(MailAppComponent component, AppComponentImpl parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((EmlViewerFragment) instance).getClass();
        // The line above throws on a null or mistyped instance; only the two components reach the
        // injector.
        return new EmlViewerFragmentInjector(component, parent);
    }
}
