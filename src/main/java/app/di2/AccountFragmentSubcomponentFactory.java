/*
 * Creates the member injector for an AccountFragment from the two stored components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.account.AccountFragment;

public final class AccountFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent parent;

    public AccountFragmentSubcomponentFactory(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AccountFragment) instance).getClass();
        // The line above throws on a null instance or on one that is not an AccountFragment; the
        // injector keeps no reference to the fragment.
        return new AccountFragmentMembersInjector2(component, parent);
    }
}
