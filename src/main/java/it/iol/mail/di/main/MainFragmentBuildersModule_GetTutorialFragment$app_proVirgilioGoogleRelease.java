/*
 * Declares a Dagger module that holds a single fragment-scoped subcomponent. Its factory creates
 * an AndroidInjector for TutorialFragment, so each fragment instance is injected with its own
 * fragment-scoped objects.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.tutorial.TutorialFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorialFragment> {}
  }
}
