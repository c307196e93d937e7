/*
 * Creates the member injector for a ChangePasswordDisclaimerFragment, with an AppSubcomponent as
 * parent instead of a MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;

public final class ChangePasswordDisclaimerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppSubcomponent parent;
    public final MailAppComponent component;

    public ChangePasswordDisclaimerFragmentSubcomponentFactory(MailAppComponent component, AppSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ChangePasswordDisclaimerFragment) instance).getClass();
        // The line above throws on a null or mistyped instance; the injector keeps only the two
        // components.
        return new ChangePasswordDisclaimerFragmentInjector(component, parent);
    }
}
