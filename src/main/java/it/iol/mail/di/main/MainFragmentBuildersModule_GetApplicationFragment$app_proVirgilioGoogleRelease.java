/*
 * Declares a subcomponent that injects ApplicationFragment. Its Factory takes the fragment and
 * builds a new subcomponent on every create call, and @FragmentScope bindings are shared only
 * inside it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.application.ApplicationFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetApplicationFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ApplicationFragmentSubcomponent extends AndroidInjector<ApplicationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationFragment> {}
  }
}
