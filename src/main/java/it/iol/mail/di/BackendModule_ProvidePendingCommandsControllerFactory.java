/*
 * Supplies a PendingCommandsController from eagerly resolved repositories, context, login check
 * manager and Moshi, plus Lazy handles to two MailEngine providers and the IMAP exception handler.
 * get() resolves the eager values in constructor order, wraps the other three without calling
 * them, checks the module and constructs the controller. Because the engines are only wrapped,
 * building the controller does not force a MailEngine to be created. The first read of either
 * handle does.
 */
package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.controller.PendingCommandsController;
import app.logincheck.LoginCheckManager;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds a PendingCommandsController. Seven dependencies are resolved on each get(), while
 * MailEngine, the background engine (the same MailEngine) and ImapExceptionHandler are passed as Lazy.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvidePendingCommandsControllerFactory implements Factory<PendingCommandsController> {
  public final BackendModule module;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<OutboxStateRepository> outboxStateRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LoginCheckManager> loginCheckManagerProvider;

  public final Provider<Moshi> moshiProvider;

  // Two separate MailEngine providers are stored and each gets its own DoubleCheck. The foreground
  // and background handles memoize independently and return the same object only if their bindings
  // do.
  public final Provider<MailEngine> mailEngineProvider;

  public final Provider<MailEngine> backgroundMailEngineProvider;

  public final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  public BackendModule_ProvidePendingCommandsControllerFactory(BackendModule module,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OutboxStateRepository> outboxStateRepositoryProvider,
      Provider<Context> contextProvider, Provider<LoginCheckManager> loginCheckManagerProvider,
      Provider<Moshi> moshiProvider, Provider<MailEngine> mailEngineProvider,
      Provider<MailEngine> backgroundMailEngineProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    this.module = module;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.outboxStateRepositoryProvider = outboxStateRepositoryProvider;
    this.contextProvider = contextProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
    this.moshiProvider = moshiProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.backgroundMailEngineProvider = backgroundMailEngineProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  // Each call builds fresh Lazy handles, so every controller instance keeps its own memoized
  // engines and handler.
  @Override
  public PendingCommandsController get() {
    PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
    UserRepository userRepository = userRepositoryProvider.get();
    MessageRepository messageRepository = messageRepositoryProvider.get();
    OutboxStateRepository outboxStateRepository = outboxStateRepositoryProvider.get();
    Context context = contextProvider.get();
    LoginCheckManager loginCheckManager = loginCheckManagerProvider.get();
    Moshi moshi = moshiProvider.get();
    // Nothing is created here. The controller's first mailEngine.get() calls the provider once and
    // caches the result for later reads.
    Lazy<MailEngine> mailEngine = DoubleCheck.lazy(mailEngineProvider);
    Lazy<MailEngine> backgroundMailEngine = DoubleCheck.lazy(backgroundMailEngineProvider);
    Lazy<ImapExceptionHandler> imapExceptionHandler = DoubleCheck.lazy(imapExceptionHandlerProvider);
    // Checked only after all seven eager providers have run.
    Objects.requireNonNull(module);
    return new PendingCommandsController(pendingCommandRepository, userRepository, messageRepository, outboxStateRepository, context, loginCheckManager, moshi, mailEngine, backgroundMailEngine, imapExceptionHandler);
  }
}
