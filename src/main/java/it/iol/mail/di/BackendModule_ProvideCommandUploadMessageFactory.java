/*
 * Dagger factory that builds a CommandUploadMessage, the command in this module with the widest
 * set of dependencies. The constructor stores the module and twelve providers. get() resolves
 * eleven of them at once and wraps the message repository in a Lazy. It then checks the module for
 * null and passes all twelve values to the command in the same order the factory declares them.
 * Each call constructs a new command, and each eager provider is asked again on every call.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.BadgeController;
import it.iol.mail.backend.command.CommandUploadMessage;
import app.logincheck.LoginCheckManager;
import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.threads.ThreadsRepository;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.user.UserRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideCommandUploadMessageFactory implements Factory {
  public final BackendModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<OutboxStateRepository> outboxStateRepositoryProvider;

  public final Provider<IOLApiRepository> iolApiRepositoryProvider;

  public final Provider<LoginCheckManager> loginCheckManagerProvider;

  public final Provider<ThreadsRepository> threadsRepositoryProvider;

  public final Provider<MessageLoader> messageLoaderProvider;

  public final Provider<BadgeController> badgeControllerProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * Stores the references only. The order of these parameters is the order in which get() later
   * resolves them and passes them on.
   */
  public BackendModule_ProvideCommandUploadMessageFactory(BackendModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OutboxStateRepository> outboxStateRepositoryProvider,
      Provider<IOLApiRepository> iolApiRepositoryProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<MessageLoader> messageLoaderProvider,
      Provider<BadgeController> badgeControllerProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.outboxStateRepositoryProvider = outboxStateRepositoryProvider;
    this.iolApiRepositoryProvider = iolApiRepositoryProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.badgeControllerProvider = badgeControllerProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    UserRepository userRepository = userRepositoryProvider.get();
    FolderRepository folderRepository = folderRepositoryProvider.get();
    // The message repository is the only dependency deferred here. DoubleCheck.lazy calls its
    // provider on the Lazy's first get() and keeps that instance for later calls.
    Lazy<MessageRepository> messageRepository = DoubleCheck.lazy(messageRepositoryProvider);
    // Each of the remaining providers is called once per get(). How many instances that produces
    // depends on how each binding is scoped in the component.
    OutboxStateRepository outboxStateRepository = outboxStateRepositoryProvider.get();
    IOLApiRepository iolApiRepository = iolApiRepositoryProvider.get();
    LoginCheckManager loginCheckManager = loginCheckManagerProvider.get();
    ThreadsRepository threadsRepository = threadsRepositoryProvider.get();
    MessageLoader messageLoader = messageLoaderProvider.get();
    BadgeController badgeController = badgeControllerProvider.get();
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    // Throws NullPointerException before the command is built if the module is null.
    Objects.requireNonNull(module);
    // The argument order matches this factory's parameter and field order one to one. Adding a
    // dependency therefore means changing the constructor, a field, this get() and this call
    // together.
    return new CommandUploadMessage(userRepository, folderRepository, messageRepository, outboxStateRepository, iolApiRepository, loginCheckManager, threadsRepository, messageLoader, badgeController, pendingCommandRepository, context, moshi);
  }
}
