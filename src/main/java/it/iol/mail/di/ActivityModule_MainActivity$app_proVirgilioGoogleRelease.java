/*
 * Declares the Dagger subcomponent that injects a MainActivity under MainScope; its Factory builds
 * a subcomponent for the activity instance passed to it.
 */
package it.iol.mail.di;

import dagger.android.AndroidInjector;

import it.iol.mail.di.main.MainScope;
import it.iol.mail.ui.main.MainActivity;

@dagger.Module
public abstract class ActivityModule_MainActivity$app_proVirgilioGoogleRelease {
  @dagger.Subcomponent
  @MainScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
