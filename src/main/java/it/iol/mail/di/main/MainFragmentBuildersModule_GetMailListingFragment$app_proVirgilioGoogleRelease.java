/*
 * Declares the Dagger subcomponent that injects MailListingFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.maillisting.MailListingFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface MailListingFragmentSubcomponent extends AndroidInjector<MailListingFragment> {
    /**
     * create takes the MailListingFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailListingFragment> {}
  }
}
