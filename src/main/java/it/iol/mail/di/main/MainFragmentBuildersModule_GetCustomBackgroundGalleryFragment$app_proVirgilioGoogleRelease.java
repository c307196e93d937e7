/*
 * Declares the Dagger subcomponent that injects CustomBackgroundGalleryFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface CustomBackgroundGalleryFragmentSubcomponent extends AndroidInjector<CustomBackgroundGalleryFragment> {
    /**
     * create takes the CustomBackgroundGalleryFragment instance and returns the injector built for
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomBackgroundGalleryFragment> {}
  }
}
