/*
 * Declares a Dagger module whose single member is a fragment-scoped subcomponent. Its factory
 * yields an AndroidInjector that fills AccountFragment's injected members for each fragment
 * instance.
 */
package it.iol.mail.di.splash;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.account.AccountFragment;

@dagger.Module
public abstract class SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
