/*
 * Dagger factory that builds a CommandSync each time get() is called. The constructor stores the
 * module and ten providers without calling any of them. get() first resolves the providers in the
 * order they are declared. Three of them, for messages, threads and the messages manager, are
 * wrapped in Lazy, so they are not created at that point. The other seven are asked for an
 * instance right away. get() then checks the module for null and constructs the command. Nothing
 * is cached between calls.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.command.CommandSync;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.threads.ThreadsRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideCommandSyncFactory implements Factory {
  public final BackendModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<ThreadsRepository> threadsRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  public final Provider<MessagesManager> messagesManagerProvider;

  public final Provider<MessageLoader> messageLoaderProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * Only stores references, so a provider that fails or is expensive is not touched until get()
   * runs.
   */
  public BackendModule_ProvideCommandSyncFactory(BackendModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<MessageLoader> messageLoaderProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    // The eager providers run in declaration order: user, folder, pending command, sync info,
    // loader, context, Moshi. An exception from one of them stops get() before the command is
    // built.
    UserRepository userRepository = userRepositoryProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    // The message repository, the threads repository and the messages manager are each wrapped in
    // their own Lazy. Each one calls its provider at most once, on its first get().
    Lazy<MessageRepository> messageRepository = DoubleCheck.lazy(messageRepositoryProvider);
    Lazy<ThreadsRepository> threadsRepository = DoubleCheck.lazy(threadsRepositoryProvider);
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    SyncInfoRepository syncInfoRepository = syncInfoRepositoryProvider.get();
    Lazy<MessagesManager> messagesManager = DoubleCheck.lazy(messagesManagerProvider);
    MessageLoader messageLoader = messageLoaderProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    // Throws NullPointerException for a null module, after the providers above have already been
    // asked.
    Objects.requireNonNull(module);
    // The command takes what it works on with each call, so none of these is handed over.
    return new CommandSync();
  }
}
