/*
 * Declares a Dagger module containing a fragment-scoped subcomponent. The factory produces an
 * AndroidInjector for VoteAppFragment, giving each injected fragment instance its own set of
 * fragment-scoped objects.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.voteapp.VoteAppFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface VoteAppFragmentSubcomponent extends AndroidInjector<VoteAppFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VoteAppFragment> {}
  }
}
