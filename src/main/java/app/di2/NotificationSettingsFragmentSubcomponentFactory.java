/*
 * Creates a new NotificationSettingsFragmentMembersInjector from the stored app and fragment
 * components on each create call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;

public final class NotificationSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public NotificationSettingsFragmentSubcomponentFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        // The cast rejects any object that is not a NotificationSettingsFragment with
        // ClassCastException.
        NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) builder;
        // Throws NullPointerException if the fragment is null; otherwise the fragment is not used.
        notificationSettingsFragment.getClass();
        return new NotificationSettingsFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
