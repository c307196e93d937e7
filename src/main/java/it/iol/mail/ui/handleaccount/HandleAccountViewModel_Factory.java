/*
 * Builds HandleAccountViewModel instances for dependency injection, needing only the Application,
 * which get() fetches from its Provider on each call.
 */
package it.iol.mail.ui.handleaccount;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HandleAccountViewModel_Factory implements Factory<HandleAccountViewModel> {
  private final Provider<Application> applicationProvider;

  public HandleAccountViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static HandleAccountViewModel_Factory create(Provider<Application> applicationProvider) {
    return new HandleAccountViewModel_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application; get() also goes through here, so
   * both build the view model the same way.
   */
  public static HandleAccountViewModel newInstance(Application application) {
    return new HandleAccountViewModel(application);
  }

  @Override
  public HandleAccountViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
