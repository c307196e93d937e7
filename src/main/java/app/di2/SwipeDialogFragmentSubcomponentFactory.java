/*
 * Creates the member injector for a SwipeDialogFragment from the app and main components held
 * here.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.swipe.SwipeDialogFragment;

public final class SwipeDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent parent;

    public SwipeDialogFragmentSubcomponentFactory(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((SwipeDialogFragment) instance).getClass();
        // The line above throws on a null or mistyped instance; only the two components reach the
        // injector.
        return new SwipeDialogFragmentInjector(component, parent);
    }
}
