/*
 * Declares the Dagger subcomponent that injects HelpFragment's members; its FragmentScope bindings
 * exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.help.HelpFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    /**
     * create takes the HelpFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpFragment> {}
  }
}
