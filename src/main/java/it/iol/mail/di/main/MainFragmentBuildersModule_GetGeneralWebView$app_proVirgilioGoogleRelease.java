/*
 * Declares the Dagger subcomponent that injects GeneralWebView's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.widget.GeneralWebView;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface GeneralWebViewSubcomponent extends AndroidInjector<GeneralWebView> {
    /**
     * create takes the GeneralWebView instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralWebView> {}
  }
}
