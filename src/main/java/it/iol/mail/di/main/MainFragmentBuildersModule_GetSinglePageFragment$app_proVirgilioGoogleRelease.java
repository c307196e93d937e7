/*
 * Declares the Dagger subcomponent that injects SinglePageTutorialFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SinglePageTutorialFragmentSubcomponent extends AndroidInjector<SinglePageTutorialFragment> {
    /**
     * create takes the SinglePageTutorialFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SinglePageTutorialFragment> {}
  }
}
