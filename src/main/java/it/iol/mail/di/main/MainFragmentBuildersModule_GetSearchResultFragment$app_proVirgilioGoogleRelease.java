/*
 * Declares the Dagger subcomponent that injects SearchResultFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.searchresult.SearchResultFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    /**
     * create takes the SearchResultFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {}
  }
}
