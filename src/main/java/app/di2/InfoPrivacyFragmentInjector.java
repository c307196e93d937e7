/*
 * Member injector for InfoPrivacyFragment. The AndroidInjector and ViewModel factory come from the
 * fragment component, and only the tracker is drawn from the app-level component.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment_MembersInjector;

public final class InfoPrivacyFragmentInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public InfoPrivacyFragmentInjector(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object o) {
        // The cast rejects any other type with ClassCastException. The activity injector and
        // ViewModel factory are requested from the fragment component afresh on each call, before
        // the tracker is resolved.
        InfoPrivacyFragment fragment = (InfoPrivacyFragment) o;
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
        InfoPrivacyFragment_MembersInjector.injectTracker(fragment, appComponent.tracker.get());
    }

}
