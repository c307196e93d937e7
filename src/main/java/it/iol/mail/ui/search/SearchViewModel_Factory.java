/*
 * Dagger factory for SearchViewModel: create wraps the Application provider, and get reads it and
 * hands the value to newInstance, which calls the constructor.
 */
package it.iol.mail.ui.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;

/**
 * Each get() yields a new SearchViewModel from what the providers return at that moment.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  public SearchViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SearchViewModel_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly, so code that already holds one can build the view model
   * without a provider.
   */
  public static SearchViewModel newInstance(Application application) {
    return new SearchViewModel(application);
  }
}
