/*
 * Creates a PrivacyDisclosureDialogFragmentMembersInjector over the app and fragment components.
 * The dialog fragment given to create is checked but not kept.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;

public final class PrivacyDisclosureDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public PrivacyDisclosureDialogFragmentSubcomponentFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        // A wrong type fails here with ClassCastException, and a null fragment fails on the next
        // line with NullPointerException.
        PrivacyDisclosureDialogFragment privacyDisclosureDialogFragment = (PrivacyDisclosureDialogFragment) builder;
        privacyDisclosureDialogFragment.getClass();
        return new PrivacyDisclosureDialogFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
