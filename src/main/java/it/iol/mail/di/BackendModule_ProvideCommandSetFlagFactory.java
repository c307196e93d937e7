/*
 * Dagger factory that builds a CommandSetFlag each time get() is called. The constructor stores
 * the module and five providers. get() resolves them in a fixed order, checks the module for null
 * and hands the command only a Lazy message repository. Each call returns a new command.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.command.CommandSetFlag;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideCommandSetFlagFactory implements Factory {
  public final BackendModule module;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public BackendModule_ProvideCommandSetFlagFactory(BackendModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    // DoubleCheck.lazy defers the provider call. The repository is created on the first get() of
    // this Lazy and then reused by that Lazy.
    Lazy<MessageRepository> messageRepository = DoubleCheck.lazy(messageRepositoryProvider);
    FolderRepository folderRepository = folderRepositoryProvider.get();
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    Objects.requireNonNull(module);
    // The command receives the Lazy itself, not a resolved repository. No message repository is
    // created until something calls get() on the Lazy.
    return new CommandSetFlag(messageRepository);
  }
}
