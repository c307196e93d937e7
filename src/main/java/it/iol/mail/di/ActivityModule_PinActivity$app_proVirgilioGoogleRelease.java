/*
 * Binds PinActivity injection to its own Dagger subcomponent scoped with PinScope, whose Factory
 * receives the activity and returns an injector for it.
 */
package it.iol.mail.di;

import dagger.android.AndroidInjector;

import it.iol.mail.di.pin.PinScope;
import it.iol.mail.ui.pin.activity.PinActivity;

@dagger.Module
public abstract class ActivityModule_PinActivity$app_proVirgilioGoogleRelease {
  @dagger.Subcomponent
  @PinScope
  public interface PinActivitySubcomponent extends AndroidInjector<PinActivity> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinActivity> {}
  }
}
