/*
 * Declares the Dagger subcomponent that injects HandleFolderFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.handlefolder.HandleFolderFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetHandleFolderFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface HandleFolderFragmentSubcomponent extends AndroidInjector<HandleFolderFragment> {
    /**
     * create takes the HandleFolderFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HandleFolderFragment> {}
  }
}
