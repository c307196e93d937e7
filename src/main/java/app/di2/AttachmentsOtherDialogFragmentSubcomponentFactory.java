/*
 * Creates the members injector for an AttachmentsOtherDialogFragment. The fragment passed to
 * create is only checked, not stored. The returned injector holds the app and fragment components
 * it will draw from.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;

public final class AttachmentsOtherDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public AttachmentsOtherDialogFragmentSubcomponentFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        AttachmentsOtherDialogFragment attachmentsOtherDialogFragment = (AttachmentsOtherDialogFragment) builder;
        // Calling getClass() on a null reference throws NullPointerException, so a null fragment
        // fails here; the returned Class is discarded.
        attachmentsOtherDialogFragment.getClass();
        return new AttachmentsOtherDialogFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
