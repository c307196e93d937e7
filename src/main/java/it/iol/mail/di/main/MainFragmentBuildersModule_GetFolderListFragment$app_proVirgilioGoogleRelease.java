/*
 * Declares the Dagger subcomponent that injects FolderListFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.folderlist.FolderListFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetFolderListFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface FolderListFragmentSubcomponent extends AndroidInjector<FolderListFragment> {
    /**
     * create takes the FolderListFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FolderListFragment> {}
  }
}
