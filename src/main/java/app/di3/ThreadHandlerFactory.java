/*
 * Creates either a thread handler or a company-data view model on each get() call, with classId
 * fixed by the constructor overload used. Both overloads fill the same five provider fields in the
 * same order. The first overload stores the module in argument; the second stores a sixth
 * provider, the tracker's, there. In the view-model branch the field names no longer fit: the
 * thread, message, user, config and folder slots yield the PEC status use case, three validators
 * and the account info holder.
 */
package app.di3;

import app.pec.viewmodel.CompanyDataViewModel;
import app.validation2.FiscalCodeValidationUseCase;
import app.validation2.VatNumberValidationUseCase;
import app.validation2.ZipCodeValidationUseCase;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mpa.tracker.Tracker;
import pec.GetStatusPecUseCase;

public final class ThreadHandlerFactory implements fi.c_2 {
    // 0 builds ThreadHandler, any other value builds CompanyDataViewModel
    public final int classId;
    /**
     * AppModule when classId is 0, a provider of Tracker otherwise; get() casts it accordingly.
     */
    public final Object argument;
    public final dp.a_2 configRepositoryProvider;
    public final dp.a_2 folderRepositoryProvider;
    public final dp.a_2 threadRepositoryProvider;
    public final dp.a_2 userRepositoryProvider;
    public final dp.a_2 messageRepositoryProvider;

    /**
     * Sets classId 0; the parameters run thread, message, user, config and folder repositories,
     * the same order the ThreadHandler constructor takes them.
     */
    public ThreadHandlerFactory(AppModule appModule, dp.a_2 provider, dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4, dp.a_2 provider5) {
        this.classId = 0;
        this.argument = appModule;
        this.threadRepositoryProvider = provider;
        this.messageRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.configRepositoryProvider = provider4;
        this.folderRepositoryProvider = provider5;
    }

    /**
     * Sets classId 1; the first five providers must yield, in order, GetStatusPecUseCase,
     * ZipCodeValidationUseCase, FiscalCodeValidationUseCase, VatNumberValidationUseCase and
     * AccountInfoHolder, and the sixth the Tracker, or get() throws ClassCastException.
     */
    public ThreadHandlerFactory(dp.a_2 provider, dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4, dp.a_2 provider5, dp.a_2 provider6) {
        this.classId = 1;
        this.threadRepositoryProvider = provider;
        this.messageRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.configRepositoryProvider = provider4;
        this.folderRepositoryProvider = provider5;
        this.argument = provider6;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                dp.a_2<IOLThreadRepository> provider = this.threadRepositoryProvider;
                AppModule appModule = (AppModule) this.argument;
                IOLThreadRepository iOLThreadRepository = provider.get();
                IOLMessageRepository iOLMessageRepository = (IOLMessageRepository) this.messageRepositoryProvider.get();
                UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
                IOLConfigRepository iOLConfigRepository = (IOLConfigRepository) this.configRepositoryProvider.get();
                FolderRepository folderRepository = (FolderRepository) this.folderRepositoryProvider.get();
                // Module null check after all five providers have run.
                appModule.getClass();
                ThreadHandler threadHandler = new ThreadHandler(iOLThreadRepository, iOLMessageRepository, userRepository, iOLConfigRepository, folderRepository);
                return threadHandler;
            default:
                dp.a_2<Tracker> provider2 = (dp.a_2) this.argument;
                GetStatusPecUseCase getStatusPecUseCase = (GetStatusPecUseCase) this.threadRepositoryProvider.get();
                ZipCodeValidationUseCase zipCodeValidationUseCase = (ZipCodeValidationUseCase) this.messageRepositoryProvider.get();
                FiscalCodeValidationUseCase fiscalCodeValidationUseCase = (FiscalCodeValidationUseCase) this.userRepositoryProvider.get();
                VatNumberValidationUseCase vatNumberValidationUseCase = (VatNumberValidationUseCase) this.configRepositoryProvider.get();
                AccountInfoHolder accountInfoHolder = (AccountInfoHolder) this.folderRepositoryProvider.get();
                // The tracker is fetched last, after the five slot providers; this branch has no
                // module check because no module is stored.
                Tracker tracker = provider2.get();
                return new CompanyDataViewModel(getStatusPecUseCase, zipCodeValidationUseCase, fiscalCodeValidationUseCase, vatNumberValidationUseCase, accountInfoHolder, tracker);
        }
    }
}
