/*
 * Injector factory for VoteAppFragment: create type-checks the argument, then returns a new
 * VoteAppFragmentInjector over the stored AppComponent and MainComponent.
 */
package app.di2;

import it.iol.mail.ui.voteapp.VoteAppFragment;

public final class VoteAppFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public VoteAppFragmentInjectorFactory(AppComponent module, MainComponent subcomponent) {

        this.appComponent = module;
        this.subcomponent = subcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {

        ((VoteAppFragment) instance).getClass();

        // A null argument throws NullPointerException at getClass before this injector is built.
        return new VoteAppFragmentInjector(this.appComponent, this.subcomponent);
    }
}
