/*
 * Declares the Dagger subcomponent that injects InfoPrivacyFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface InfoPrivacyFragmentSubcomponent extends AndroidInjector<InfoPrivacyFragment> {
    /**
     * create takes the InfoPrivacyFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoPrivacyFragment> {}
  }
}
