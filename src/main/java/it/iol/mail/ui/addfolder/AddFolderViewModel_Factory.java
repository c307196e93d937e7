/*
 * Dagger factory for AddFolderViewModel. It holds providers rather than values, so each get()
 * pulls an Application, a MailEngine and a PendingCommandsController and builds a new view model
 * from them. create() builds the factory itself, and newInstance() builds the view model straight
 * from given values without any provider.
 */
package it.iol.mail.ui.addfolder;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.controller.PendingCommandsController;

/**
 * Each get() yields a new AddFolderViewModel from what the providers return at that moment.
 */
public final class AddFolderViewModel_Factory implements Factory<AddFolderViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<MailEngine> mailEngineProvider;
  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  public AddFolderViewModel_Factory(Provider<Application> applicationProvider, Provider<MailEngine> mailEngineProvider, Provider<PendingCommandsController> pendingCommandsControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
  }

  @Override
  public AddFolderViewModel get() {
    // The providers are asked again on every call; whether each hands back a shared or a new
    // object is up to that provider.
    return newInstance(applicationProvider.get(), mailEngineProvider.get(), pendingCommandsControllerProvider.get());
  }

  public static AddFolderViewModel_Factory create(Provider<Application> applicationProvider, Provider<MailEngine> mailEngineProvider, Provider<PendingCommandsController> pendingCommandsControllerProvider) {
    return new AddFolderViewModel_Factory(applicationProvider, mailEngineProvider, pendingCommandsControllerProvider);
  }

  public static AddFolderViewModel newInstance(Application application, MailEngine mailEngine, PendingCommandsController pendingCommandsController) {
    return new AddFolderViewModel(application, mailEngine, pendingCommandsController);
  }
}
