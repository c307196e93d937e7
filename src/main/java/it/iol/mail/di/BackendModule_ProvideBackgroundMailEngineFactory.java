/*
 * Supplies BackgroundMailEngine to Dagger, mixing eager and deferred dependencies. The backend
 * manager, folder repository and sync info repository are resolved on each get() call, while the
 * sync and fetch commands, the badge controller and the IMAP exception handler arrive as Lazy
 * wrappers. Every call builds a new engine from the providers this factory stores.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.BackendManager;
import it.iol.mail.backend.BackgroundMailEngine;
import it.iol.mail.backend.BadgeController;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.command.CommandFetchMessage;
import it.iol.mail.backend.command.CommandSync;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideBackgroundMailEngineFactory implements Factory {
  public final BackendModule module;

  public final Provider<BackendManager> backendManagerProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<SyncInfoRepository> syncInfoRepositoryProvider;

  // Passed on only as a Lazy, so holding this provider does not create a CommandSync.
  public final Provider<CommandSync> commandSyncProvider;

  public final Provider<CommandFetchMessage> commandFetchMessageProvider;

  public final Provider<BadgeController> badgeControllerProvider;

  public final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  public BackendModule_ProvideBackgroundMailEngineFactory(BackendModule module,
      Provider<BackendManager> backendManagerProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<SyncInfoRepository> syncInfoRepositoryProvider,
      Provider<CommandSync> commandSyncProvider,
      Provider<CommandFetchMessage> commandFetchMessageProvider,
      Provider<BadgeController> badgeControllerProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    // Only stores the module and the seven providers; nothing is resolved until get() runs.
    this.module = module;
    this.backendManagerProvider = backendManagerProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.commandSyncProvider = commandSyncProvider;
    this.commandFetchMessageProvider = commandFetchMessageProvider;
    this.badgeControllerProvider = badgeControllerProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  @Override
  public Object get() {
    // The four DoubleCheck.lazy wrappers create nothing now; each resolves its provider on the
    // engine's first get() and then returns that same object, so a wrapper that the engine never
    // reads never builds its dependency.
    return new BackgroundMailEngine(backendManagerProvider.get(), folderRepositoryProvider.get(), syncInfoRepositoryProvider.get(), DoubleCheck.lazy(commandSyncProvider), DoubleCheck.lazy(commandFetchMessageProvider), DoubleCheck.lazy(badgeControllerProvider), DoubleCheck.lazy(imapExceptionHandlerProvider));
  }
}
