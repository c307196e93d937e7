/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector for member
 * injection into a NotificationLoginCheckWorker instance.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.notification.NotificationLoginCheckWorker;

@dagger.Module
public abstract class WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface NotificationLoginCheckWorkerSubcomponent extends AndroidInjector<NotificationLoginCheckWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationLoginCheckWorker> {
    }
  }
}
