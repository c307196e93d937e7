/*
 * Declares a Dagger module holding a fragment-scoped subcomponent. The nested factory creates an
 * AndroidInjector for LaunchFragment, and each fragment instance gets its own scoped objects.
 */
package it.iol.mail.di.splash;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.splash.launch.LaunchFragment;

@dagger.Module
public abstract class SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface LaunchFragmentSubcomponent extends AndroidInjector<LaunchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchFragment> {}
  }
}
