/*
 * One provider class serves two bindings, chosen by switchId. Id 0 builds a BootReceiverRegistrar
 * from a context, and any other id reads the folder extra values DAO from the database.
 * sourceObject and delegateProvider must match the chosen id, because each branch casts them.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao;
import modules.AppModule;
import app.push.BootReceiverRegistrar;

public final class SwitchingProvider4 implements fi.c_2 {
    public final int switchId;
    public final Object sourceObject;
    public final dp.a_2 delegateProvider;

    public SwitchingProvider4(Object object, dp.a_2 provider, int i) {
        this.switchId = i;
        this.sourceObject = object;
        this.delegateProvider = provider;
    }

    @Override
    public final Object get() {
        // switchId selects which binding this provider serves
        switch (this.switchId) {
            // For example, new SwitchingProvider4(appModule, contextProvider, 0) yields a new
            // BootReceiverRegistrar on every get(); the module is only null-checked.
            case 0: {
                AppModule module = (AppModule) this.sourceObject;
                Context context = (Context) this.delegateProvider.get();
                Objects.requireNonNull(module);
                return new BootReceiverRegistrar(context);
            }
            // Any id other than 0, such as 1 or -1, lands here. sourceObject must be a
            // DatabaseModule and the delegate must return an AppDatabase, or a ClassCastException
            // follows.
            default: {
                DatabaseModule module = (DatabaseModule) this.sourceObject;
                AppDatabase database = (AppDatabase) this.delegateProvider.get();
                Objects.requireNonNull(module);
                FolderExtraValuesDao dao = database.folderExtraValuesDao();
                ft.b_2.q(dao);
                return dao;
            }
        }
    }
}
