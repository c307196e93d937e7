/*
 * Declares the Dagger subcomponent that injects LoginFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.splash.login.LoginFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * create takes the LoginFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
