/*
 * Index-switched factory producing four unrelated values from one provider and an owner object.
 * Index 0 gives a new PushState from a Context, index 1 the message-parts DAO of an AppDatabase,
 * index 2 a LiberoClubMyOrderDetailsViewModel, and any other index the application context of an
 * Application. The owner is a module, a component or a provider depending on the index, so index
 * and owner must be paired as the branch casts expect.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.MessagePartsDao;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import app.club.order.GetOrderUseCase;
import app.common.util.AppUtils;
import app.inject.Provider;
import app.inject.internal.Factory;
import app.module.MailModule;
import app.news.di.AppComponent;
import app.push.PushState;
import club.dorreria.LiberoClubMyOrderDetailsViewModel;

public final class ShippingAddressesAdapter implements Factory {
    public final int index;
    public final Provider provider;
    public final Object owner;

    public ShippingAddressesAdapter(Object obj, Provider provider, int index) {
        this.index = index;
        this.owner = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider provider = this.provider;
        Object obj = this.owner;
        switch (index) {
            case 0:
                MailModule mailModule = (MailModule) obj;
                Context context = (Context) provider.get();
                mailModule.getClass();
                return new PushState(context);
            case 1:
                DatabaseModule databaseModule = (DatabaseModule) obj;
                AppDatabase appDatabase = (AppDatabase) provider.get();
                databaseModule.getClass();
                MessagePartsDao messagePartsDao = appDatabase.messagePartsDao();
                // The DAO goes through AppUtils.checkReturnNonNull and then the same object is
                // returned, so each call hands out whatever the database returns.
                AppUtils.checkReturnNonNull(messagePartsDao);
                return messagePartsDao;
            case 2:
                // Here the owner is a Provider of ConfigVetrinaData, as set by the two-argument
                // constructor; the order use case provider is read first.
                return new LiberoClubMyOrderDetailsViewModel((GetOrderUseCase) provider.get(), (ConfigVetrinaData) ((Provider) obj).get());
            default:
                AppComponent appComponent = (AppComponent) obj;
                Application application = (Application) provider.get();
                appComponent.getClass();
                // The result is whatever getApplicationContext gives, not the Application object
                // read from the provider.
                Context applicationContext = application.getApplicationContext();
                return applicationContext;
        }
    }

    /**
     * Two-provider constructor that fixes index 2; the second provider becomes the owner.
     */
    public ShippingAddressesAdapter(Provider provider, Provider provider2) {
        this.index = 2;
        this.provider = provider;
        this.owner = provider2;
    }
}
