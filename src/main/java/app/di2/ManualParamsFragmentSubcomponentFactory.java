/*
 * Creates the member injector for a ManualParamsFragment from the MainComponent parent alone.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.manualparams.ManualParamsFragment;

public final class ManualParamsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MainComponent parent;

    public ManualParamsFragmentSubcomponentFactory(MailAppComponent component, MainComponent parent) {
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ManualParamsFragment) instance).getClass();
        // The line above throws on a null or mistyped instance; the injector receives only the
        // parent.
        return new ManualParamsFragmentMembersInjector(parent);
    }
}
