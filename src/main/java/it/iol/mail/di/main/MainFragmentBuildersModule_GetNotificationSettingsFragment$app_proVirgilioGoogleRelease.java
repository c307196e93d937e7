/*
 * Declares the Dagger subcomponent that injects NotificationSettingsFragment's members; its
 * FragmentScope bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
    /**
     * create takes the NotificationSettingsFragment instance and returns the injector built for
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {}
  }
}
