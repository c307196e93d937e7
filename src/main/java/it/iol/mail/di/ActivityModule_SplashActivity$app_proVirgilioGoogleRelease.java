/*
 * Declares a SplashScope subcomponent that injects SplashActivity; objects bound with SplashScope
 * are kept for the lifetime of one subcomponent built by the Factory.
 */
package it.iol.mail.di;

import dagger.android.AndroidInjector;

import it.iol.mail.di.splash.SplashScope;
import it.iol.mail.ui.splash.SplashActivity;

@dagger.Module
public abstract class ActivityModule_SplashActivity$app_proVirgilioGoogleRelease {
  @dagger.Subcomponent
  @SplashScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
