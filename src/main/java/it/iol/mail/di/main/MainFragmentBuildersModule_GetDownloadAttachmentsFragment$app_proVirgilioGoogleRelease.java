/*
 * Declares the Dagger subcomponent that injects DownloadAttachmentsFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface DownloadAttachmentsFragmentSubcomponent extends AndroidInjector<DownloadAttachmentsFragment> {
    /**
     * create takes the DownloadAttachmentsFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadAttachmentsFragment> {}
  }
}
