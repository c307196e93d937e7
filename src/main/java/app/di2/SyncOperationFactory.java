/*
 * Creates a new BackendDependencies on each get() call from nine values, each read with get() from
 * a stored field. They are the user, folder, message and pending-command repositories, a
 * PendingBodyCommandsHandler, a DownloadBodyOperation, a MoveSynchronizer, a MessageLoader2 and a
 * wh.d0_2 value. The GenNetworkModule is only checked for null, after all nine reads, so a null
 * module still runs every field's get() first. Nothing is cached, so repeated calls return
 * distinct BackendDependencies objects.
 */
package app.di2;

import app.backend.legacy.BackendDependencies;
import app.mail.backend.MoveSynchronizer;
import app.cache4.PendingBodyCommandsHandler;
import app.message.loader.MessageLoader2;
import it.iol.mail.backend.command.DownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import java.util.Objects;
import modules.GenNetworkModule;

public final class SyncOperationFactory implements fi.c_2 {
  public final GenNetworkModule module;

  public final dp.a_2<UserRepository> userRepositoryProvider;

  public final dp.a_2<FolderRepository> folderRepositoryProvider;

  public final dp.a_2<MessageRepository> messageRepositoryProvider;

  public final dp.a_2<PendingCommandRepository> commandRepositoryProvider;

  public final dp.a_2<PendingBodyCommandsHandler> repositoryProvider;

  public final dp.a_2<DownloadBodyOperation> downloadBodyOperationProvider;

  public final dp.a_2<MoveSynchronizer> synchronizerProvider;

  public final dp.a_2<MessageLoader2> notifierProvider;

  public final dp.a_2<wh.d0_2> moshiProvider;

  /**
   * Parameters are stored as given without null checks, so a null field fails only when get()
   * calls get() on it.
   */
  public SyncOperationFactory(GenNetworkModule module,
      dp.a_2<UserRepository> userRepositoryProvider,
      dp.a_2<FolderRepository> folderRepositoryProvider,
      dp.a_2<MessageRepository> messageRepositoryProvider,
      dp.a_2<PendingCommandRepository> commandRepositoryProvider,
      dp.a_2<PendingBodyCommandsHandler> repositoryProvider,
      dp.a_2<DownloadBodyOperation> downloadBodyOperationProvider,
      dp.a_2<MoveSynchronizer> synchronizerProvider, dp.a_2<MessageLoader2> notifierProvider,
      dp.a_2<wh.d0_2> moshiProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.downloadBodyOperationProvider = downloadBodyOperationProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.notifierProvider = notifierProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    UserRepository userRepository = userRepositoryProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    MessageRepository messageRepository = messageRepositoryProvider.get();
    PendingCommandRepository commandRepository = commandRepositoryProvider.get();
    PendingBodyCommandsHandler pendingBodyCommandsHandler = repositoryProvider.get();
    DownloadBodyOperation downloadBodyOperation = downloadBodyOperationProvider.get();
    MoveSynchronizer moveSynchronizer = synchronizerProvider.get();
    MessageLoader2 messageLoader = notifierProvider.get();
    wh.d0_2 moshi = moshiProvider.get();
    Objects.requireNonNull(module);
    // The argument order is fixed by the BackendDependencies constructor. The field names differ
    // from the types they hold: repositoryProvider yields the PendingBodyCommandsHandler and
    // notifierProvider the MessageLoader2.
    return new BackendDependencies(userRepository, folderRepository, messageRepository, commandRepository, pendingBodyCommandsHandler, downloadBodyOperation, moveSynchronizer, messageLoader, moshi);
  }
}
