/*
 * Fills an IOLBackgroundNotificationWorker by assigning its fields directly; the repositories,
 * sync controller, messages manager and preferences data source all come from the
 * MailAppComponent.
 */
package app.di2;

import android.content.Context;

import app.cache4.PendingBodyCommandsHandler;
import app.cache4.PendingMessageCommandsHandler;
import dagger.android.AndroidInjector;
import it.iol.mail.backend.notification.IOLBackgroundNotificationWorker;
import it.iol.mail.data.repository.message.IOLMessageRepository;

public final class IOLBackgroundNotificationWorkerMembersInjector implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public IOLBackgroundNotificationWorkerMembersInjector(MailAppComponent mailAppComponent) {
    this.mailAppComponent = mailAppComponent;
  }

  /**
   * Fields are written in order, so if a provider throws, the fields before it stay set and those
   * after it keep their earlier values.
   */
  @Override
  public final void inject(Object instance) {
    IOLBackgroundNotificationWorker worker = (IOLBackgroundNotificationWorker) instance;
    worker.userRepository = mailAppComponent.userRepositoryProvider.get();
    // The message delegate's value is cast to IOLMessageRepository; any other type throws
    // ClassCastException and stops the remaining assignments.
    worker.messageRepository = (IOLMessageRepository) mailAppComponent.messageDelegate.get();
    worker.folderRepository = mailAppComponent.folderRepositoryProvider.get();
    worker.syncController = mailAppComponent.syncNotifierProvider.get();
    // Built by the static helper with the component passed in, rather than read from a provider
    // field.
    worker.messagesManager = MailAppComponent.createMessagesManager(mailAppComponent);
    worker.preferencesDataSource = mailAppComponent.preferencesDataSourceProvider.get();
    // Resolved from the component but not assigned to the worker.
    PendingMessageCommandsHandler pendingMessageCommandsHandler =
        mailAppComponent.pendingMessageCommandsHandlerProvider.get();
    PendingBodyCommandsHandler pendingBodyCommandsHandler =
        (PendingBodyCommandsHandler) mailAppComponent.pendingBodyCommandsHandlerProvider.get();
    Context context = mailAppComponent.appContextProvider.get();
  }
}
