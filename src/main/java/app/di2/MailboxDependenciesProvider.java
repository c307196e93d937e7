/*
 * Supplies a DeleteMessagesCommand assembled from six dependencies. get resolves the folder
 * repository, thread handler, pending command repository, context and settings with get(), but
 * passes the message repository provider through fi.b_2.a instead. It then checks that the module
 * is non-null and builds a new command on each call.
 */
package app.di2;

import android.content.Context;

import app.modules.AppModule;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import ui2.DeleteMessagesCommand;

public final class MailboxDependenciesProvider implements fi.c_2 {
  public final AppModule module;

  public final dp.a_2<FolderRepository> folderRepositoryProvider;

  public final dp.a_2<IOLMessageRepository> messageRepositoryProvider;

  public final dp.a_2<ThreadHandler> threadHandlerProvider;

  public final dp.a_2<IOLPendingCommandRepository> pendingCommandRepositoryProvider;

  public final dp.a_2<Context> contextProvider;

  public final dp.a_2<wh.d0_2> settingsProvider;

  public MailboxDependenciesProvider(AppModule module,
      dp.a_2 folderRepositoryProvider,
      fi.a_2 messageRepositoryProvider,
      dp.a_2 threadHandlerProvider,
      dp.a_2 pendingCommandRepositoryProvider,
      dp.a_2 contextProvider, dp.a_2 settingsProvider) {
    this.module = module;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.threadHandlerProvider = threadHandlerProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    FolderRepository folderRepository = folderRepositoryProvider.get();
    // Not resolved here: the command is given what fi.b_2.a returns for the provider, not a
    // repository fetched with get().
    di.a_2 messageRepository = fi.b_2.a(messageRepositoryProvider);
    ThreadHandler threadHandler = threadHandlerProvider.get();
    IOLPendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    Context appContext = contextProvider.get();
    wh.d0_2 settings = settingsProvider.get();
    // getClass() throws NullPointerException if the module is null, after the other five
    // dependencies have already been fetched.
    module.getClass();
    return new DeleteMessagesCommand(folderRepository, messageRepository, threadHandler, pendingCommandRepository, appContext, settings);
  }
}
