/*
 * Injector factory for ScheduleSyncWorker: create rejects a null or wrongly typed argument, then
 * returns a new ScheduleSyncWorkerInjector that holds the stored AppComponent.
 */
package app.di2;

import it.iol.mail.backend.job.ScheduleSyncWorker;

public final class ScheduleSyncWorkerInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public ScheduleSyncWorkerInjectorFactory(AppComponent module) {
        this.appComponent = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((ScheduleSyncWorker) instance).getClass();

        return new ScheduleSyncWorkerInjector(this.appComponent);
    }
}
