/*
 * Injects only the two base-fragment members, the Android injector and the view model factory,
 * into a ManualParamsFragment. Both come from the fragment component, which is the only component
 * it keeps.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.manualparams.ManualParamsFragment;

public final class ManualParamsFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;

    public ManualParamsFragmentMembersInjector(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object arg0) {
        // Passing anything other than a ManualParamsFragment throws ClassCastException here.
        ManualParamsFragment manualParamsFragment = (ManualParamsFragment) arg0;
        DaggerFragment_MembersInjector.injectAndroidInjector(manualParamsFragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(manualParamsFragment, fragmentComponent.createViewModelFactory());
    }
}
