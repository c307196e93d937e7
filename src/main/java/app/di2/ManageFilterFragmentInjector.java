/*
 * Injector factory for ManageFilterFragment: create type-checks the argument and returns a new
 * ManageFilterFragmentInjector2 over both stored components, and the fragment itself is not kept.
 */
package app.di2;

import it.iol.mail.ui.managefilter.ManageFilterFragment;

public final class ManageFilterFragmentInjector implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public ManageFilterFragmentInjector(AppComponent module, MainComponent subcomponent) {

        this.appComponent = module;
        this.subcomponent = subcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {

        ((ManageFilterFragment) instance).getClass();

        // Each call yields a separate injector, and none is cached in this factory.
        return new ManageFilterFragmentInjector2(this.appComponent, this.subcomponent);
    }
}
