/*
 * Injects a ResetPasswordFragment in three steps. f_2.a receives the fragment with the
 * AppSubcomponent's activityInjector(). The base-fragment view-model factory comes from
 * viewModelInjector(), and Moshi comes from the MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment_MembersInjector;

public final class ResetPasswordFragmentInjector implements AndroidInjector {
    public final MailAppComponent mailAppComponent;
    public final AppSubcomponent appSubcomponent;

    public ResetPasswordFragmentInjector(MailAppComponent mailAppComponent, AppSubcomponent appSubcomponent) {
        this.mailAppComponent = mailAppComponent;
        this.appSubcomponent = appSubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        // Anything other than a ResetPasswordFragment fails here with ClassCastException before
        // any member is set.
        ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) obj;
        AppSubcomponent appSubcomponent = this.appSubcomponent;
        f_2.a(resetPasswordFragment, appSubcomponent.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(resetPasswordFragment, appSubcomponent.viewModelInjector());
        // Moshi is resolved with get() on each injection. The other two values are taken from the
        // AppSubcomponent, not the MailAppComponent.
        ResetPasswordFragment_MembersInjector.injectMoshi(resetPasswordFragment, this.mailAppComponent.moshiProvider.get());
    }
}
