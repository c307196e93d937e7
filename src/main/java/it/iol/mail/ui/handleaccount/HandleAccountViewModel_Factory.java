package it.iol.mail.ui.handleaccount;

import android.app.Application;

import dp.a_2;

import fi.c_2;

/**
 * Every get() builds a new HandleAccountViewModel. Its only input is the Application read from
 * applicationProvider at that moment.
 */
public final class HandleAccountViewModel_Factory implements c_2<HandleAccountViewModel> {
  private final a_2<Application> applicationProvider;

  public HandleAccountViewModel_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static HandleAccountViewModel_Factory create(a_2<Application> applicationProvider) {
    return new HandleAccountViewModel_Factory(applicationProvider);
  }

  public static HandleAccountViewModel newInstance(Application application) {
    return new HandleAccountViewModel(application);
  }

  @Override
  public HandleAccountViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
