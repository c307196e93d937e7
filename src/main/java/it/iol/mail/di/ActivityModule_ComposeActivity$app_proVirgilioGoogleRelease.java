/*
 * Declares the Dagger subcomponent that injects a ComposeActivity, tied to ComposeScope so that
 * bindings with that scope live as long as one subcomponent instance.
 */
package it.iol.mail.di;

import dagger.android.AndroidInjector;

import it.iol.mail.di.compose.ComposeScope;
import it.iol.mail.ui.directcompose.ComposeActivity;

@dagger.Module
public abstract class ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease {
  @dagger.Subcomponent
  @ComposeScope
  public interface ComposeActivitySubcomponent extends AndroidInjector<ComposeActivity> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeActivity> {}
  }
}
