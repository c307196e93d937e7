/*
 * Builds a new CommandUploadMessage on each get() from fifteen stored providers and an AppModule.
 * Thirteen providers are read with get(). The message repository and the IOL message repository
 * providers are instead passed through fi.b_2.a, and those results are handed on. Every value
 * obtained is passed to the constructor.
 */
package app.di2;

import android.content.Context;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.message.OutboxStateRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.contactdetail.SendContactCollectedUseCase;
import it.iol.mail.ui.NewListingMapper;

import app.message.loader.MessageLoader;
import app.message.loader.MessageLoader2;
import is.AppModule;
import app.mail.backend.BadgeCountManager;
import ui2.CommandUploadMessage;
import app.logincheck.LoginCheckManager;

public final class ViewModelFactoryProvider implements fi.c_2 {
    /**
     * Field names and generic types differ in places, for example tokenStoreProvider holds
     * BadgeCountManager and syncRepositoryProvider holds LoginCheckManager. Go by the types.
     */
    public final dp.a_2<UserRepository> userRepositoryProvider;
    public final dp.a_2<MessageRepository> messageRepositoryProvider;
    public final dp.a_2<IOLApiRepository> apiRepositoryProvider;
    public final dp.a_2<MessageLoader> mailboxUseCaseProvider;
    public final dp.a_2<FolderRepository> folderRepositoryProvider;
    public final dp.a_2<OutboxStateRepository> outboxStateRepositoryProvider;
    public final dp.a_2<BadgeCountManager> tokenStoreProvider;
    public final dp.a_2<MessageLoader2> bodyUseCaseProvider;
    public final dp.a_2<LoginCheckManager> syncRepositoryProvider;
    public final dp.a_2<PendingCommandRepository> pendingCommandRepositoryProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<wh.d0_2> preferencesProvider;
    public final dp.a_2<NewListingMapper> listingMapperProvider;
    public final dp.a_2<IOLMessageRepository> iolMessageRepositoryProvider;
    public final dp.a_2<SendContactCollectedUseCase> sendContactUseCaseProvider;
    public final AppModule module;

    /**
     * The parameter order differs from both the field order and the CommandUploadMessage argument
     * order, so match callers by position. iolMessageRepositoryProvider arrives as fi.a_2 and must
     * be assignable to the dp.a_2 field. The raw parameters are not type-checked when stored.
     */
    public ViewModelFactoryProvider(AppModule module, dp.a_2 userRepositoryProvider, dp.a_2 folderRepositoryProvider, dp.a_2 messageRepositoryProvider, dp.a_2 outboxStateRepositoryProvider, dp.a_2 apiRepositoryProvider, dp.a_2 syncRepositoryProvider, dp.a_2 bodyUseCaseProvider, dp.a_2 tokenStoreProvider, dp.a_2 pendingCommandRepositoryProvider, dp.a_2 contextProvider, dp.a_2 preferencesProvider, dp.a_2 sendContactUseCaseProvider, fi.a_2 iolMessageRepositoryProvider, dp.a_2 mailboxUseCaseProvider, dp.a_2 listingMapperProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.outboxStateRepositoryProvider = outboxStateRepositoryProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.bodyUseCaseProvider = bodyUseCaseProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.sendContactUseCaseProvider = sendContactUseCaseProvider;
        this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
        this.mailboxUseCaseProvider = mailboxUseCaseProvider;
        this.listingMapperProvider = listingMapperProvider;
    }

    @Override
    public final Object get() {
        // The reads follow the constructor's argument order, not the field order, and are
        // interleaved with the two fi.b_2.a calls. Each typed assignment casts at runtime, so a
        // provider of the wrong type throws ClassCastException on its line after the earlier
        // providers have run.
        UserRepository userRepository = userRepositoryProvider.get();
        FolderRepository folderRepository = folderRepositoryProvider.get();
        // The message repository provider's get() is not called here. The provider itself goes
        // through fi.b_2.a, and that result becomes the third constructor argument.
        di.a_2 messageRepositoryLazy = fi.b_2.a(messageRepositoryProvider);
        OutboxStateRepository outboxStateRepository = outboxStateRepositoryProvider.get();
        IOLApiRepository iolApiRepository = apiRepositoryProvider.get();
        LoginCheckManager loginCheckManager = syncRepositoryProvider.get();
        MessageLoader2 messageLoader2 = bodyUseCaseProvider.get();
        BadgeCountManager badgeCountManager = tokenStoreProvider.get();
        PendingCommandRepository pendingCommandRepository = pendingCommandRepositoryProvider.get();
        Context context = contextProvider.get();
        wh.d0_2 moshi = preferencesProvider.get();
        SendContactCollectedUseCase sendContactCollectedUseCase = sendContactUseCaseProvider.get();
        // As with the message repository, only fi.b_2.a's result reaches the constructor, as its
        // thirteenth argument.
        di.a_2 iolMessageRepositoryLazy = fi.b_2.a(iolMessageRepositoryProvider);
        MessageLoader mailboxUseCase = mailboxUseCaseProvider.get();
        NewListingMapper listingMapper = listingMapperProvider.get();
        // Throws NullPointerException for a null module, after all thirteen get() calls have run
        // and before the command is created.
        module.getClass();
        // A new CommandUploadMessage is created per call, so callers never share one through this
        // class.
        return new CommandUploadMessage(userRepository, folderRepository, messageRepositoryLazy, outboxStateRepository, iolApiRepository, loginCheckManager, messageLoader2, badgeCountManager, pendingCommandRepository, context, moshi, sendContactCollectedUseCase, iolMessageRepositoryLazy, mailboxUseCase, listingMapper);
    }
}
