/*
 * Declares the Dagger subcomponent that injects MailDetailFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.maildetail.MailDetailFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface MailDetailFragmentSubcomponent extends AndroidInjector<MailDetailFragment> {
    /**
     * create takes the MailDetailFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailDetailFragment> {}
  }
}
