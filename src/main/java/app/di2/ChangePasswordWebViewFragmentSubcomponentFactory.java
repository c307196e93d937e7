/*
 * Builds a ChangePasswordWebViewFragmentSubcomponent bound to the given app component and
 * AppSubcomponent. The fragment passed in serves only as a null check, and each create call
 * returns a new injector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;

public final class ChangePasswordWebViewFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final AppSubcomponent changePasswordComponent;

    public ChangePasswordWebViewFragmentSubcomponentFactory(MailAppComponent appComponent, AppSubcomponent changePasswordComponent) {
        this.appComponent = appComponent;
        this.changePasswordComponent = changePasswordComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        ChangePasswordWebViewFragment changePasswordWebViewFragment = (ChangePasswordWebViewFragment) builder;
        // Throws NullPointerException when the fragment is null; the returned Class is ignored.
        changePasswordWebViewFragment.getClass();
        return new ChangePasswordWebViewFragmentSubcomponent(appComponent, changePasswordComponent);
    }
}
