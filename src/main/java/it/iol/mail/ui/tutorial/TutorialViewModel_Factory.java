package it.iol.mail.ui.tutorial;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.source.local.objects.MessagesManager;

/**
 * Builds a TutorialViewModel from the application and the messages manager.
 */
public final class TutorialViewModel_Factory implements c_2<TutorialViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  public TutorialViewModel_Factory(a_2<Application> applicationProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  /**
   * Each call makes a new view model; nothing is cached here.
   */
  @Override
  public TutorialViewModel get() {
    return newInstance(applicationProvider.get(), messagesManagerProvider.get());
  }

  public static TutorialViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    return new TutorialViewModel_Factory(applicationProvider, messagesManagerProvider);
  }

  /**
   * Lets callers that already hold both values build one without the held sources.
   */
  public static TutorialViewModel newInstance(Application application,
      MessagesManager messagesManager) {
    return new TutorialViewModel(application, messagesManager);
  }
}
