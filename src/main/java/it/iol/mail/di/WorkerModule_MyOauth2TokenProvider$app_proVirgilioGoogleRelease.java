/*
 * Dagger module declaring the subcomponent whose factory creates an AndroidInjector that injects
 * the members of a MyOauth2TokenProvider instance.
 */
package it.iol.mail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.backend.oauth2.MyOauth2TokenProvider;

@dagger.Module
public abstract class WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease {
  @Subcomponent
  public interface MyOauth2TokenProviderSubcomponent extends AndroidInjector<MyOauth2TokenProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOauth2TokenProvider> {
    }
  }
}
