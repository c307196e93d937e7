/*
 * Declares the Dagger subcomponent that injects FolderFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.folder.FolderFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetFolderFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface FolderFragmentSubcomponent extends AndroidInjector<FolderFragment> {
    /**
     * create takes the FolderFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FolderFragment> {}
  }
}
