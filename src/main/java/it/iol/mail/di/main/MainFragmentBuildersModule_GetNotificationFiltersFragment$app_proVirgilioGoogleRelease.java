/*
 * Declares the Dagger subcomponent that injects NotificationFiltersFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface NotificationFiltersFragmentSubcomponent extends AndroidInjector<NotificationFiltersFragment> {
    /**
     * create takes the NotificationFiltersFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationFiltersFragment> {}
  }
}
