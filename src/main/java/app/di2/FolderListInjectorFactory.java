/*
 * Injector factory for FolderListFragment: create checks the argument, then returns a new
 * FolderListFragmentInjector that holds the stored AppComponent and MainComponent.
 */
package app.di2;

import it.iol.mail.ui.folderlist.FolderListFragment;

public final class FolderListInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public FolderListInjectorFactory(AppComponent module, MainComponent subcomponent) {

        this.appComponent = module;
        this.subcomponent = subcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {

        ((FolderListFragment) instance).getClass();

        // A null or non-FolderListFragment argument fails at the cast and getClass before this
        // line.
        return new FolderListFragmentInjector(this.appComponent, this.subcomponent);
    }
}
