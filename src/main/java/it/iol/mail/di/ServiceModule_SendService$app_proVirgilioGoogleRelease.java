/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector that injects
 * the members of a SendService.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.services.SendService;

@dagger.Module
public abstract class ServiceModule_SendService$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface SendServiceSubcomponent extends AndroidInjector<SendService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendService> {
    }
  }
}
