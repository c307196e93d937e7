/*
 * Creates an AccountFragmentMembersInjector bound to the stored MailAppComponent and
 * AppSubcomponent for each AccountFragment passed to create.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.account.AccountFragment;

public final class AccountSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * Casting and then calling getClass rejects a non-AccountFragment argument with
     * ClassCastException and null with NullPointerException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((AccountFragment) obj).getClass();
        return new AccountFragmentMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final AppSubcomponent builder;

    public AccountSubcomponentFactory(MailAppComponent component, AppSubcomponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
