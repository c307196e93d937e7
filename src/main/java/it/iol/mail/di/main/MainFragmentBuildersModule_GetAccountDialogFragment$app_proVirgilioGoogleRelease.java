/*
 * Declares a subcomponent that injects AccountDialogFragment. Each Factory create call takes the
 * dialog fragment and builds a new subcomponent, which holds its own @FragmentScope instances.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.account.AccountDialogFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AccountDialogFragmentSubcomponent extends AndroidInjector<AccountDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDialogFragment> {}
  }
}
