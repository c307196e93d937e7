/*
 * Declares the Dagger subcomponent that injects DarkModeFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.darkmode.DarkModeFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetDarkModeFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface DarkModeFragmentSubcomponent extends AndroidInjector<DarkModeFragment> {
    /**
     * create takes the DarkModeFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DarkModeFragment> {}
  }
}
