/*
 * Hands out a new AccountPhotoDialogMembersInjector on each create call, sharing the two
 * components it was built with; the argument is only checked, not stored.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;

public final class AccountPhotoDialogSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * The cast followed by getClass makes create throw ClassCastException for a wrong type and
     * NullPointerException for null.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((AccountPhotoDialogFragment) obj).getClass();
        return new AccountPhotoDialogMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public AccountPhotoDialogSubcomponentFactory(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
