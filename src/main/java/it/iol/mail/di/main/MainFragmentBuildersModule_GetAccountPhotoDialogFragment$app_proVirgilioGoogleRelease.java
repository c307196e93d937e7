/*
 * Declares a subcomponent that injects AccountPhotoDialogFragment. Each create call on the Factory
 * takes the fragment and builds a new subcomponent, whose @FragmentScope bindings live only within
 * it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAccountPhotoDialogFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AccountPhotoDialogFragmentSubcomponent extends AndroidInjector<AccountPhotoDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountPhotoDialogFragment> {}
  }
}
