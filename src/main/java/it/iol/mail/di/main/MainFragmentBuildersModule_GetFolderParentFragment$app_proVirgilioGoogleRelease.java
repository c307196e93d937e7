/*
 * Declares the Dagger subcomponent that injects FolderParentFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.folderparent.FolderParentFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface FolderParentFragmentSubcomponent extends AndroidInjector<FolderParentFragment> {
    /**
     * create takes the FolderParentFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FolderParentFragment> {}
  }
}
