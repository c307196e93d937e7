/*
 * Declares the Dagger subcomponent that injects MailDetailPagerFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface MailDetailPagerFragmentSubcomponent extends AndroidInjector<MailDetailPagerFragment> {
    /**
     * create takes the MailDetailPagerFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailDetailPagerFragment> {}
  }
}
