/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector that injects
 * the members of a TokenApiManager.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import app.notification.TokenApiManager;

@dagger.Module
public abstract class WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface TokenApiManagerSubcomponent extends AndroidInjector<TokenApiManager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TokenApiManager> {
    }
  }
}
