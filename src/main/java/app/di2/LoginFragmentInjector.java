/*
 * Member injector for LoginFragment. The fragment component supplies its AndroidInjector and
 * ViewModel factory, and the app component supplies the Moshi field and the tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.splash.login.LoginFragment_MembersInjector;

public final class LoginFragmentInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public LoginFragmentInjector(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object o) {
        // Non-LoginFragment input fails this cast with ClassCastException. The base injector and
        // ViewModel factory are set first, then the two app-level fields, each resolved through
        // get() at injection time.
        LoginFragment fragment = (LoginFragment) o;
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
        LoginFragment_MembersInjector.injectMoshi(fragment, appComponent.dispatchersProvider.get());
        LoginFragment_MembersInjector.injectTracker(fragment, appComponent.tracker.get());
    }

}
