/*
 * Declares a subcomponent that injects BlockAutomaticallyFragment. Each create call on the Factory
 * builds a new subcomponent for the given fragment, and @FragmentScope bindings are shared only
 * inside it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface BlockAutomaticallyFragmentSubcomponent extends AndroidInjector<BlockAutomaticallyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockAutomaticallyFragment> {}
  }
}
