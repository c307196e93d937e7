/*
 * Supplies FolderCommands to Dagger from the folder and pending command repositories, a Context
 * and a Moshi instance, all fetched on each get() call, plus the message repository wrapped in a
 * Lazy.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.command.FolderCommands;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideColderCommandsFactory implements Factory {
  public final BackendModule module;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public BackendModule_ProvideColderCommandsFactory(BackendModule module,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    // Keeps references only, so building this factory creates none of the repositories.
    this.module = module;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    // DoubleCheck.lazy delays the message repository until FolderCommands first asks for it;
    // repeated get() calls on that one wrapper return the same object, but a new wrapper and a new
    // FolderCommands are made per factory call.
    return new FolderCommands(folderRepositoryProvider.get(), DoubleCheck.lazy(messageRepositoryProvider), pendingCommandRepositoryProvider.get(), contextProvider.get(), moshiProvider.get());
  }
}
