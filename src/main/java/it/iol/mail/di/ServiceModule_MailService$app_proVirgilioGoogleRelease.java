/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector that injects
 * the members of a MailService.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.services.MailService;

@dagger.Module
public abstract class ServiceModule_MailService$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface MailServiceSubcomponent extends AndroidInjector<MailService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailService> {
    }
  }
}
