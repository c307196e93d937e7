/*
 * Declares the Dagger subcomponent that injects ManualParamsFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.manualparams.ManualParamsFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ManualParamsFragmentSubcomponent extends AndroidInjector<ManualParamsFragment> {
    /**
     * create takes the ManualParamsFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManualParamsFragment> {}
  }
}
