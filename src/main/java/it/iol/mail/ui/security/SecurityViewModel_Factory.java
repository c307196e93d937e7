/*
 * Builds SecurityViewModel instances for Dagger from a Provider of the Application. get() asks the
 * provider for the Application on each call and passes it to newInstance, which calls the
 * constructor, so every get() returns a new view model.
 */
package it.iol.mail.ui.security;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  private final Provider<Application> applicationProvider;

  public SecurityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecurityViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SecurityViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SecurityViewModel_Factory(applicationProvider);
  }

  public static SecurityViewModel newInstance(Application application) {
    return new SecurityViewModel(application);
  }
}
