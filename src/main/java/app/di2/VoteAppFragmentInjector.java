/*
 * Injects a VoteAppFragment in three steps. The MainComponent supplies the activity injector and
 * the view model factory, and the MailAppComponent's tracker provider supplies the tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.voteapp.VoteAppFragment;
import it.iol.mail.ui.voteapp.VoteAppFragment_MembersInjector;

public final class VoteAppFragmentInjector implements AndroidInjector {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public VoteAppFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast happens before every assignment, so another type throws ClassCastException
        // while the fragment is untouched.
        VoteAppFragment voteAppFragment = (VoteAppFragment) obj;
        MainComponent mainComponent = this.builderProvider;
        dagger.android.support.f_2.a(voteAppFragment, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(voteAppFragment, mainComponent.createViewModelFactory());
        // tracker.get() runs on every inject, so the fragment receives whatever that provider
        // returns at the time.
        VoteAppFragment_MembersInjector.injectTracker(voteAppFragment, this.module.tracker.get());
    }
}
