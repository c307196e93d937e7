/*
 * Declares the Dagger subcomponent that injects RoundingAvatarFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetRoundingAvatarFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface RoundingAvatarFragmentSubcomponent extends AndroidInjector<RoundingAvatarFragment> {
    /**
     * create takes the RoundingAvatarFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoundingAvatarFragment> {}
  }
}
