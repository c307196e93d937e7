/*
 * Declares the Dagger subcomponent that injects PinFragment's members; its FragmentScope bindings
 * exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.pin.fragment.PinFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface PinFragmentSubcomponent extends AndroidInjector<PinFragment> {
    /**
     * create takes the PinFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinFragment> {}
  }
}
