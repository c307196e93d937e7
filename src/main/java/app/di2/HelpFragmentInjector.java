/*
 * Member injector for HelpFragment. It sets the fragment's AndroidInjector and ViewModel factory
 * from the fragment component, then the tracker from the app component.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.help.HelpFragment;
import it.iol.mail.ui.help.HelpFragment_MembersInjector;

public final class HelpFragmentInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public HelpFragmentInjector(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object o) {
        // Any other type fails this cast with ClassCastException. Both fragment-component objects
        // are requested on every inject call, and the tracker is resolved with get() at injection
        // time.
        HelpFragment fragment = (HelpFragment) o;
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
        HelpFragment_MembersInjector.injectTracker(fragment, appComponent.tracker.get());
    }


}
