/*
 * Declares a subcomponent that injects ControllerFragment. Each create call on its Factory takes
 * the fragment and builds a new subcomponent, whose @FragmentScope bindings live only within it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.controller.ControllerFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetControllerFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ControllerFragmentSubcomponent extends AndroidInjector<ControllerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ControllerFragment> {}
  }
}
