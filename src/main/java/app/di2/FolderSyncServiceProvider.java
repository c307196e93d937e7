/*
 * Assembles a new FolderScopedCommand on every get() from five injected providers: a
 * FolderRepository, a MessageRepository, a PendingCommandRepository, a Context and a
 * JsonConverter. Four of them are resolved at once. The message repository is handed over as a
 * Lazy, so its provider is not called while the command is built.
 */
package app.di2;

import android.content.Context;

import binding.DoubleCheck;
import binding.Factory;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import inject.Provider;
import json.JsonConverter;
import lazy.Lazy;
import modules.AppModule;
import ui2.FolderScopedCommand;

public final class FolderSyncServiceProvider implements Factory {

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;
  public final Provider<Context> contextProvider;
  /**
   * This provider yields the JsonConverter that is passed to the command.
   */
  public final Provider<JsonConverter> dateProvider;
  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;
  public final AppModule module;

  public FolderSyncServiceProvider(AppModule module, Provider<FolderRepository> folderRepositoryProvider,
    Provider<MessageRepository> messageRepositoryProvider,
    Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
    Provider<Context> contextProvider, Provider<JsonConverter> dateProvider) {
    this.module = module;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public Object get() {
    FolderRepository folderRepository = this.folderRepositoryProvider.get();
    // Wrapped with DoubleCheck.lazy instead of being resolved here, so the FolderScopedCommand
    // receives the Lazy handle rather than a repository instance.
    Lazy messageRepository = DoubleCheck.lazy(this.messageRepositoryProvider);
    PendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
    Context context = this.contextProvider.get();
    JsonConverter jsonConverter = this.dateProvider.get();

    // Argument order follows the FolderScopedCommand constructor, which differs from the order in
    // which the dependencies are fetched above.
    FolderScopedCommand listCommand = new FolderScopedCommand(context, jsonConverter,
      messageRepository, folderRepository, pendingCommandRepository);
    return listCommand;
  }
}
