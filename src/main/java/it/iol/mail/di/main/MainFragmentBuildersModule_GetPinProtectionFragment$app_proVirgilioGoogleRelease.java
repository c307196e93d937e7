/*
 * Declares the Dagger subcomponent that injects PinProtectionFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface PinProtectionFragmentSubcomponent extends AndroidInjector<PinProtectionFragment> {
    /**
     * create takes the PinProtectionFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinProtectionFragment> {}
  }
}
