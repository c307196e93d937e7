/*
 * Declares the Dagger subcomponent that injects HomeFragment's members; its FragmentScope bindings
 * exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.home.HomeFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * create takes the HomeFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
