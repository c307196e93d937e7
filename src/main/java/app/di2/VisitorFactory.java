/*
 * Assembles a new PendingBodyCommandsHandler on each get call from eleven providers and an
 * AppModule. Five providers are called directly and their results passed in. The six for the mail
 * engines, background engines and IMAP exception handlers are handed to fi.b_2.a and passed in
 * that form. The module contributes nothing to the handler; it is only checked for null at the
 * end.
 */
package app.di2;

import core.AppModule;
import app.mail.backend.BackgroundMailEngine;
import engine.BackgroundMailEngine2;
import app.mail.backend.ImapExceptionHandler;
import engine.ImapExceptionHandler2;
import app.mail.backend.MailEngine;
import app.mail.backend.MailEngine2;
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository;
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository;
import it.iol.mail.data.repository.user.UserRepository;
import app.logincheck.LoginCheckManager;
import app.net.ConnectionChecker;
import app.cache4.PendingBodyCommandsHandler;

public final class VisitorFactory implements fi.c_2 {
    /**
     * This is only checked for null in get; a null module throws NullPointerException after all
     * eleven providers have been read.
     */
    public final AppModule appModule;

    public final dp.a_2<LoginCheckManager> loginCheckManagerProvider;
    public final dp.a_2<PendingBodyRepository> pendingBodyRepositoryProvider;
    public final dp.a_2<UserRepository> userRepositoryProvider;
    /**
     * Each of the three engine-related types has a second provider for its 2-suffixed counterpart,
     * and the handler receives both sets in the same order.
     */
    public final dp.a_2<MailEngine> mailEngineProvider;
    public final dp.a_2<BackgroundMailEngine> backgroundMailEngineProvider;
    public final dp.a_2<ImapExceptionHandler> imapExceptionHandlerProvider;
    public final dp.a_2<ConnectionChecker> connectionCheckerProvider;
    public final dp.a_2<IOLPendingBodyRepository> ioPendingBodyRepositoryProvider;
    public final dp.a_2<MailEngine2> mailEngineProvider2;
    public final dp.a_2<BackgroundMailEngine2> backgroundMailEngineProvider2;
    public final dp.a_2<ImapExceptionHandler2> imapExceptionHandlerProvider2;



    /**
     * Only stores the arguments; no provider is called until get runs.
     */
    public VisitorFactory(AppModule appModule, dp.a_2<LoginCheckManager> loginCheckManagerProvider,
        dp.a_2<PendingBodyRepository> pendingBodyRepositoryProvider,
        dp.a_2<UserRepository> userRepositoryProvider,
        dp.a_2<MailEngine> mailEngineProvider,
        dp.a_2<BackgroundMailEngine> backgroundMailEngineProvider,
        dp.a_2<ImapExceptionHandler> imapExceptionHandlerProvider,
        dp.a_2<ConnectionChecker> connectionCheckerProvider,
        dp.a_2<IOLPendingBodyRepository> ioPendingBodyRepositoryProvider,
        dp.a_2<MailEngine2> mailEngineProvider2,
        dp.a_2<BackgroundMailEngine2> backgroundMailEngineProvider2,
        dp.a_2<ImapExceptionHandler2> imapExceptionHandlerProvider2){
        this.appModule=appModule;
        this.loginCheckManagerProvider=loginCheckManagerProvider;
        this.pendingBodyRepositoryProvider=pendingBodyRepositoryProvider;
        this.userRepositoryProvider=userRepositoryProvider;
        this.mailEngineProvider=mailEngineProvider;
        this.backgroundMailEngineProvider=backgroundMailEngineProvider;
        this.imapExceptionHandlerProvider=imapExceptionHandlerProvider;
        this.connectionCheckerProvider=connectionCheckerProvider;
        this.ioPendingBodyRepositoryProvider=ioPendingBodyRepositoryProvider;
        this.mailEngineProvider2=mailEngineProvider2;
        this.backgroundMailEngineProvider2=backgroundMailEngineProvider2;
        this.imapExceptionHandlerProvider2=imapExceptionHandlerProvider2;

    }

    @Override
    public final Object get() {
        // Providers are read in constructor-parameter order, which is also the handler's argument
        // order, so a failure in an earlier get stops the later ones from running.
        LoginCheckManager loginCheckManager = loginCheckManagerProvider.get();
        PendingBodyRepository pendingBodyRepository = pendingBodyRepositoryProvider.get();
        UserRepository userRepository = userRepositoryProvider.get();
        // These engine and handler providers are not called here; fi.b_2.a receives the providers
        // themselves, and its results go to the handler.
        di.a_2 mailEngine = fi.b_2.a(mailEngineProvider);
        di.a_2 backgroundMailEngine = fi.b_2.a(backgroundMailEngineProvider);
        di.a_2 imapExceptionHandler = fi.b_2.a(imapExceptionHandlerProvider);
        ConnectionChecker connectionChecker = connectionCheckerProvider.get();
        IOLPendingBodyRepository ioPendingBodyRepository = ioPendingBodyRepositoryProvider.get();
        di.a_2 mailEngine2 = fi.b_2.a(mailEngineProvider2);
        di.a_2 backgroundMailEngine2 = fi.b_2.a(backgroundMailEngineProvider2);
        di.a_2 imapExceptionHandler2 = fi.b_2.a(imapExceptionHandlerProvider2);
        appModule.getClass();
        // The handler's arguments follow the field order exactly. Swapping two arguments of the
        // same di.a_2 type would still compile but would give the handler the wrong dependency.
        return new PendingBodyCommandsHandler(loginCheckManager,pendingBodyRepository,userRepository,mailEngine,backgroundMailEngine,imapExceptionHandler,connectionChecker,ioPendingBodyRepository,mailEngine2,backgroundMailEngine2,imapExceptionHandler2
        );
    }



}
