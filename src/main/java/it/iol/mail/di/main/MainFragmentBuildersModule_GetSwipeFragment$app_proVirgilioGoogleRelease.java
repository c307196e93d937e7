/*
 * Declares a Dagger module holding one fragment-scoped subcomponent. Its factory yields an
 * AndroidInjector that fills SwipeFragment's injected members, and each fragment instance gets its
 * own scoped bindings.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.swipe.SwipeFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSwipeFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SwipeFragmentSubcomponent extends AndroidInjector<SwipeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwipeFragment> {}
  }
}
