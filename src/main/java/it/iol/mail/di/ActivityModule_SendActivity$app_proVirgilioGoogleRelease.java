/*
 * Gives SendActivity a SendScope subcomponent for Dagger injection; the nested Factory takes the
 * activity instance and yields the AndroidInjector that fills its members.
 */
package it.iol.mail.di;

import dagger.android.AndroidInjector;

import it.iol.mail.di.send.SendScope;
import it.iol.mail.ui.directsend.SendActivity;

@dagger.Module
public abstract class ActivityModule_SendActivity$app_proVirgilioGoogleRelease {
  @dagger.Subcomponent
  @SendScope
  public interface SendActivitySubcomponent extends AndroidInjector<SendActivity> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendActivity> {}
  }
}
