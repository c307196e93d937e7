/*
 * Injects a LoginFragment. Its inherited Android injector and view model factory come from the
 * AppSubcomponent rather than a main component, and its Moshi and tracker members come from the
 * app component's providers.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.splash.login.LoginFragment_MembersInjector;

public final class LoginFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final AppSubcomponent subcomponent;

    public LoginFragmentMembersInjector(MailAppComponent component, AppSubcomponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object object) {
        LoginFragment instance = (LoginFragment) object;
        // Base-class members are set before the LoginFragment's own, and every value is obtained
        // afresh on each inject call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, subcomponent.viewModelInjector());
        LoginFragment_MembersInjector.injectMoshi(instance, component.dispatchersProvider.get());
        LoginFragment_MembersInjector.injectTracker(instance, component.tracker.get());
    }
}
