package it.iol.mail.di;

import android.app.Application;

import dagger.BindsInstance;

import it.iol.mail.IOLMailApplication;

/**
 * Root graph of the application. DaggerApplicationComponent implements it; its Factory takes the
 * Application, which backs the Application and Context bindings of the whole graph.
 */
public interface ApplicationComponent {
  void inject(IOLMailApplication app);

  interface Factory {
    ApplicationComponent create(@BindsInstance Application application);
  }
}
