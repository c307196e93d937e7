/*
 * Produces the member injector for an AttachmentPreviewFragment. create checks the argument's
 * type, then passes the stored MailAppComponent and AppComponentImpl to a new
 * AttachmentPreviewFragmentMembersInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;

public final class AttachmentPreviewSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponentImpl builderProvider;
    public final MailAppComponent module;

    public AttachmentPreviewSubcomponentBuilder(MailAppComponent mailAppComponent, AppComponentImpl appComponentImpl) {
        this.module = mailAppComponent;
        this.builderProvider = appComponentImpl;
    }

    /**
     * The cast on the argument fails with ClassCastException for any other type. getClass() fails
     * with NullPointerException for null. Either way no injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((AttachmentPreviewFragment) obj).getClass();
        return new AttachmentPreviewFragmentMembersInjector(this.module, this.builderProvider);
    }
}
