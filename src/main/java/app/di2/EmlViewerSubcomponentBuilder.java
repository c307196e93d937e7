/*
 * Creates the member injector for an EmlViewerFragment. The argument is only type-checked; the
 * returned EmlViewerFragmentMembersInjector receives the stored MailAppComponent and
 * MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.emlviewer.EmlViewerFragment;

public final class EmlViewerSubcomponentBuilder implements AndroidInjector.Factory {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public EmlViewerSubcomponentBuilder(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    /**
     * A non-EmlViewerFragment argument throws ClassCastException and a null argument throws
     * NullPointerException, before any injector is created.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((EmlViewerFragment) obj).getClass();
        return new EmlViewerFragmentMembersInjector(this.module, this.builderProvider);
    }
}
