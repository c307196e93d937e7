/*
 * Returns a new IOLAttachmentPreviewFragmentMembersInjector bound to the app component and to an
 * AppComponentImpl, not to a MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;

public final class IOLAttachmentPreviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final AppComponentImpl attachmentPreviewComponent;

    public IOLAttachmentPreviewFragmentSubcomponentFactory(MailAppComponent appComponent, AppComponentImpl attachmentPreviewComponent) {
        this.appComponent = appComponent;
        this.attachmentPreviewComponent = attachmentPreviewComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        IOLAttachmentPreviewFragment iOLAttachmentPreviewFragment = (IOLAttachmentPreviewFragment) builder;
        // Null-checks the fragment through getClass(). The returned injector is not tied to this
        // particular fragment instance.
        iOLAttachmentPreviewFragment.getClass();
        return new IOLAttachmentPreviewFragmentMembersInjector(appComponent, attachmentPreviewComponent);
    }
}
