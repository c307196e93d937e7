/*
 * Dagger factory for ListProviderViewModel. create wraps an Application provider, and get asks
 * that provider for the Application before passing it to newInstance, which calls the constructor.
 */
package it.iol.mail.ui.listprovider;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;

/**
 * Each get() yields a new ListProviderViewModel from what the providers return at that moment.
 */
public final class ListProviderViewModel_Factory implements Factory<ListProviderViewModel> {
  private final Provider<Application> applicationProvider;

  public ListProviderViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ListProviderViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ListProviderViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ListProviderViewModel_Factory(applicationProvider);
  }

  /**
   * Static, so code that already holds an Application can build the view model without a provider.
   */
  public static ListProviderViewModel newInstance(Application application) {
    return new ListProviderViewModel(application);
  }
}
