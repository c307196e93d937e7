/*
 * Dispatches on id like UseCaseSwitchProvider, but with seven provider slots. Id 0 builds a
 * MessageFolderMover and id 1 builds a SentContactsSync, both with an AppModule as delegate. Any
 * other id builds a ClubAnonShowcaseViewModel, whose LiberoClubV2Config comes from delegate used
 * as a provider. Each get() constructs a new object, and the slot meanings change with id.
 */
package app.di2;

import android.content.Context;

import app.mail.backend.MoveSynchronizer;
import app.message.loader.MessageLoader2;
import appmodule.AppModule;
import catalogue.GetCatalogueEvidenceAnonymousUseCase;
import club.obsania.ClubBrandsStandardQuery;
import club.obsania.ConfigVetrinaUseCase;
import club.obsania.GetVetrinaClubUseCase;
import club.dorreria.ClubAnonShowcaseViewModel;
import it.iol.mail.data.repository.contact.ContactRepositoryImpl;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.folder.FolderRepositoryImpl;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepositoryImpl;
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase;
import it.telberio.mpa.tracker.Tracker;
import ui2.MessageFolderMover;
import ui2.SentContactsSync;

public final class UseCaseSwitchProvider2 implements fi.c_2 {
    // Selects which binding get() builds.
    public final int id;
    /**
     * Slot meanings differ by case. For example, provider2 yields a FolderRepository value in case
     * 0 and a FolderRepositoryImpl in case 1, while provider1 is the folder repository in case 0
     * and the user repository in case 1.
     */
    public final dp.a_2 provider1;
    public final dp.a_2 provider2;
    public final dp.a_2 provider3;
    public final dp.a_2 provider4;
    public final dp.a_2 provider5;
    public final dp.a_2 provider6;
    public final dp.a_2 provider7;
    /**
     * Holds an AppModule when built with the nine-argument constructor, and a provider of
     * LiberoClubV2Config when built with the eight-argument one.
     */
    public final Object delegate;

    /**
     * Parameter i becomes id. Values 0 and 1 select the AppModule-backed cases.
     */
    public UseCaseSwitchProvider2(AppModule appModule, dp.a_2 provider, dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4, dp.a_2 provider5, dp.a_2 provider6, dp.a_2 provider7, int i) {
        this.id = i;
        this.delegate = appModule;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        // Casts in every case are unchecked until get() runs, so a provider in the wrong slot
        // fails with ClassCastException at this point.
        switch (this.id) {
            case 0: {
                AppModule appModule = (AppModule) this.delegate;
                FolderRepository folderRepository = (FolderRepository) this.provider1.get();
                // provider2 is not resolved with get(). It is passed through fi.b_2.a, and the
                // di.a_2 result goes to MessageFolderMover.
                di.a_2 lazy = fi.b_2.a(this.provider2);
                MessageLoader2 messageLoader = (MessageLoader2) this.provider3.get();
                PendingCommandRepository pendingCommandRepository = (PendingCommandRepository) this.provider4.get();
                MoveSynchronizer moveSynchronizer = (MoveSynchronizer) this.provider5.get();
                Context context = (Context) this.provider6.get();
                wh.d0_2 dispatcher = (wh.d0_2) this.provider7.get();
                // Only after all seven slots have been read is the AppModule null-checked. It
                // contributes nothing to the mover.
                appModule.getClass();
                // Constructor order is context, dispatcher, the di.a_2 value, MoveSynchronizer,
                // FolderRepository, PendingCommandRepository. This differs from the slot order
                // provider1 to provider7.
                return new MessageFolderMover(context, dispatcher, lazy, moveSynchronizer, folderRepository, pendingCommandRepository);
            }
            case 1: {
                AppModule appModule = (AppModule) this.delegate;
                UserRepositoryImpl userRepository = (UserRepositoryImpl) this.provider1.get();
                FolderRepositoryImpl folderRepository = (FolderRepositoryImpl) this.provider2.get();
                ContactRepositoryImpl contactRepository = (ContactRepositoryImpl) this.provider3.get();
                // In this case the fourth slot, not the second, goes through fi.b_2.a. Its di.a_2
                // result is the fourth constructor argument of SentContactsSync.
                di.a_2 lazy = fi.b_2.a(this.provider4);
                PendingCommandRepository pendingCommandRepository = (PendingCommandRepository) this.provider5.get();
                Context context = (Context) this.provider6.get();
                wh.d0_2 dispatcher = (wh.d0_2) this.provider7.get();
                // As in case 0, the module is only null-checked and does not feed the object
                // built.
                appModule.getClass();
                // Here the arguments follow the slot order, with context and dispatcher last.
                return new SentContactsSync(userRepository, folderRepository, contactRepository, lazy, pendingCommandRepository, context, dispatcher);
            }
            default: {
                // All seven slots are resolved with get() in the default case and cast to the club
                // showcase types, from the vetrina use case in slot 1 to the anonymous catalogue
                // use case in slot 7.
                GetVetrinaClubUseCase getVetrinaClubUseCase = (GetVetrinaClubUseCase) this.provider1.get();
                ConfigVetrinaUseCase configVetrinaUseCase = (ConfigVetrinaUseCase) this.provider2.get();
                GetByBrandUseCase getByBrandUseCase = (GetByBrandUseCase) this.provider3.get();
                ConfigVetrinaData configVetrinaData = (ConfigVetrinaData) this.provider4.get();
                Tracker tracker = (Tracker) this.provider5.get();
                ClubBrandsStandardQuery clubBrandsStandardQuery = (ClubBrandsStandardQuery) this.provider6.get();
                GetCatalogueEvidenceAnonymousUseCase getCatalogueEvidenceAnonymousUseCase = (GetCatalogueEvidenceAnonymousUseCase) this.provider7.get();
                // LiberoClubV2Config is taken last by calling get() on delegate, which here must
                // be a provider rather than a module.
                LiberoClubV2Config config = (LiberoClubV2Config) ((dp.a_2) this.delegate).get();
                return new ClubAnonShowcaseViewModel(getVetrinaClubUseCase, configVetrinaUseCase, getByBrandUseCase, configVetrinaData, tracker, clubBrandsStandardQuery, getCatalogueEvidenceAnonymousUseCase, config);
            }
        }
    }

    /**
     * Shortcut for the showcase view model. Id is fixed at 2, reaching the default case, and
     * delegate must supply the LiberoClubV2Config.
     */
    public UseCaseSwitchProvider2(dp.a_2 provider1, dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4, dp.a_2 provider5, dp.a_2 provider6, dp.a_2 provider7, dp.a_2 delegate) {
        this.id = 2;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.delegate = delegate;
    }
}
