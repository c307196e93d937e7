/*
 * Injects an UpdateUserPropFragment in three steps: the activity injector, then the view-model
 * factory from the MainComponent, then a tracker from the stored AppComponent.
 */
package app.di2;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment_MembersInjector;

public final class UpdateUserPropFragmentInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public UpdateUserPropFragmentInjector(AppComponent appComponentImpl, MainComponent subcomponent) {
        this.appComponent = appComponentImpl;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {
        UpdateUserPropFragment fragment = (UpdateUserPropFragment) instance;
        MainComponent subcomponentImpl = this.subcomponent;

        dagger.android.support.f_2.a(fragment, subcomponentImpl.createActivityInjector());

        BaseFragment_MembersInjector.injectViewModelFactory(fragment, subcomponentImpl.createViewModelFactory());

        // The tracker comes from the AppComponent passed to the constructor and is fetched with
        // get during this inject call, not at construction.
        UpdateUserPropFragment_MembersInjector.injectTracker(fragment, this.appComponent.tracker.get());

    }
}
