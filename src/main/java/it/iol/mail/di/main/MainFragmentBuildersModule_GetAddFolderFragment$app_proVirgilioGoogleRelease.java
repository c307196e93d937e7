/*
 * Declares the subcomponent that injects AddFolderFragment. The Factory builds a new subcomponent
 * for each fragment passed to create, and @FragmentScope bindings are shared only inside it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.addfolder.AddFolderFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AddFolderFragmentSubcomponent extends AndroidInjector<AddFolderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFolderFragment> {}
  }
}
