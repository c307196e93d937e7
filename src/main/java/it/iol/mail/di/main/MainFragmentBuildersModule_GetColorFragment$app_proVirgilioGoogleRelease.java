/*
 * Declares the subcomponent that injects ColorFragment. Its Factory builds a new subcomponent for
 * each fragment passed to create, and @FragmentScope bindings are shared only within it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.color.ColorFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetColorFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ColorFragmentSubcomponent extends AndroidInjector<ColorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ColorFragment> {}
  }
}
