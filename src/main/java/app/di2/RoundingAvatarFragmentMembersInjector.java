/*
 * Injects a RoundingAvatarFragment with two members from the MainComponent, first the
 * activity-level injector and then a view model factory. No app-wide providers are read.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;

public final class RoundingAvatarFragmentMembersInjector implements AndroidInjector {
    public final MainComponent subcomponent;

    public RoundingAvatarFragmentMembersInjector(MainComponent mainComponent) {
        this.subcomponent = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        RoundingAvatarFragment roundingAvatarFragment = (RoundingAvatarFragment) obj;
        MainComponent mainComponent = this.subcomponent;
        // The activity injector is set before the view model factory; a failed cast above stops
        // injection before either is assigned.
        dagger.android.support.f_2.a(roundingAvatarFragment, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(roundingAvatarFragment, mainComponent.createViewModelFactory());
    }
}
