/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector that injects
 * the members of a PollService.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.services.PollService;

@dagger.Module
public abstract class ServiceModule_PollService$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface PollServiceSubcomponent extends AndroidInjector<PollService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollService> {
    }
  }
}
