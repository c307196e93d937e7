/*
 * Declares the Dagger subcomponent that injects PrivacyDisclosureDialogFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface PrivacyDisclosureDialogFragmentSubcomponent extends AndroidInjector<PrivacyDisclosureDialogFragment> {
    /**
     * create takes the PrivacyDisclosureDialogFragment instance and returns the injector built for
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyDisclosureDialogFragment> {}
  }
}
