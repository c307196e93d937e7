/*
 * Declares the Dagger subcomponent that injects ModifyFolderFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.modifyfolder.ModifyFolderFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetModifyFolderFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ModifyFolderFragmentSubcomponent extends AndroidInjector<ModifyFolderFragment> {
    /**
     * create takes the ModifyFolderFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyFolderFragment> {}
  }
}
