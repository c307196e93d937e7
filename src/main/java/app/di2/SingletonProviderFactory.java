/*
 * Index-switched factory that either builds a DatastoreRepositoryImpl from a Context provider
 * (index 0) or returns an object obtained elsewhere. Index 1 returns the Pusher instance from its
 * companion, index 2 the Application from LibraryDependencies, and any other index the Tracker
 * instance from its companion. Each result not built here is passed through
 * AppUtils.checkReturnNonNull before it is returned, and the owner's expected type differs per
 * index.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.common.util.AppUtils;
import appmodules.ApplicationModule;
import app.di6.LibraryDependencies;
import javax.inject.Provider;
import dagger.internal.Factory;
import newsdi.NewsModule;
import it.iol.mail.data.source.local.datastore.DatastoreRepositoryImpl;
import it.telberio.mpa.pusher.Pusher;
import it.telberio.mpa.tracker.Tracker;

public final class SingletonProviderFactory implements Factory {
    public final int index;
    public final Object owner;

    public SingletonProviderFactory(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Object owner = this.owner;
        switch (index) {
            case 0:
                // Index 0 casts the owner to the imported javax.inject.Provider, reads a Context
                // from it, and creates a new repository on each call.
                return new DatastoreRepositoryImpl((Context) ((Provider) owner).get());
            case 1:
                ((ApplicationModule) owner).getClass();
                Pusher pusher = Pusher.Companion.getInstance();
                AppUtils.checkReturnNonNull(pusher);
                return pusher;
            case 2:
                Application application = ((LibraryDependencies) owner).getApplication();
                AppUtils.checkReturnNonNull(application);
                return application;
            default:
                ((NewsModule) owner).getClass();
                Tracker tracker = Tracker.Companion.getInstance();
                AppUtils.checkReturnNonNull(tracker);
                return tracker;
        }
    }
}
