/*
 * Declares a subcomponent that injects AttachmentProgressDialogFragment. Each create call on its
 * Factory takes the dialog fragment and builds a new subcomponent, which holds its own
 * @FragmentScope instances.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AttachmentProgressDialogFragmentSubcomponent extends AndroidInjector<AttachmentProgressDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentProgressDialogFragment> {}
  }
}
