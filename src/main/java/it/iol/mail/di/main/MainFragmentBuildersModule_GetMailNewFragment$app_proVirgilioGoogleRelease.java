/*
 * Declares the Dagger subcomponent that injects MailNewFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.mailnew.MailNewFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface MailNewFragmentSubcomponent extends AndroidInjector<MailNewFragment> {
    /**
     * create takes the MailNewFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailNewFragment> {}
  }
}
