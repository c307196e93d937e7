/*
 * Dagger factory that builds a CommandFetchMessage each time get() is called. The constructor only
 * stores the module and the six providers, so building the factory creates none of the
 * dependencies. get() then asks each provider in a fixed order, checks that the module is not null
 * and constructs the command. Nothing here caches the result, so every call returns a new command
 * object.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.command.CommandFetchMessage;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideCommandFetchMessageFactory implements Factory {
  /**
   * Used only for the null check in get(); no method of the module is called here.
   */
  public final BackendModule module;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  public BackendModule_ProvideCommandFetchMessageFactory(BackendModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  @Override
  public Object get() {
    // DoubleCheck.lazy wraps the provider instead of calling it, so no message repository is
    // created at this point. The first get() on the Lazy asks the provider once, and later calls
    // return that same instance.
    Lazy<MessageRepository> messageRepository = DoubleCheck.lazy(messageRepositoryProvider);
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    ImapExceptionHandler imapExceptionHandler = imapExceptionHandlerProvider.get();
    // Throws NullPointerException if the factory was built with a null module, so a wiring mistake
    // fails here before any command is constructed.
    Objects.requireNonNull(module);
    // The command keeps only the context; the rest reaches it with each operation.
    return new CommandFetchMessage(context);
  }
}
