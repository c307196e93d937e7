/*
 * Declares the Dagger subcomponent that injects DownloadImagesFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface DownloadImagesFragmentSubcomponent extends AndroidInjector<DownloadImagesFragment> {
    /**
     * create takes the DownloadImagesFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadImagesFragment> {}
  }
}
