/*
 * Dagger factory for SearchResultViewModel: create stores the Application provider, and each get
 * reads it and passes the result to newInstance, which calls the constructor.
 */
package it.iol.mail.ui.searchresult;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;

/**
 * Each get() yields a new SearchResultViewModel from what the providers return at that moment.
 */
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<Application> applicationProvider;

  public SearchResultViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchResultViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SearchResultViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SearchResultViewModel_Factory(applicationProvider);
  }

  /**
   * Can be called directly with an Application in hand and no provider involved; get also builds
   * through it.
   */
  public static SearchResultViewModel newInstance(Application application) {
    return new SearchResultViewModel(application);
  }
}
