/*
 * Declares the Dagger subcomponent that injects SearchResultMailFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.searchresultmail.SearchResultMailFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SearchResultMailFragmentSubcomponent extends AndroidInjector<SearchResultMailFragment> {
    /**
     * create takes the SearchResultMailFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultMailFragment> {}
  }
}
