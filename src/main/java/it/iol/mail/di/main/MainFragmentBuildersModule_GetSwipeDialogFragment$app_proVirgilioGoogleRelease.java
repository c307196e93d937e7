/*
 * Declares the Dagger subcomponent that injects SwipeDialogFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.swipe.SwipeDialogFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSwipeDialogFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SwipeDialogFragmentSubcomponent extends AndroidInjector<SwipeDialogFragment> {
    /**
     * create takes the SwipeDialogFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwipeDialogFragment> {}
  }
}
