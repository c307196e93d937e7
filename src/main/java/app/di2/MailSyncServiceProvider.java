/*
 * Builds a new PendingMessageCommandsHandler on each get() from nineteen injected providers. They
 * cover repositories, body-download operations, mail engines, exception handlers, a login check, a
 * connection checker, a JSON converter and a Context. Twelve dependencies are resolved
 * immediately, while seven engine and handler providers are wrapped as Lazy handles, so they are
 * not obtained while the handler is built. The constructor takes its providers positionally, and
 * the assignment order there alone decides which field each one lands in.
 */
package app.di2;

import android.content.Context;

import app.cache4.PendingMessageCommandsHandler;
import app.logincheck.LoginCheckManager;
import app.mail.backend.BackgroundMailEngine;
import app.mail.backend.ImapAsyncController;
import app.mail.backend.ImapExceptionHandler;
import app.mail.backend.MailEngine;
import app.mail.backend.MailEngine2;
import app.mail.backend.IOLBackgroundMailEngine;
import app.mail.backend.IOLImapExceptionHandler;
import app.net.ConnectionChecker;
import binding.DelegateFactory;
import binding.DoubleCheck;
import binding.Factory;
import inject.Provider;
import json.JsonConverter;
import lazy.Lazy;
import modules.AppModule;
import it.iol.mail.backend.command.DownloadBodyOperation;
import it.iol.mail.backend.command.IOLDownloadBodyOperation;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;

/**
 * Fábrica que monta o {@link PendingMessageCommandsHandler} a partir dos provedores injetados.
 */
public final class MailSyncServiceProvider implements Factory {

    public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<MessageRepository> messageRepositoryProvider;
    public final Provider<DownloadBodyOperation> downloadBodyOperationProvider;
    /**
     * Supplies the MailEngine that get() wraps as a Lazy instead of resolving it.
     */
    public final Provider<MailEngine> jobSchedulerProvider;
    public final Provider<LoginCheckManager> backgroundTaskProvider;
    public final Provider<MailEngine2> sendQueueProvider;
    public final Provider<IOLPendingCommandRepository> imapPendingCommandRepositoryProvider;
    public final Provider<IOLMessageRepository> imapMessageRepositoryProvider;
    public final Provider<IOLDownloadBodyOperation> imapDownloadBodyOperationProvider;
    public final Provider<IOLBackgroundMailEngine> draftProvider;
    public final Provider<IOLImapExceptionHandler> attachmentProvider;
    public final Provider<ConnectionChecker> bodyCacheProvider;

    public final Provider<JsonConverter> networkClientProvider;
    public final Provider<OutboxStateRepository> outboxStateRepositoryProvider;
    /**
     * Supplies the BackgroundMailEngine, which get() also defers as a Lazy.
     */
    public final Provider<BackgroundMailEngine> clockProvider;
    public final Provider<ImapAsyncController> mainDispatcherProvider;
    public final Provider<ImapExceptionHandler> ioDispatcherProvider;
    public final Provider<Context> contextProvider;

    public final AppModule module;

    /**
     * Parameters map to fields by position: provider1 goes to pendingCommandRepositoryProvider,
     * provider4 to outboxStateRepositoryProvider, provider9 to jobSchedulerProvider,
     * delegateFactory to imapMessageRepositoryProvider and provider16 to sendQueueProvider. The
     * parameters are raw Provider types, so a provider placed in the wrong slot still compiles.
     * The mismatch surfaces only at runtime, for example as a ClassCastException when get()
     * assigns the value to a typed local.
     */
    public MailSyncServiceProvider(AppModule module, Provider provider1, Provider provider2,
      Provider provider3, Provider provider4, Provider provider5, Provider provider6,
      Provider provider7, Provider provider8, Provider provider9, Provider provider10,
      Provider provider11, Provider provider12, Provider provider13,
      Provider provider14, Provider provider15, DelegateFactory delegateFactory,
      Provider provider16, Provider provider17, Provider provider18) {
        this.module = module;
        this.pendingCommandRepositoryProvider = provider1;
        this.userRepositoryProvider = provider2;
        this.messageRepositoryProvider = provider3;
        this.outboxStateRepositoryProvider = provider4;
        this.downloadBodyOperationProvider = provider5;
        this.contextProvider = provider6;
        this.backgroundTaskProvider = provider7;
        this.networkClientProvider = provider8;
        this.jobSchedulerProvider = provider9;
        this.clockProvider = provider10;
        this.ioDispatcherProvider = provider11;
        this.mainDispatcherProvider = provider12;
        this.bodyCacheProvider = provider13;
        this.imapPendingCommandRepositoryProvider = provider14;
        this.imapDownloadBodyOperationProvider = provider15;
        // Only this slot is typed DelegateFactory in the signature, so the IOLMessageRepository
        // must come from a DelegateFactory.
        this.imapMessageRepositoryProvider = delegateFactory;
        this.sendQueueProvider = provider16;
        this.draftProvider = provider17;
        this.attachmentProvider = provider18;
    }

    @Override
    public Object get() {
        PendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        MessageRepository messageRepository = this.messageRepositoryProvider.get();
        OutboxStateRepository outboxStateRepository = this.outboxStateRepositoryProvider.get();
        DownloadBodyOperation downloadBodyOperation = this.downloadBodyOperationProvider.get();
        Context context = this.contextProvider.get();
        LoginCheckManager loginCheckManager = this.backgroundTaskProvider.get();
        JsonConverter jsonConverter = this.networkClientProvider.get();
        // From here the MailEngine, BackgroundMailEngine, ImapExceptionHandler and
        // ImapAsyncController providers are wrapped with DoubleCheck.lazy instead of being called,
        // so none of them is obtained during this get().
        Lazy mailEngine = DoubleCheck.lazy(this.jobSchedulerProvider);
        Lazy backgroundMailEngine = DoubleCheck.lazy(this.clockProvider);
        Lazy imapExceptionHandler = DoubleCheck.lazy(this.ioDispatcherProvider);
        Lazy imapAsyncController = DoubleCheck.lazy(this.mainDispatcherProvider);
        ConnectionChecker connectionChecker = this.bodyCacheProvider.get();
        IOLPendingCommandRepository iolPendingCommandRepository = this.imapPendingCommandRepositoryProvider.get();
        IOLDownloadBodyOperation iolDownloadBodyOperation = this.imapDownloadBodyOperationProvider.get();
        IOLMessageRepository iolMessageRepository = this.imapMessageRepositoryProvider.get();
        Lazy mailEngine2 = DoubleCheck.lazy(this.sendQueueProvider);
        Lazy iolBackgroundMailEngine = DoubleCheck.lazy(this.draftProvider);
        Lazy iolImapExceptionHandler = DoubleCheck.lazy(this.attachmentProvider);

        // Argument order follows the PendingMessageCommandsHandler constructor, not the fetch
        // order above. It takes the context and converter first, then the seven Lazy handles, the
        // two download operations, the login check, the repositories and finally the connection
        // checker. All seven Lazy arguments share one raw type, so swapping two of them still
        // compiles.
        return new PendingMessageCommandsHandler(context, jsonConverter,
            mailEngine, backgroundMailEngine, imapExceptionHandler, imapAsyncController,
            mailEngine2, iolBackgroundMailEngine, iolImapExceptionHandler,
            downloadBodyOperation, iolDownloadBodyOperation, loginCheckManager,
            iolMessageRepository, messageRepository, outboxStateRepository,
            iolPendingCommandRepository, pendingCommandRepository, userRepository,
            connectionChecker);
    }
}
