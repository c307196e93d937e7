/*
 * Builds a ui2.IOLSyncCommand on each get from eight providers. Six are resolved with get, while
 * the message repository and messages manager providers are passed through fi.b_2.a. The AppModule
 * only receives a null check.
 */
package app.di2;

import android.content.Context;

import app.modules.AppModule;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.objects.MessagesManager_Factory;

public final class MailViewModelProvider implements fi.c_2 {
  public final AppModule module;
  public final dp.a_2<UserRepository> userRepositoryProvider;
  public final dp.a_2<FolderRepository> folderRepositoryProvider;
  public final dp.a_2<IOLMessageRepository> messageRepositoryProvider;
  public final dp.a_2<IOLPendingCommandRepository> pendingCommandRepositoryProvider;
  public final dp.a_2<SyncInfoRepository> syncInfoRepositoryProvider;
  public final dp.a_2<MessagesManager> messagesManagerProvider;
  public final dp.a_2<Context> contextProvider;
  /**
   * Supplies the wh.d0_2 value passed as the command's last argument.
   */
  public final dp.a_2<wh.d0_2> mailRepositoryProvider;

  /**
   * The messages manager provider must be a MessagesManager_Factory and the message repository
   * provider an fi.a_2; both are kept as given and first used in get.
   */
  public MailViewModelProvider(AppModule module, dp.a_2 userRepositoryProvider,
      dp.a_2 folderRepositoryProvider,
      fi.a_2 messageRepositoryProvider,
      dp.a_2 pendingCommandRepositoryProvider,
      dp.a_2 syncInfoRepositoryProvider,
      MessagesManager_Factory messagesManagerProvider, dp.a_2 contextProvider,
      dp.a_2 mailRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.contextProvider = contextProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public final Object get() {
    UserRepository userRepository = this.userRepositoryProvider.get();
    FolderRepository folderRepository = this.folderRepositoryProvider.get();
    // The command's third argument is what fi.b_2.a returns for this provider, not a resolved
    // repository.
    di.a_2 messageRepositoryLazy = fi.b_2.a(this.messageRepositoryProvider);
    IOLPendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
    SyncInfoRepository syncInfoRepository = this.syncInfoRepositoryProvider.get();
    // The messages manager is handled the same way and becomes the sixth argument.
    di.a_2 messagesManagerLazy = fi.b_2.a(this.messagesManagerProvider);
    Context context = this.contextProvider.get();
    wh.d0_2 mailRepository = this.mailRepositoryProvider.get();
    // getClass() throws NullPointerException for a null module, after the providers above have
    // already been called.
    module.getClass();
    return new ui2.IOLSyncCommand(userRepository, folderRepository, messageRepositoryLazy, pendingCommandRepository, syncInfoRepository, messagesManagerLazy, context, mailRepository);
  }
}
