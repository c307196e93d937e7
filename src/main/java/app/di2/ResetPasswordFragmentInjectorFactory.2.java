/*
 * Creates the AndroidInjector for a ResetPasswordFragment. Each create call builds a new
 * ResetPasswordFragmentInjector from the MailAppComponent and AppSubcomponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;

public final class ResetPasswordFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;
    public final AppSubcomponent appSubcomponent;

    public ResetPasswordFragmentInjectorFactory(MailAppComponent mailAppComponent, AppSubcomponent appSubcomponent) {
        this.mailAppComponent = mailAppComponent;
        this.appSubcomponent = appSubcomponent;
    }

    /**
     * A null or wrongly typed argument throws at the cast or getClass() line. The fragment is not
     * passed to the injector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ResetPasswordFragment) obj).getClass();
        return new ResetPasswordFragmentInjector(this.mailAppComponent, this.appSubcomponent);
    }
}
