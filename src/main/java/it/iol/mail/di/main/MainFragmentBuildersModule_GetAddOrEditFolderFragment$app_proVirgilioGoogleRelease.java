/*
 * Declares a subcomponent that injects AddOrEditFolderFragment. Each create call on its Factory
 * takes the fragment and builds a new subcomponent, which keeps its own @FragmentScope instances.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAddOrEditFolderFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AddOrEditFolderFragmentSubcomponent extends AndroidInjector<AddOrEditFolderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrEditFolderFragment> {}
  }
}
