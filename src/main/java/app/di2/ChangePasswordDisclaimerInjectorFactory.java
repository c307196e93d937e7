/*
 * Creates the AndroidInjector for a ChangePasswordDisclaimerFragment. Each create call builds a
 * new ChangePasswordDisclaimerInjector over the two components held here.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;

public final class ChangePasswordDisclaimerInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;
    public final MainComponent mainComponent;

    public ChangePasswordDisclaimerInjectorFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mailAppComponent = mailAppComponent;
        this.mainComponent = mainComponent;
    }

    /**
     * A null argument or one of another type fails at the cast or getClass() line, so no injector
     * is returned for it.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ChangePasswordDisclaimerFragment) obj).getClass();
        return new ChangePasswordDisclaimerInjector(this.mailAppComponent, this.mainComponent);
    }
}
