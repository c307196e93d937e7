/*
 * Produces a ChangePasswordDisclaimerMembersInjector on each create call, passing along the
 * MailAppComponent and AppComponentImpl given to the constructor.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.changepassword.ChangePasswordDisclaimerFragment;

public final class ChangePasswordDisclaimerSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * The argument only goes through the cast and getClass check, and the injector returned does
     * not hold it.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ChangePasswordDisclaimerFragment) obj).getClass();
        return new ChangePasswordDisclaimerMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final AppComponentImpl builder;

    public ChangePasswordDisclaimerSubcomponentFactory(MailAppComponent component, AppComponentImpl builder) {
        this.component = component;
        this.builder = builder;
    }
}
