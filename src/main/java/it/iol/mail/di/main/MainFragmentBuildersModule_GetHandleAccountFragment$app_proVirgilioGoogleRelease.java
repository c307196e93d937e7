/*
 * Declares the Dagger subcomponent that injects HandleAccountFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface HandleAccountFragmentSubcomponent extends AndroidInjector<HandleAccountFragment> {
    /**
     * create takes the HandleAccountFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HandleAccountFragment> {}
  }
}
