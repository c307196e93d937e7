/*
 * Declares the Dagger subcomponent that injects EmlViewerFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface EmlViewerFragmentSubcomponent extends AndroidInjector<EmlViewerFragment> {
    /**
     * create takes the EmlViewerFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmlViewerFragment> {}
  }
}
