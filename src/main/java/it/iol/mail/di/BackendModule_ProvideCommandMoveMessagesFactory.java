/*
 * Dagger factory that builds a CommandMoveMessages from eight dependencies each time get() is
 * called. The constructor only stores the module and the providers. get() resolves seven of them
 * right away and wraps the message repository provider in a Lazy. It then checks the module for
 * null and passes everything to the command's constructor. Each call yields a new command, and
 * each eager provider is asked again on every call.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.MoveController;
import it.iol.mail.backend.command.CommandMoveMessages;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.threads.ThreadsRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideCommandMoveMessagesFactory implements Factory {
  public final BackendModule module;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<ThreadsRepository> threadsRepositoryProvider;

  public final Provider<MessageLoader> messageLoaderProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<MoveController> moveControllerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public BackendModule_ProvideCommandMoveMessagesFactory(BackendModule module,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<MessageLoader> messageLoaderProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<MoveController> moveControllerProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.moveControllerProvider = moveControllerProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    FolderRepository folderRepository = folderRepositoryProvider.get();
    // Only the message repository is deferred: the Lazy calls its provider on the first get() and
    // then caches that instance inside this one Lazy. Every other dependency is resolved when this
    // line runs.
    Lazy<MessageRepository> messageRepository = DoubleCheck.lazy(messageRepositoryProvider);
    ThreadsRepository threadsRepository = threadsRepositoryProvider.get();
    MessageLoader messageLoader = messageLoaderProvider.get();
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    MoveController moveController = moveControllerProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    // Fails with NullPointerException before construction if the module reference is null.
    Objects.requireNonNull(module);
    // The arguments follow the command's constructor order, not this factory's parameter order:
    // moveController comes before pendingCommandRepository here. Because each argument has a
    // different type, putting two of them in the wrong order fails to compile instead of swapping
    // values.
    return new CommandMoveMessages(folderRepository, messageRepository, threadsRepository, messageLoader, moveController, pendingCommandRepository, context, moshi);
  }
}
