/*
 * Supplies the AndroidInjector for an AttachmentsOtherDialogFragment. Each create call returns a
 * new DialogFragmentInjector built from the MailAppComponent and AppComponentImpl stored at
 * construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;

public final class AttachmentsOtherDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;
    public final AppComponentImpl appComponentImpl;

    public AttachmentsOtherDialogFragmentInjectorFactory(MailAppComponent mailAppComponent, AppComponentImpl appComponentImpl) {
        this.mailAppComponent = mailAppComponent;
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * The cast and getClass() throw on a null or wrongly typed argument before any injector is
     * made. The fragment instance itself is not handed to the injector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((AttachmentsOtherDialogFragment) obj).getClass();
        return new DialogFragmentInjector(this.mailAppComponent, this.appComponentImpl);
    }
}
