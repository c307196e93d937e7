/*
 * Returns a PrivacyDisclosureDialogInjector that shares this factory's app component and
 * AppSubcomponent parent. The dialog instance is only checked and then discarded.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;

public final class PrivacyDisclosureDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final AppSubcomponent dialogParent;

    public PrivacyDisclosureDialogSubcomponentFactory(MailAppComponent mailAppComponent, AppSubcomponent appSubcomponent) {
        this.appComponent = mailAppComponent;
        this.dialogParent = appSubcomponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // ClassCastException for a seed of another type, NullPointerException for null.
        Objects.requireNonNull((PrivacyDisclosureDialogFragment) seedInstance);
        return new PrivacyDisclosureDialogInjector(this.appComponent, this.dialogParent);
    }
}
