/*
 * Declares a Dagger module with one fragment-scoped subcomponent. Its nested factory creates an
 * AndroidInjector for PrivacyDisclosureDialogFragment, so each dialog instance is injected with
 * its own fragment-scoped objects.
 */
package it.iol.mail.di.splash;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;

@dagger.Module
public abstract class SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface PrivacyDisclosureDialogFragmentSubcomponent extends AndroidInjector<PrivacyDisclosureDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyDisclosureDialogFragment> {}
  }
}
