/*
 * Declares a subcomponent that injects ColorUsersFragment. Each Factory create call takes the
 * fragment and builds a new subcomponent, which keeps its own @FragmentScope instances.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.colorusers.ColorUsersFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetColorUsersFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ColorUsersFragmentSubcomponent extends AndroidInjector<ColorUsersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ColorUsersFragment> {}
  }
}
