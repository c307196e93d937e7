/*
 * Declares the Dagger subcomponent that injects WebviewActivity through its nested Factory.
 */
package it.iol.mail.di;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.webview.WebviewActivity;

@dagger.Module
public abstract class ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease {
  /**
   * It carries no scope annotation, so this subcomponent cannot hold scoped bindings of its own.
   */
  @dagger.Subcomponent
  public interface WebviewActivitySubcomponent extends AndroidInjector<WebviewActivity> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebviewActivity> {}
  }
}
