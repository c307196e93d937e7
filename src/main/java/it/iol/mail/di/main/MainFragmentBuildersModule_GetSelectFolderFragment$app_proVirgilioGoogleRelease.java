/*
 * Declares the Dagger subcomponent that injects SelectFolderFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.selectfolder.SelectFolderFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectFolderFragmentSubcomponent extends AndroidInjector<SelectFolderFragment> {
    /**
     * create takes the SelectFolderFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectFolderFragment> {}
  }
}
