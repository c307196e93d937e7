/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector for member
 * injection into a BackgroundNotificationWorker instance.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.notification.BackgroundNotificationWorker;

@dagger.Module
public abstract class WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface BackgroundNotificationWorkerSubcomponent extends AndroidInjector<BackgroundNotificationWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackgroundNotificationWorker> {
    }
  }
}
