/*
 * One provider class serves three bindings, chosen by id. Id 0 builds BackendDependencies with an
 * AppModule as delegate, and id 1 builds IOLSetSpamUseCaseImpl with a SpamModule. Any other id
 * builds LiberoClubShippingAddressesViewModel, where delegate is itself a provider of the Tracker.
 * Each get() calls get() on all five providers and constructs a new object. Because provider1 to
 * provider5 mean different things per case, callers must pass them in the order the chosen case
 * reads them.
 */
package app.di2;

import android.content.Context;

import accountsetup.LegacyAccountStoreFactory;
import app.backend.legacy.BackendDependencies;
import app.cart.usecase.AddToClubCartAction;
import app.club.order.AddOrderUseCase;
import app.imap.ImapStoreFactory;
import app.mail.backend.BadgeCountManager;
import app.mail.backend.MailEngine2;
import app.wakelock.WakeLockFactory;
import appmodule.AppModule;
import club.cytalor.usecases.DeleteAddressesUseCase;
import club.cytalor.usecases.GetAddressesUseCase;
import club.obsania.GetCartClubFunction;
import club.dorreria.LiberoClubShippingAddressesViewModel;
import dp.a_2;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.domain.usecase.spam.IOLSetSpamUseCaseImpl;
import it.telberio.mpa.tracker.Tracker;
import spam.SpamModule;
import ssl.SslTrustManagerFactory;

public final class UseCaseSwitchProvider implements fi.c_2 {
    // Selects which binding get() builds.
    public final int id;
    /**
     * In case 0 these slots yield Context, ImapStoreFactory, SslTrustManagerFactory,
     * WakeLockFactory and LegacyAccountStoreFactory. In case 1 they yield OxRepository,
     * FolderRepository, IOLMessageRepository, MailEngine2 and BadgeCountManager.
     */
    public final a_2 provider1;
    public final a_2 provider2;
    public final a_2 provider3;
    public final a_2 provider4;
    public final a_2 provider5;
    /**
     * For ids 0 and 1 delegate is cast to AppModule or SpamModule. In the default case it is cast
     * to a_2, and its get() supplies the Tracker.
     */
    public final Object delegate;

    /**
     * Parameter i becomes id. For example, i = 1 selects the spam use case, so obj must be a
     * SpamModule. Any value other than 0 or 1 falls to the default case, which expects obj to be a
     * provider instead.
     */
    public UseCaseSwitchProvider(Object obj, a_2 provider1, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, int i) {
        this.id = i;
        this.delegate = obj;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        // Each case casts its provider results to fixed types. A provider wired to the wrong slot
        // therefore fails with ClassCastException only when get() runs, not at construction.
        switch (this.id) {
            case 0: {
                AppModule appModule = (AppModule) this.delegate;
                Context context = (Context) this.provider1.get();
                ImapStoreFactory imapStoreFactory = (ImapStoreFactory) this.provider2.get();
                SslTrustManagerFactory sslTrustManagerFactory = (SslTrustManagerFactory) this.provider3.get();
                WakeLockFactory wakeLockFactory = (WakeLockFactory) this.provider4.get();
                LegacyAccountStoreFactory legacyAccountStoreFactory = (LegacyAccountStoreFactory) this.provider5.get();
                // The AppModule is only null-checked. BackendDependencies is built entirely from
                // the five provider values.
                appModule.getClass();
                return new BackendDependencies(context, imapStoreFactory, sslTrustManagerFactory, wakeLockFactory, legacyAccountStoreFactory);
            }
            case 1: {
                SpamModule spamModule = (SpamModule) this.delegate;
                OxRepository oxRepository = (OxRepository) this.provider1.get();
                FolderRepository folderRepository = (FolderRepository) this.provider2.get();
                IOLMessageRepository messageRepository = (IOLMessageRepository) this.provider3.get();
                MailEngine2 mailEngine = (MailEngine2) this.provider4.get();
                BadgeCountManager badgeCountManager = (BadgeCountManager) this.provider5.get();
                // As in case 0, the module is only null-checked after the providers have been
                // called. It does not feed the use case.
                spamModule.getClass();
                return new IOLSetSpamUseCaseImpl(oxRepository, folderRepository, messageRepository, mailEngine, badgeCountManager);
            }
            default: {
                // The default case expects the five slots to yield the address, cart, order,
                // add-to-cart and delete-address dependencies, in that order.
                GetAddressesUseCase getAddressesUseCase = (GetAddressesUseCase) this.provider1.get();
                GetCartClubFunction getCartClubFunction = (GetCartClubFunction) this.provider2.get();
                AddOrderUseCase addOrderUseCase = (AddOrderUseCase) this.provider3.get();
                AddToClubCartAction addToClubCartAction = (AddToClubCartAction) this.provider4.get();
                DeleteAddressesUseCase deleteAddressesUseCase = (DeleteAddressesUseCase) this.provider5.get();
                // The Tracker is fetched last, after the five providers, by calling get() on
                // delegate.
                Tracker tracker = (Tracker) ((a_2) this.delegate).get();
                return new LiberoClubShippingAddressesViewModel(getAddressesUseCase, getCartClubFunction, addOrderUseCase, addToClubCartAction, deleteAddressesUseCase, tracker);
            }
        }
    }

    /**
     * Shortcut for the view-model binding. Id is fixed at 2, which reaches the default case, so
     * delegate must be the provider of the Tracker.
     */
    public UseCaseSwitchProvider(a_2 provider1, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 delegate) {
        this.id = 2;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.delegate = delegate;
    }
}
