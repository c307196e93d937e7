/*
 * Dagger-Android factory that takes an AccountDialogFragment and returns an injector. The injector
 * is bound to the app component and activity component given to this factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.account.AccountDialogFragment;

import java.util.Objects;

public final class AccountDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final AppSubcomponent activityComponent;

    public AccountDialogFragmentSubcomponentFactory(MailAppComponent appComponent, AppSubcomponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for any other type, and requireNonNull rejects null.
        // The instance is checked but not handed to the injector.
        Objects.requireNonNull((AccountDialogFragment) instance);
        return new AccountDialogFragmentInjector(appComponent, activityComponent);
    }

}
