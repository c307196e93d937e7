/*
 * Injects a ManageFilterFragment in three steps. The MainComponent supplies the activity injector
 * and view model factory; the MailAppComponent's contactRepository supplies the contact
 * repository.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.managefilter.ManageFilterFragment;
import it.iol.mail.ui.managefilter.ManageFilterFragment_MembersInjector;

public final class ManageFilterFragmentInjector2 implements AndroidInjector {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public ManageFilterFragmentInjector2(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast precedes every assignment, so a wrong type throws ClassCastException with the
        // fragment unchanged.
        ManageFilterFragment manageFilterFragment = (ManageFilterFragment) obj;
        MainComponent mainComponent = this.builderProvider;
        dagger.android.support.f_2.a(manageFilterFragment, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(manageFilterFragment, mainComponent.createViewModelFactory());
        // contactRepository.get() runs on each inject, so the fragment gets whatever that provider
        // returns then.
        ManageFilterFragment_MembersInjector.injectContactRepository(manageFilterFragment, this.module.contactRepository.get());
    }
}
