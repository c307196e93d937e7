/*
 * Assembles a new BackgroundMailEngine on every get() call from ten values. The BackendManager,
 * the user, folder and message repositories, and the wh.d0_2 value are fetched with get(). The
 * CommandSync, FetchMessageCommand, DownloadBodyOperation, BadgeCountManager and
 * ImapExceptionHandler fields go through fi.b_2.a instead and are handed on as di.a_2. The
 * GenNetworkModule is only null-checked, after all ten values are obtained.
 */
package app.di2;

import app.mail.backend.BackendManager;
import app.mail.backend.BackgroundMailEngine;
import app.mail.backend.BadgeCountManager;
import app.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.command.DownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import java.util.Objects;
import modules.GenNetworkModule;
import ui2.CommandSync;
import ui2.FetchMessageCommand;

public final class SyncUseCaseFactory implements fi.c_2 {
  public final GenNetworkModule module;

  public final dp.a_2<BackendManager> syncRequestFactoryProvider;

  public final dp.a_2<UserRepository> userRepositoryProvider;

  public final dp.a_2<FolderRepository> folderRepositoryProvider;

  public final dp.a_2<MessageRepository> messageRepositoryProvider;

  public final dp.a_2<CommandSync> requestFactoryFProvider;

  public final dp.a_2<FetchMessageCommand> requestFactoryGProvider;

  public final dp.a_2<DownloadBodyOperation> odmProvider;

  public final dp.a_2<BadgeCountManager> syncManagerProvider;

  public final dp.a_2<ImapExceptionHandler> syncSchedulerProvider;

  public final dp.a_2<wh.d0_2> settingsProvider;

  /**
   * syncRequestFactoryProvider arrives typed as fi.a_2 and is kept in a dp.a_2<BackendManager>
   * field, which compiles only if fi.a_2 is assignable to dp.a_2.
   */
  public SyncUseCaseFactory(GenNetworkModule module,
      fi.a_2 syncRequestFactoryProvider,
      dp.a_2<UserRepository> userRepositoryProvider,
      dp.a_2<FolderRepository> folderRepositoryProvider,
      dp.a_2<MessageRepository> messageRepositoryProvider,
      dp.a_2<CommandSync> requestFactoryFProvider,
      dp.a_2<FetchMessageCommand> requestFactoryGProvider,
      dp.a_2<DownloadBodyOperation> odmProvider,
      dp.a_2<BadgeCountManager> syncManagerProvider,
      dp.a_2<ImapExceptionHandler> syncSchedulerProvider, dp.a_2<wh.d0_2> settingsProvider) {
    this.module = module;
    this.syncRequestFactoryProvider = syncRequestFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.requestFactoryFProvider = requestFactoryFProvider;
    this.requestFactoryGProvider = requestFactoryGProvider;
    this.odmProvider = odmProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    BackendManager syncRequestFactory = syncRequestFactoryProvider.get();
    UserRepository userRepository = userRepositoryProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    MessageRepository messageRepository = messageRepositoryProvider.get();
    // These five fields go through fi.b_2.a rather than get(), so BackgroundMailEngine receives
    // di.a_2 values in their place instead of CommandSync, FetchMessageCommand,
    // DownloadBodyOperation, BadgeCountManager and ImapExceptionHandler objects.
    di.a_2 requestFactoryF = fi.b_2.a(requestFactoryFProvider);
    di.a_2 requestFactoryG = fi.b_2.a(requestFactoryGProvider);
    di.a_2 odm = fi.b_2.a(odmProvider);
    di.a_2 syncManager = fi.b_2.a(syncManagerProvider);
    di.a_2 syncScheduler = fi.b_2.a(syncSchedulerProvider);
    wh.d0_2 moshi = settingsProvider.get();
    Objects.requireNonNull(module);
    // The argument order must match BackgroundMailEngine's constructor. Go by the types, not the
    // field names: odmProvider holds the DownloadBodyOperation and settingsProvider the wh.d0_2
    // value.
    return new BackgroundMailEngine(syncRequestFactory, userRepository, folderRepository, messageRepository, requestFactoryF, requestFactoryG, odm, syncManager, syncScheduler, moshi);
  }
}
