/*
 * Declares the Dagger subcomponent that injects ServicesFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.services.ServicesFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetServicesFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ServicesFragmentSubcomponent extends AndroidInjector<ServicesFragment> {
    /**
     * create takes the ServicesFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServicesFragment> {}
  }
}
