/*
 * Declares the Dagger subcomponent that injects DefaultFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.defaultfragment.DefaultFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface DefaultFragmentSubcomponent extends AndroidInjector<DefaultFragment> {
    /**
     * create takes the DefaultFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultFragment> {}
  }
}
