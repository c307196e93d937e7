/*
 * Declares the Dagger subcomponent that injects SecurityFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.security.SecurityFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SecurityFragmentSubcomponent extends AndroidInjector<SecurityFragment> {
    /**
     * create takes the SecurityFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityFragment> {}
  }
}
