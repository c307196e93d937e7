/*
 * Declares the subcomponent that injects AccountFragment. Its Factory builds a new subcomponent
 * for each fragment passed to create, and @FragmentScope bindings are shared only inside it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.account.AccountFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
