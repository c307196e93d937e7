/*
 * Declares the Dagger subcomponent that injects SearchFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.search.SearchFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    /**
     * create takes the SearchFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
