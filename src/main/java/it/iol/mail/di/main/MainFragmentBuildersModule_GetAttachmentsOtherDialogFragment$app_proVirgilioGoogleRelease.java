/*
 * Declares the subcomponent that injects AttachmentsOtherDialogFragment. The Factory takes the
 * fragment and builds a new subcomponent on every create call, and @FragmentScope bindings live
 * only within it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AttachmentsOtherDialogFragmentSubcomponent extends AndroidInjector<AttachmentsOtherDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentsOtherDialogFragment> {}
  }
}
