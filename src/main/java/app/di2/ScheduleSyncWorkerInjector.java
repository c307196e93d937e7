/*
 * Injects a ScheduleSyncWorker by assigning three of its fields from providers on the stored
 * AppComponent.
 */
package app.di2;

import it.iol.mail.backend.job.ScheduleSyncWorker;

public final class ScheduleSyncWorkerInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;


    public ScheduleSyncWorkerInjector(AppComponent module) {
        this.appComponent = module;
    }

    @Override
    public final void inject(Object instance) {
        ScheduleSyncWorker worker = (ScheduleSyncWorker) instance;
        AppComponent module = this.appComponent;


        // Each field receives a get result at injection time, unlike MailServiceInjector, which
        // passes its providers to fi.b_2.a.
        worker.userRepository = module.userRepositoryProvider.get();
        worker.preferencesDataSource = module.preferencesDataSourceProvider.get();
        worker.context = module.contextProvider.get();
    }
}
