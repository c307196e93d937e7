/*
 * Sets the two dependency fields of an IOLAttachmentProvider from the app component by assigning
 * them directly, not through generated injector helpers.
 */
package app.di2;

import dagger.android.AndroidInjector;
import internal.DoubleCheck;
import it.iol.mail.backend.provider.IOLAttachmentProvider;

public final class AttachmentProviderMembersInjector implements AndroidInjector<Object> {
    public final MailAppComponent appComponent;

    public AttachmentProviderMembersInjector(MailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object arg0) {
        IOLAttachmentProvider iolAttachmentProvider = (IOLAttachmentProvider) arg0;
        // Both fields receive Lazy wrappers built by DoubleCheck.lazy; get() is not called on the
        // providers here.
        iolAttachmentProvider.messageRepository = DoubleCheck.lazy(appComponent.messageDelegate);
        iolAttachmentProvider.attachmentStore = DoubleCheck.lazy(appComponent.iolRequestQueueProvider);
    }
}
