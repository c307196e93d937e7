/*
 * Dagger factory that builds a TutorialViewModel from an Application and a MessagesManager. get
 * resolves both providers and hands the values to newInstance, which only calls the constructor,
 * so every get call returns a new view model.
 */
package it.iol.mail.ui.tutorial;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.source.local.objects.MessagesManager;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public TutorialViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  @Override
  public TutorialViewModel get() {
    return newInstance(applicationProvider.get(), messagesManagerProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new TutorialViewModel_Factory(applicationProvider, messagesManagerProvider);
  }

  /**
   * Takes plain values rather than providers. get passes the provider results in constructor
   * order, application first.
   */
  public static TutorialViewModel newInstance(Application application,
      MessagesManager messagesManager) {
    return new TutorialViewModel(application, messagesManager);
  }
}
