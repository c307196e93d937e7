/*
 * Declares a subcomponent that injects AttachmentPreviewFragment. Its Factory's create takes the
 * fragment and builds a new subcomponent, and @FragmentScope bindings are shared only within that
 * one subcomponent.
 */
package it.iol.mail.di.compose;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;

@dagger.Module
public abstract class ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface AttachmentPreviewFragmentSubcomponent extends AndroidInjector<AttachmentPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentPreviewFragment> {}
  }
}
