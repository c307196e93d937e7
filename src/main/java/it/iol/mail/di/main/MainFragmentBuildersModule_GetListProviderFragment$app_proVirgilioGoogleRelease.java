/*
 * Declares the Dagger subcomponent that injects ListProviderFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.listprovider.ListProviderFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ListProviderFragmentSubcomponent extends AndroidInjector<ListProviderFragment> {
    /**
     * create takes the ListProviderFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListProviderFragment> {}
  }
}
