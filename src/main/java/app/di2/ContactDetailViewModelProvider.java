/*
 * Builds a ui2.IOLCommandUploadMessage on each get. It calls get on eleven of its twelve
 * providers, hands the message repository provider to fi.b_2.a instead, and passes ten resolved
 * values plus that result to the command. The AppModule takes part only through a null check.
 */
package app.di2;

import android.content.Context;

import app.logincheck.LoginCheckManager;
import app.mail.backend.BadgeCountManager;
import app.message.loader.MessageLoader;
import app.modules.AppModule;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.contactdetail.SendContactCollectedUseCase;

public final class ContactDetailViewModelProvider implements fi.c_2 {
  public final AppModule module;
  public final dp.a_2<UserRepository> userRepositoryProvider;
  public final dp.a_2<FolderRepository> folderRepositoryProvider;
  public final dp.a_2<IOLMessageRepository> messageRepositoryProvider;
  public final dp.a_2<OutboxStateRepository> outboxStateRepositoryProvider;
  public final dp.a_2<IOLApiRepository> apiRepositoryProvider;
  /**
   * Supplies the LoginCheckManager that is passed as the command's sixth argument.
   */
  public final dp.a_2<LoginCheckManager> tokenProvider;
  public final dp.a_2<MessageLoader> messageLoaderProvider;
  public final dp.a_2<BadgeCountManager> badgeCountManagerProvider;
  public final dp.a_2<IOLPendingCommandRepository> pendingCommandRepositoryProvider;
  public final dp.a_2<Context> contextProvider;
  /**
   * Supplies the wh.d0_2 value given to the command as its tenth argument.
   */
  public final dp.a_2<wh.d0_2> dataProvider;
  public final dp.a_2<SendContactCollectedUseCase> sendContactCollectedUseCaseProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public ContactDetailViewModelProvider(AppModule module,
      dp.a_2 userRepositoryProvider,
      dp.a_2 folderRepositoryProvider,
      fi.a_2 messageRepositoryProvider,
      dp.a_2 outboxStateRepositoryProvider,
      dp.a_2 apiRepositoryProvider,
      dp.a_2 tokenProvider, dp.a_2 messageLoaderProvider,
      dp.a_2 badgeCountManagerProvider,
      dp.a_2 pendingCommandRepositoryProvider,
      dp.a_2 contextProvider, dp.a_2 dataProvider,
      dp.a_2 sendContactCollectedUseCaseProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.outboxStateRepositoryProvider = outboxStateRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.badgeCountManagerProvider = badgeCountManagerProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.sendContactCollectedUseCaseProvider = sendContactCollectedUseCaseProvider;
  }

  /**
   * Each call asks the providers again in field order, so whether two calls share instances
   * depends on the providers themselves.
   */
  @Override
  public final Object get() {
    UserRepository userRepository = this.userRepositoryProvider.get();
    FolderRepository folderRepository = this.folderRepositoryProvider.get();
    // This provider is not resolved with get: it is passed to fi.b_2.a, and that result, not a
    // repository instance, becomes the command's third argument.
    di.a_2 messageRepositoryLazy = fi.b_2.a(this.messageRepositoryProvider);
    OutboxStateRepository outboxStateRepository = this.outboxStateRepositoryProvider.get();
    IOLApiRepository apiRepository = this.apiRepositoryProvider.get();
    LoginCheckManager loginCheckManager = this.tokenProvider.get();
    MessageLoader messageLoader = this.messageLoaderProvider.get();
    // Resolved but not passed on to the command.
    BadgeCountManager badgeCountManager = this.badgeCountManagerProvider.get();
    IOLPendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
    Context context = this.contextProvider.get();
    wh.d0_2 data = this.dataProvider.get();
    SendContactCollectedUseCase sendContactCollectedUseCase = this.sendContactCollectedUseCaseProvider.get();
    // getClass() throws NullPointerException when module is null; because it runs last, all
    // providers have already been called by then.
    module.getClass();
    // Argument order must match the IOLCommandUploadMessage constructor: the pending command
    // repository comes directly after the message loader, and the use case comes last.
    return new ui2.IOLCommandUploadMessage(userRepository, folderRepository, messageRepositoryLazy, outboxStateRepository, apiRepository, loginCheckManager, messageLoader, pendingCommandRepository, context, data, sendContactCollectedUseCase);
  }
}
