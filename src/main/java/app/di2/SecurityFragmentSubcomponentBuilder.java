/*
 * Creates the member injector for a SecurityFragment. It checks the argument's type, then passes
 * the stored MailAppComponent and MainComponent to a new SecurityFragmentMembersInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.security.SecurityFragment;

public final class SecurityFragmentSubcomponentBuilder implements AndroidInjector.Factory {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public SecurityFragmentSubcomponentBuilder(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    /**
     * A non-SecurityFragment argument throws ClassCastException and null throws
     * NullPointerException, before the injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((SecurityFragment) obj).getClass();
        return new SecurityFragmentMembersInjector(this.module, this.builderProvider);
    }
}
