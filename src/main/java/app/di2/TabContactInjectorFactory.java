/*
 * Injector factory for IOLTabContactFragment: create type-checks the argument and returns a new
 * TabContactFragmentInjector that holds the stored AppComponent and MainComponent.
 */
package app.di2;

import it.iol.mail.ui.advancedsearch.IOLTabContactFragment;

public final class TabContactInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public TabContactInjectorFactory(AppComponent module, MainComponent subcomponent) {

        this.appComponent = module;
        this.subcomponent = subcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {

        ((IOLTabContactFragment) instance).getClass();

        // No injector is cached, so every create call yields a separate one.
        return new TabContactFragmentInjector(this.appComponent, this.subcomponent);
    }
}
