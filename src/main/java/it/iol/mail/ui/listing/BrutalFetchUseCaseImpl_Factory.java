/*
 * Builds BrutalFetchUseCaseImpl objects from eight stored providers. get reads every provider
 * once, in field order, and passes the values to newInstance. newInstance calls the constructor
 * with the same eight values in the same order. create is a static form of the constructor, and
 * newInstance can also be called directly with ready objects.
 */
package it.iol.mail.ui.listing;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.models.FolderDisplayUiModelMapper;

import it.iol.mail.backend.MailEngine;

import it.iol.mail.backend.controller.PendingCommandsController;

public final class BrutalFetchUseCaseImpl_Factory implements Factory<BrutalFetchUseCaseImpl> {
  /**
   * Two fields, this one and pendingCommandsControllerProvider, have the same type
   * PendingCommandsController, so they are told apart only by their position in the constructor,
   * create and newInstance.
   */
  private final Provider<PendingCommandsController> pendingBodyControllerProvider;

  private final Provider<MailEngine> backgroundMailEngineProvider;

  private final Provider<MailEngineProxy> mailEngineProxyProvider;

  /**
   * Because it shares a type with pendingBodyControllerProvider, swapping the two arguments still
   * compiles; the order in every call below must stay as written.
   */
  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  private final Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  public BrutalFetchUseCaseImpl_Factory(
      Provider<PendingCommandsController> pendingBodyControllerProvider,
      Provider<MailEngine> backgroundMailEngineProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    this.pendingBodyControllerProvider = pendingBodyControllerProvider;
    this.backgroundMailEngineProvider = backgroundMailEngineProvider;
    this.mailEngineProxyProvider = mailEngineProxyProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
    this.folderDisplayUiModelMapperProvider = folderDisplayUiModelMapperProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
  }

  /**
   * Each call reads all eight providers and runs the constructor again, so a new use case object
   * comes back every time; if any provider throws, no object is built.
   */
  @Override
  public BrutalFetchUseCaseImpl get() {
    return newInstance(pendingBodyControllerProvider.get(), backgroundMailEngineProvider.get(), mailEngineProxyProvider.get(), pendingCommandsControllerProvider.get(), folderDisplayUiModelMapperProvider.get(), folderRepositoryProvider.get(), messageRepositoryProvider.get(), iolMessageRepositoryProvider.get());
  }

  public static BrutalFetchUseCaseImpl_Factory create(
      Provider<PendingCommandsController> pendingBodyControllerProvider,
      Provider<MailEngine> backgroundMailEngineProvider,
      Provider<MailEngineProxy> mailEngineProxyProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider) {
    return new BrutalFetchUseCaseImpl_Factory(pendingBodyControllerProvider, backgroundMailEngineProvider, mailEngineProxyProvider, pendingCommandsControllerProvider, folderDisplayUiModelMapperProvider, folderRepositoryProvider, messageRepositoryProvider, iolMessageRepositoryProvider);
  }

  /**
   * Argument order here must match the constructor of BrutalFetchUseCaseImpl exactly. Both
   * PendingCommandsController arguments and the two message repositories are checked only by type,
   * so reordering them would not be caught at compile time. The MailEngine and MailEngineProxy
   * arguments have different types, so mixing those two would fail to compile.
   */
  public static BrutalFetchUseCaseImpl newInstance(PendingCommandsController pendingBodyController,
      MailEngine backgroundMailEngine, MailEngineProxy mailEngineProxy,
      PendingCommandsController pendingCommandsController,
      FolderDisplayUiModelMapper folderDisplayUiModelMapper, FolderRepository folderRepository,
      MessageRepository messageRepository, IOLMessageRepository iolMessageRepository) {
    return new BrutalFetchUseCaseImpl(pendingBodyController, backgroundMailEngine, mailEngineProxy, pendingCommandsController, folderDisplayUiModelMapper, folderRepository, messageRepository, iolMessageRepository);
  }
}
