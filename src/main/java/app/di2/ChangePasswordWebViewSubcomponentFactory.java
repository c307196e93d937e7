/*
 * For every ChangePasswordWebViewFragment given to create, returns a new
 * ChangePasswordWebViewFragmentMembersInjector wired to the same MailAppComponent and
 * AppComponentImpl pair.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;

public final class ChangePasswordWebViewSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * A wrong argument type ends in ClassCastException and null ends in NullPointerException, both
     * before the injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ChangePasswordWebViewFragment) obj).getClass();
        return new ChangePasswordWebViewFragmentMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final AppComponentImpl builder;

    public ChangePasswordWebViewSubcomponentFactory(MailAppComponent component, AppComponentImpl builder) {
        this.component = component;
        this.builder = builder;
    }
}
