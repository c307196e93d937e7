/*
 * Declares the subcomponent that injects AppearanceFragment. Each create call on the Factory
 * builds a new subcomponent for the given fragment, and @FragmentScope bindings are shared only
 * within it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.appearance.AppearanceFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAppearanceFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AppearanceFragmentSubcomponent extends AndroidInjector<AppearanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppearanceFragment> {}
  }
}
