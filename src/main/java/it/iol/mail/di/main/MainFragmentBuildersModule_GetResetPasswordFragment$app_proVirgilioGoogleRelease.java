/*
 * Declares the Dagger subcomponent that injects ResetPasswordFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    /**
     * create takes the ResetPasswordFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
