/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector that injects
 * the members of a ScheduleSyncWorker instance.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.job.ScheduleSyncWorker;

@dagger.Module
public abstract class WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface ScheduleSyncWorkerSubcomponent extends AndroidInjector<ScheduleSyncWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleSyncWorker> {
    }
  }
}
