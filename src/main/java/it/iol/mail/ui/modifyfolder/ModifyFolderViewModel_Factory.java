package it.iol.mail.ui.modifyfolder;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.controller.PendingCommandsController;

/**
 * Each get() yields a new ModifyFolderViewModel from what the providers return at that moment.
 */
public final class ModifyFolderViewModel_Factory implements Factory<ModifyFolderViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<MailEngine> mailEngineProvider;
  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  public ModifyFolderViewModel_Factory(Provider<Application> applicationProvider, Provider<MailEngine> mailEngineProvider, Provider<PendingCommandsController> pendingCommandsControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
  }

  @Override
  public ModifyFolderViewModel get() {
    return newInstance(applicationProvider.get(), mailEngineProvider.get(), pendingCommandsControllerProvider.get());
  }

  public static ModifyFolderViewModel_Factory create(Provider<Application> applicationProvider, Provider<MailEngine> mailEngineProvider, Provider<PendingCommandsController> pendingCommandsControllerProvider) {
    return new ModifyFolderViewModel_Factory(applicationProvider, mailEngineProvider, pendingCommandsControllerProvider);
  }

  public static ModifyFolderViewModel newInstance(Application application, MailEngine mailEngine, PendingCommandsController pendingCommandsController) {
    return new ModifyFolderViewModel(application, mailEngine, pendingCommandsController);
  }
}
