/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector that injects
 * the members of a ServiceStarter instance.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.job.ServiceStarter;

@dagger.Module
public abstract class WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface ServiceStarterSubcomponent extends AndroidInjector<ServiceStarter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceStarter> {
    }
  }
}
