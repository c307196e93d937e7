/*
 * Builds one of three products per get() call, picked by the classId given to the single
 * constructor: a quota use case, an unset-spam use case or a new-messages processor. The four
 * providers and argument sit in fixed slots whose meaning changes with classId, so the caller must
 * supply them in the order that branch expects. Branches 0 and 1 treat argument as AppModule; the
 * default branch treats it as MailModule.
 */
package app.di3;

import app.modules.MailModule;

import app.mail.backend.BadgeCountManager;
import app.mail.backend.NewMessagesProcessor;
import app.net.ConnectionChecker;
import app.notification.NotificationListener;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.source.local.datastore.DatastoreRepository;
import it.iol.mail.domain.usecase.quota.GetQuotaUseCaseImpl;
import it.iol.mail.domain.usecase.spam.UnsetSpamUseCaseImpl;

public final class QuotaSpamUseCaseFactory implements fi.c_2 {
    // 0 builds GetQuotaUseCaseImpl, 1 builds UnsetSpamUseCaseImpl, any other value builds NewMessagesProcessor
    public final int classId;
    /**
     * Cast per branch: AppModule for classId 0 and 1, MailModule otherwise; passing the wrong
     * module type throws ClassCastException when get() runs.
     */
    public final Object argument;
    public final dp.a_2 fourthProvider;
    /**
     * This slot yields OxRepository only in branches 0 and 1; in the default branch it yields the
     * NotificationListener.
     */
    public final dp.a_2 oxRepositoryProvider;
    public final dp.a_2 secondProvider;
    public final dp.a_2 thirdProvider;

    public QuotaSpamUseCaseFactory(Object argument, dp.a_2 provider, dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4, int i) {
        this.classId = i;
        this.argument = argument;
        this.oxRepositoryProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                dp.a_2 provider = this.fourthProvider;
                dp.a_2 provider2 = this.thirdProvider;
                dp.a_2 provider3 = this.secondProvider;
                dp.a_2 provider4 = this.oxRepositoryProvider;
                AppModule appModule = (AppModule) this.argument;
                // For classId 0 the slots yield oxRepository, ConnectionChecker,
                // DatastoreRepository and IOLConfigRepository in that order, but the constructor
                // takes the config repository second, so the fetched values are reordered when
                // passed.
                OxRepository oxRepository = (OxRepository) provider4.get();
                ConnectionChecker connectionChecker = (ConnectionChecker) provider3.get();
                DatastoreRepository datastoreRepository = (DatastoreRepository) provider2.get();
                IOLConfigRepository iOLConfigRepository = (IOLConfigRepository) provider.get();
                appModule.getClass();
                GetQuotaUseCaseImpl getQuotaUseCaseImpl = new GetQuotaUseCaseImpl(oxRepository, iOLConfigRepository, connectionChecker, datastoreRepository);
                return getQuotaUseCaseImpl;
            case 1:
                dp.a_2 provider5 = this.fourthProvider;
                dp.a_2 provider6 = this.thirdProvider;
                dp.a_2 provider7 = this.secondProvider;
                dp.a_2 provider8 = this.oxRepositoryProvider;
                AppModule appModule2 = (AppModule) this.argument;
                OxRepository oxRepository2 = (OxRepository) provider8.get();
                FolderRepository folderRepository = (FolderRepository) provider7.get();
                MessageRepository messageRepository = (MessageRepository) provider6.get();
                BadgeCountManager badgeCountManager = (BadgeCountManager) provider5.get();
                appModule2.getClass();
                UnsetSpamUseCaseImpl unsetSpamUseCaseImpl = new UnsetSpamUseCaseImpl(oxRepository2, folderRepository, messageRepository, badgeCountManager);
                return unsetSpamUseCaseImpl;
            default:
                dp.a_2 provider9 = this.fourthProvider;
                dp.a_2 provider10 = this.thirdProvider;
                dp.a_2 provider11 = this.secondProvider;
                NotificationListener notificationListener = (NotificationListener) this.oxRepositoryProvider.get();
                // Unlike the other branches, this one does not call the second, third and fourth
                // providers here; it passes each to fi.b_2.a, and the three results go to the
                // processor in that slot order.
                di.a_2 firstLazy = fi.b_2.a(provider11);
                di.a_2 secondLazy = fi.b_2.a(provider10);
                di.a_2 thirdLazy = fi.b_2.a(provider9);
                ((MailModule) this.argument).getClass();
                NewMessagesProcessor newMessagesProcessor = new NewMessagesProcessor(firstLazy, secondLazy, thirdLazy, notificationListener);
                return newMessagesProcessor;
        }
    }
}
