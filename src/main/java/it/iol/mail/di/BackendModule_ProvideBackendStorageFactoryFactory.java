/*
 * Supplies IOLBackendStorageFactory to Dagger from seven providers: the folder, message, thread
 * and pending command repositories, the move controller, the message loader and a Moshi instance.
 * The constructor only stores them alongside the BackendModule; get() resolves all seven in
 * argument order and builds a new storage factory each time it is called.
 */
package it.iol.mail.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.MoveController;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.backend.storage.IOLBackendStorageFactory;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.threads.ThreadsRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideBackendStorageFactoryFactory implements Factory {
  public final BackendModule module;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<ThreadsRepository> threadsRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<MoveController> moveControllerProvider;

  public final Provider<MessageLoader> messageLoaderProvider;

  // Moshi is injected rather than built here, so the storage factory works with whatever adapters
  // are registered on the injected instance.
  public final Provider<Moshi> moshiProvider;

  public BackendModule_ProvideBackendStorageFactoryFactory(BackendModule module,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<MoveController> moveControllerProvider,
      Provider<MessageLoader> messageLoaderProvider, Provider<Moshi> moshiProvider) {
    // Stores references only, so no repository, controller or loader is created while the factory
    // itself is built.
    this.module = module;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.moveControllerProvider = moveControllerProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    // All seven dependencies are resolved eagerly, so each storage factory holds the instances the
    // providers return at this moment; where a provider yields a scoped object, every storage
    // factory built here shares that same object.
    return new IOLBackendStorageFactory(folderRepositoryProvider.get(), messageRepositoryProvider.get(), threadsRepositoryProvider.get(), pendingCommandRepositoryProvider.get(), moveControllerProvider.get(), messageLoaderProvider.get(), moshiProvider.get());
  }
}
