package app.di2;

import android.content.Context;

import appmodule.AppModule;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.SyncInfoRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.objects.MessagesManager_Factory;
import ui2.CommandSync;

/**
 * Builds a new CommandSync from eight dependencies on each get call. Six are fetched with get
 * right away: the user, folder, pending command and sync info repositories, the context and the
 * moshiProvider value. The message repository and messages manager providers are handed to
 * fi.b_2.a as provider objects instead. The AppModule is used only for a null check, made after
 * all the providers have been touched.
 */
public final class SyncRepositoriesFactory implements fi.c_2 {

    public final AppModule module;
    public final dp.a_2<UserRepository> userRepositoryProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<MessageRepository> messageRepositoryProvider;
    public final dp.a_2<PendingCommandRepository> pendingCommandRepositoryProvider;
    public final dp.a_2<SyncInfoRepository> syncInfoRepositoryProvider;
    public final dp.a_2<MessagesManager> messagesManagerProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<wh.d0_2> moshiProvider;

    /**
     * The messages manager source arrives as a MessagesManager_Factory and is stored in a
     * dp.a_2<MessagesManager> field, so that factory must be assignable to it.
     */
    public SyncRepositoriesFactory(AppModule appModule, dp.a_2 userRepositoryProvider, dp.a_2 folderRepositoryProvider, dp.a_2 messageRepositoryProvider, dp.a_2 pendingCommandRepositoryProvider, dp.a_2 syncInfoRepositoryProvider, MessagesManager_Factory messagesManager_Factory, dp.a_2 contextProvider, dp.a_2 moshiProvider) {
        this.module = appModule;
        this.userRepositoryProvider = userRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.syncInfoRepositoryProvider = syncInfoRepositoryProvider;
        this.messagesManagerProvider = messagesManager_Factory;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public final Object get() {
        UserRepository userRepository = this.userRepositoryProvider.get();
        FolderRepository folderRepository = this.folderRepositoryProvider.get();
        // fi.b_2.a receives the provider object, not a get result.
        di.a_2 messageRepository = fi.b_2.a(this.messageRepositoryProvider);
        PendingCommandRepository pendingCommandRepository = this.pendingCommandRepositoryProvider.get();
        SyncInfoRepository syncInfoRepository = this.syncInfoRepositoryProvider.get();
        di.a_2 messagesManager = fi.b_2.a(this.messagesManagerProvider);
        Context context = this.contextProvider.get();
        wh.d0_2 moshi = this.moshiProvider.get();
        // A null module throws NullPointerException only here, after every get above has already
        // run.
        this.module.getClass();

        // The arguments are passed in the same order in which the values were obtained above.
        return new CommandSync(userRepository,
                folderRepository,
                messageRepository,
                pendingCommandRepository,
                syncInfoRepository,
                messagesManager,
                context,
                moshi);
    }
}
