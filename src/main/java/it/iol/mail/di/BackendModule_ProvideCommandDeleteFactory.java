/*
 * Supplies CommandDelete to Dagger with the same dependency set and order as the FolderCommands
 * binding: eager folder and pending command repositories, Context and Moshi, and a Lazy message
 * repository.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.command.CommandDelete;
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
public final class BackendModule_ProvideCommandDeleteFactory implements Factory {
  public final BackendModule module;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public BackendModule_ProvideCommandDeleteFactory(BackendModule module,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    // Stores the module and five providers; none is asked for a value here.
    this.module = module;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    // The folder repository, pending command repository, Context and Moshi are resolved now, left
    // to right, while the message repository is created only when CommandDelete first calls get()
    // on its wrapper and is cached by that wrapper afterwards.
    return new CommandDelete(folderRepositoryProvider.get(), DoubleCheck.lazy(messageRepositoryProvider), pendingCommandRepositoryProvider.get(), contextProvider.get(), moshiProvider.get());
  }
}
