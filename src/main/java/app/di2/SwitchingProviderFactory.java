/*
 * Builds one of two objects on each get call, chosen by the id given at construction: id 0 yields
 * a DownloadBodyOperation and any other id a GetImapContactCollectedUseCaseImpl. Both branches
 * read all seven providers in slot order and cast the module to the type that branch needs. The
 * caller must therefore pair the id with a matching module and with providers whose results fit
 * each slot's cast.
 */
package app.di2;

import android.content.Context;

import core.AppModule;
import download.BodyDownloadSupport;
import it.iol.mail.backend.command.DownloadBodyOperation;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.imap.GetImapContactCollectedUseCaseImpl;
import loader.MessageLoader;
import usecases.UseCaseModule;

public final class SwitchingProviderFactory implements fi.c_2 {

    /**
     * Only 0 is tested; any other value, negative or large, takes the default branch.
     */
    public final int id;
    /**
     * This is an AppModule for id 0 and a UseCaseModule otherwise. Its only use in get is a
     * getClass call, which throws NullPointerException when it is null.
     */
    public final Object module;

    /**
     * The provider slots are positional, and their meaning depends on id. For example, the first
     * slot gives a Context for id 0 but a MailEngineProxy otherwise.
     */
    public final dp.a_2 firstProvider;
    public final dp.a_2 secondProvider;
    public final dp.a_2 thirdProvider;
    public final dp.a_2 fourthProvider;
    public final dp.a_2 fifthProvider;
    public final dp.a_2 sixthProvider;
    public final dp.a_2 seventhProvider;


    public SwitchingProviderFactory(Object module,dp.a_2 firstProvider,dp.a_2 secondProvider,dp.a_2 thirdProvider,dp.a_2 fourthProvider,dp.a_2 fifthProvider,dp.a_2 sixthProvider,dp.a_2 seventhProvider,int id){
        this.id=id;
        this.module=module;
        this.firstProvider=firstProvider;
        this.secondProvider=secondProvider;
        this.thirdProvider=thirdProvider;
        this.fourthProvider=fourthProvider;
        this.fifthProvider=fifthProvider;
        this.sixthProvider=sixthProvider;
        this.seventhProvider=seventhProvider;
    }

    // id selects which binding is created from the module and the seven providers
    @Override
    public final Object get() {

        switch (id){
            case 0:
                {
                    AppModule appModule = (AppModule) module;
                    Context context = (Context) firstProvider.get();
                    PendingBodyRepository pendingBodyRepository = (PendingBodyRepository) secondProvider.get();
                    // The third provider is not called here; it goes to fi.b_2.a, and the result
                    // is passed to DownloadBodyOperation in that form.
                    di.a_2 remoteDataSource = fi.b_2.a(thirdProvider);
                    FolderRepository folderRepository = (FolderRepository) fourthProvider.get();
                    MessageLoader messageLoader = (MessageLoader) fifthProvider.get();
                    BodyDownloadSupport bodyDownloadSupport = (BodyDownloadSupport) sixthProvider.get();
                    PendingCommandRepository pendingCommandRepository = (PendingCommandRepository) seventhProvider.get();
                    // This runs after all providers are read, so a null module raises
                    // NullPointerException only once every dependency has been fetched.
                    appModule.getClass();
                    return new DownloadBodyOperation(context, pendingBodyRepository, remoteDataSource, folderRepository,
                            messageLoader, bodyDownloadSupport, pendingCommandRepository);
                }
            default:
                {
                    // Every provider's get is called, in slot order, before the use case is
                    // constructed. A cast failure on any slot stops the build with
                    // ClassCastException.
                    UseCaseModule useCaseModule = (UseCaseModule) module;
                    MailEngineProxy mailEngineProxy = (MailEngineProxy) firstProvider.get();
                    FolderRepository folderRepository = (FolderRepository) secondProvider.get();
                    MessageRepository messageRepository = (MessageRepository) thirdProvider.get();
                    OxRepository oxRepository = (OxRepository) fourthProvider.get();
                    UserRepository userRepository = (UserRepository) fifthProvider.get();
                    ContactCollectedLocalRepository contactCollectedLocalRepository = (ContactCollectedLocalRepository) sixthProvider.get();
                    IOLConfigRepository configRepository = (IOLConfigRepository) seventhProvider.get();
                    useCaseModule.getClass();
                    return new GetImapContactCollectedUseCaseImpl(mailEngineProxy, folderRepository, messageRepository,
                            oxRepository, userRepository, contactCollectedLocalRepository, configRepository);
                }
        }
    }
}
